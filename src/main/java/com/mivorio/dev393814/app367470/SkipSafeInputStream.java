package com.mivorio.dev393814.app367470;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipSafeInputStream extends FilterInputStream {
    public SkipSafeInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Keeps skipping until n bytes are passed or the stream ends. The result is less than n only
     * at end of stream.
     */
    @Override
    public final long skip(long l) throws IOException {
        long l2 = 0;
        while (l2 < l) {
            long l3 = this.in.skip(l - l2);
            if (l3 != 0) {
                l2 = l3 + l2;
                continue;
            }
            // the stream skipped nothing: read one byte to tell a stall from the end
            if (read() >= 0) {
                l2 = 1L + l2;
                continue;
            }
            break;
        }
        return l2;
	}
}
