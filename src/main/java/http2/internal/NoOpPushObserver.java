/*
 * Plugs into OkHttp's HTTP/2 push handling as a PushObserver; in that interface a true result from
 * onRequest, onHeaders or onData asks the connection to cancel the pushed stream.
 */
package http2.internal;

import java.io.IOException;
import java.util.List;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.PushObserver;
import okio.BufferedSource;

/**
 * Refuses every pushed stream: requests and headers ask for a cancel, pushed data is skipped.
 */
public final class NoOpPushObserver implements PushObserver {
    @Override
    public boolean onRequest(int streamId, List<Header> requestHeaders) {
        return true;
    }

    @Override
    public boolean onHeaders(int streamId, List<Header> responseHeaders, boolean last) {
        return true;
    }

    @Override
    public boolean onData(int streamId, BufferedSource source, int byteCount, boolean last) throws IOException {
        // Skipping consumes the full byteCount, so the reader stays positioned at the next frame
        // even though the data is dropped.
        source.skip(byteCount);
        return true;
    }

    @Override
    public void onReset(int streamId, ErrorCode errorCode) {
    }
}
