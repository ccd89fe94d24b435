package com.mivorio.dev393814.app367470;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipFullyInputStream extends FilterInputStream {
    public SkipFullyInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Loops until all n bytes are skipped. A short count is returned only when the stream ends
     * first.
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
