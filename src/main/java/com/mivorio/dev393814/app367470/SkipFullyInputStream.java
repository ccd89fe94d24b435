/*
 * Stream wrapper whose skip keeps asking the wrapped stream until n bytes are passed or the end is
 * reached.
 */
package com.mivorio.dev393814.app367470;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipFullyInputStream extends FilterInputStream {
    public SkipFullyInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = 0;
        // If n is zero or negative, the method returns 0 without touching the stream. Example:
        // n=10, the stream skips 4, then 0; one byte is read (5), then skipping resumes.
        while (skipped < n) {
            long skippedNow = this.in.skip(n - skipped);
            if (skippedNow != 0) {
                skipped = skippedNow + skipped;
                continue;
            }
            // the stream skipped nothing: read one byte to tell a stall from the end
            if (read() >= 0) {
                skipped = 1L + skipped;
                continue;
            }
            break;
        }
        return skipped;
	}
}
