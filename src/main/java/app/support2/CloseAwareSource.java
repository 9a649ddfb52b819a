/*
 * Wraps a Source in one of two modes fixed by the constructor. In mode 1, close() also closes the
 * response body. In mode 0, an exception thrown by read is stored in holder before it is rethrown,
 * so it can be inspected afterwards. The holder therefore holds either the response or the last
 * read failure.
 */
package app.support2;

import java.io.IOException;

import okio.Source;

import http.Response;

public final class CloseAwareSource extends qr.p_2 {
    public final int mode;
    public Object holder;

    public CloseAwareSource(Source source, Response response) {
        super(source);
        this.mode = 1;
        this.holder = response;
    }

    public CloseAwareSource(Source source) {
        super(source);
        // In this mode, holder stays null until a read throws.
        this.mode = 0;
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            // The response body is closed first and then the wrapped source; if closing the body
            // throws, super.close() is not reached.
            case 1:
                ((Response) this.holder).body.close();
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public long read(qr.i_2 buffer, long byteCount) {
        switch (this.mode) {
            case 0:
                // Remember the failure so callers can inspect it after the read fails
                try {
                    return super.read(buffer, byteCount);
                } catch (Exception e) {
                    this.holder = e;
                    throw e;
                }
            default:
                return super.read(buffer, byteCount);
        }
    }
}
