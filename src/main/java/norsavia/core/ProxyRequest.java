/*
 * Sends a request over a RemotingChannel that carries the int 1 followed by a reference to itself
 * as a callback object.
 */
package norsavia.core;

public final class ProxyRequest implements Observer2 {
    public final RemotingChannel requestContext;
    public final CallKey objectRef;

    public ProxyRequest(final RemotingChannel context,
                        final CallKey objectRef) {
        this.requestContext = context;
        this.objectRef = objectRef;
    }

    public final void send() {
        final PendingRequest result = requestContext.newPendingRequest(new CallKey(false, 0));

        // Each reserve is sized to the record written right after it: 12 bytes for the int record
        // and 16 for the object record.
        result.reserve(12);
        PacketWriter.writeIntValue(result.buffer, 1);

        result.reserve(16);
        PacketWriter.writeObject(result.buffer, this, result.serviceTag);
        synchronized (result) {
            result.sentCount = 0;
            final RequestState state = result.state;
            state.status = 0;
            final Transport sender = result.sender;
            result.activeState = state;
            sender.send(result.toBytes());
        }
    }
}
