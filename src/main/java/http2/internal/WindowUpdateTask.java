/*
 * Function0 that, when invoked, passes its stored stream id and long increment to connection.L.k.
 * An IOException from that call is caught and passed to connection.a with PROTOCOL_ERROR as both
 * error codes, together with the exception. Unit is returned on both paths.
 */
package http2.internal;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    /**
     * Values are fixed at construction, so repeated invokes send the same pair.
     */
    public WindowUpdateTask(Http2Connection http2Connection, int streamId, long increment) {
        this.connection = http2Connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            http2Connection.L.k(streamId, increment);
            return Unit.INSTANCE;
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.a(errorCode, errorCode, e);
            return Unit.INSTANCE;
        }
    }
}
