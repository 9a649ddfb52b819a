/*
 * A request writer bound to one id on a RemotingChannel. send installs the stored header, finishes
 * the buffer and blocks inside the channel until a reply buffer is set, then wraps that reply in a
 * BufferReader.
 */
package norsavia.core;

import java.nio.ByteBuffer;

public final class PendingRequest extends BufferWriter {
    public volatile int id;
    public volatile ByteBuffer responseBuffer;
    public volatile boolean responseReady;
    public final SocketConnection transport;
    public final TaskState2 header2;
    public final RemotingChannel owner;

    public PendingRequest(RemotingChannel remotingChannel, CallKey callKey, SocketConnection socketConnection, int id) {
        super(remotingChannel);
        this.owner = remotingChannel;
        this.transport = socketConnection;
        this.id = id;
        this.header2 = new TaskState2(this.id, callKey.code, callKey.incoming);
    }

    public final BufferReader send() {
        synchronized (this) {
            this.header = this.header2;
            ByteBuffer finishHeader = finishHeader();
            // Clearing the previous reply before sending makes sendAndAwait, which waits while
            // responseBuffer is null, block for the new reply; holding this object's lock also
            // serializes concurrent sends on one request.
            this.responseBuffer = null;
            this.responseReady = false;
            this.owner.sendAndAwait(this, finishHeader);
            if (this.responseBuffer == null) {
                return null;
            }
            return new BufferReader(this.responseBuffer);
        }
    }

}
