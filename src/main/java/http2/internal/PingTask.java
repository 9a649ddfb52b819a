/*
 * Function0 that, when invoked, passes its two stored payload ints and true to connection.L.i. An
 * IOException from that call does not escape: it goes to connection.a with PROTOCOL_ERROR in both
 * error-code positions, together with the exception. invoke returns Unit either way.
 */
package http2.internal;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PingTask implements Function0 {
    public final Http2Connection connection;
    public final int payload1;
    public final int payload2;

    public PingTask(Http2Connection http2Connection, int payload1, int payload2) {
        this.connection = http2Connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        try {
            http2Connection.L.i(payload1, payload2, true);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.a(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
