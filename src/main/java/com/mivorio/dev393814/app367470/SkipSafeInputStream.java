/*
 * Stream wrapper whose skip repeats the wrapped stream's skip until n bytes are passed or the end
 * is hit.
 */
package com.mivorio.dev393814.app367470;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipSafeInputStream extends FilterInputStream {
    public SkipSafeInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = 0;
        // A zero-byte skip is followed by a one-byte read. Example: n=3, the stream skips 0, a
        // byte is read (1), then the stream skips 2, for 3 in total.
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
