/*
 * Runs a request/reply protocol over one SocketConnection. Outgoing calls are registered under a
 * fresh id in pendingCalls (instance creation) or pendingRequests (method requests), the message
 * is written, and the calling thread waits on a monitor until a reply carrying that id is routed
 * by dispatchRequest or deliverResponse and wakes it. Incoming class requests are answered by
 * loadRemoteClass, which instantiates a local handler and registers it. close wakes all waiters
 * and nulls classRegistry, which marks the channel closed.
 */
package norsavia.core;

import android.util.SparseArray;

import app.util.CommonUtils2;

import com.norsavia.remoting.protocol.WrongCastException;
import com.norsavia.updater.impl.UpdateEventHandler;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RemotingChannel implements ServiceTag {
    public final ConnectionManager errorListener;
    /**
     * Keyed by request id; holds the PendingCall entries waited on in createRemoteInstance.
     */
    public final SparseArray pendingCalls;
    /**
     * Keyed by request id; holds the PendingRequest entries waited on in sendAndAwait.
     */
    public final SparseArray pendingRequests;
    public final CachingKeyResolver keyResolver;
    public final SocketConnection transport;
    public final TaskState2 header;
    /**
     * Shared writer reused by loadRemoteClass for every class reply.
     */
    public final BufferWriter requestWriter;
    /**
     * Reader whose buffer dispatchRequest replaces with each instance-creation reply.
     */
    public final BufferReader responseReader;
    /**
     * Copy of the given registry; close sets it to null, after which releaseKey skips the handler
     * update and a further close does nothing.
     */
    public DispatcherRegistry classRegistry;
    /**
     * Starts at 1; nextId draws ids for both pending maps from this one sequence.
     */
    public int idCounter;
    /**
     * Separate sequence, starting at 1, for the codes of handlers registered by loadRemoteClass.
     */
    public int classCounter;
    public final CallKey defaultKey;

    public RemotingChannel(SocketConnection socketConnection, DispatcherRegistry dispatcherRegistry,
                    ConnectionManager connectionManager, ObjectRegistry objectRegistry) {
        this.pendingRequests = new SparseArray();
        this.pendingCalls = new SparseArray();
        this.requestWriter = new BufferWriter();
        this.responseReader = new BufferReader();
        this.header = new TaskState2();
        this.defaultKey = new CallKey(false, 0);
        this.idCounter = 1;
        this.classCounter = 1;
        this.transport = socketConnection;
        this.classRegistry = new DispatcherRegistry(dispatcherRegistry);
        this.keyResolver = new CachingKeyResolver(objectRegistry);
        this.errorListener = connectionManager;
    }

    /**
     * Closing on finalization wakes any threads still waiting on this channel.
     */
    @Override
    public final void finalize() throws Throwable {
        try {
            close();
        } finally {
            super.finalize();
        }
    }

    /**
     * Finds and removes the waiting request whose id equals the reply header's flags, copies the
     * reply behind a 12-byte little-endian prefix of 0, 4 and a marker that is 1 when
     * responseReady was still false and 0 otherwise, then publishes it and wakes the waiter.
     */
    public final void deliverResponse(ByteBuffer byteBuffer, TaskState2 taskState2) {
        PendingRequest pendingRequest;
        synchronized (this.pendingRequests) {
            // An unknown or already answered id finds nothing, so late or duplicate replies are
            // dropped.
            int indexOfKey = this.pendingRequests.indexOfKey(taskState2.flags);
            if (indexOfKey >= 0) {
                pendingRequest = (PendingRequest) this.pendingRequests.valueAt(indexOfKey);
                this.pendingRequests.removeAt(indexOfKey);
            } else {
                pendingRequest = null;
            }
        }
        if (pendingRequest != null) {
            int limit = byteBuffer.limit();
            // A 20-byte reply becomes a 32-byte buffer of three ints then the payload, copied from
            // index 0 of the backing array up to limit regardless of position; rewind resets the
            // position to 0 so reading starts at the prefix.
            ByteBuffer allocate = ByteBuffer.allocate(limit + 12);
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            int i = pendingRequest.responseReady ? 0 : 1;
            allocate.putInt(0);
            allocate.putInt(4);
            allocate.putInt(i);
            allocate.put(byteBuffer.array(), 0, limit);
            allocate.rewind();
            // responseBuffer is set before notify so the loop in sendAndAwait, which waits while
            // it is null, sees it and exits.
            pendingRequest.responseBuffer = allocate;
            pendingRequest.responseReady = true;
            synchronized (pendingRequest) {
                pendingRequest.notify();
            }
        }
    }

    public final synchronized int nextId() {
        int i;
        i = this.idCounter;
        this.idCounter = i + 1;
        return i;
    }

    /**
     * Same as deliverResponse except that responseReady is left unchanged; dispatchRequest uses it
     * for replies with no matching PendingCall.
     */
    public final void deliverResponseRaw(ByteBuffer byteBuffer, TaskState2 taskState2) {
        PendingRequest pendingRequest;
        synchronized (this.pendingRequests) {
            int indexOfKey = this.pendingRequests.indexOfKey(taskState2.flags);
            if (indexOfKey >= 0) {
                pendingRequest = (PendingRequest) this.pendingRequests.valueAt(indexOfKey);
                this.pendingRequests.removeAt(indexOfKey);
            } else {
                pendingRequest = null;
            }
        }
        if (pendingRequest != null) {
            int limit = byteBuffer.limit();
            ByteBuffer allocate = ByteBuffer.allocate(limit + 12);
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            int i = pendingRequest.responseReady ? 0 : 1;
            allocate.putInt(0);
            allocate.putInt(4);
            allocate.putInt(i);
            allocate.put(byteBuffer.array(), 0, limit);
            allocate.rewind();
            pendingRequest.responseBuffer = allocate;
            synchronized (pendingRequest) {
                pendingRequest.notify();
            }
        }
    }

    /**
     * Asks the peer to create an instance of the named class and blocks until dispatchRequest or
     * close completes the call. The message carries a fresh id, code 0, an int 0 and the name; the
     * resulting proxy is stored in keyResolver with its objectRef.
     */
    public final ProxyRequest createRemoteInstance(String str) {
        int nextId = nextId();
        final BufferWriter bufferWriter = new BufferWriter(this);
        TaskState2 taskState2 = new TaskState2(nextId, 0, false);
        Object lock = new Object();
        bufferWriter.header = taskState2;
        bufferWriter.ensureCapacity(12);
        PacketWriter.writeIntValue(bufferWriter.buffer, 0);
        bufferWriter.writeString(str);
        ByteBuffer finishHeader = bufferWriter.finishHeader();
        // The call is registered before the message is written so a fast reply can already find
        // it.
        final PendingCall pendingCall = new PendingCall(lock);
        synchronized (this.pendingCalls) {
            this.pendingCalls.put(nextId, pendingCall);
        }
        this.transport.writeMessage(finishHeader);
        synchronized (lock) {
            // Looping on done guards against spurious wakeups; interrupts are ignored, so the
            // thread waits until completeCall runs.
            while (true) {
                if (pendingCall.done) {
                    break;
                }
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                }
            }
        }
        ProxyRequest proxyRequest = pendingCall.response;
        // A null response means close completed the call, or the reply raised WrongCastException
        // while being read.
        if (proxyRequest == null) {
            throw new RuntimeException("Failed to create instance of ".concat(str));
        }
        synchronized (this.pendingCalls) {
            this.pendingCalls.remove(nextId);
        }
        this.keyResolver.put(proxyRequest, proxyRequest.objectRef);
        return proxyRequest;
    }

    /**
     * Drops one reference from the handler registered under this key and removes it at zero, then
     * removes the key's mapping from the resolver under the resolver's lock.
     */
    public final void releaseKey(CallKey callKey) {
        DispatcherRegistry dispatcherRegistry = this.classRegistry;
        if (dispatcherRegistry != null) {
            DispatcherEntry handler = (DispatcherEntry) dispatcherRegistry.entries.get(callKey);
            if (handler != null) {
                handler.refCount--;
                if (handler.refCount == 0) {
                    dispatcherRegistry.entries.remove(callKey);
                }
            }
        }
        CachingKeyResolver cachingKeyResolver = this.keyResolver;
        synchronized (cachingKeyResolver) {
            // getKeyByValue sends incoming keys to the delegate and the rest to this registry's
            // own reverse lookup.
            cachingKeyResolver.map.remove(cachingKeyResolver.getKeyByValue(callKey));
        }
    }

    /**
     * Completes every pending call without a response and notifies every pending request, without
     * removing entries; after classRegistry is nulled, a second close does nothing.
     */
    public final void close() {
        int i;
        if (this.classRegistry != null) {
            synchronized (this.pendingCalls) {
                int size = this.pendingCalls.size();
                for (int index = 0; index < size; index++) {
                    completeCall((PendingCall) this.pendingCalls.valueAt(index));
                }
            }
            synchronized (this.pendingRequests) {
                int size = this.pendingRequests.size();
                i = 0;
                while (i < size) {
                    final Object request = this.pendingRequests.valueAt(i);
                    synchronized (request) {
                        request.notify();
                    }
                    i++;
                }
            }
            this.classRegistry = null;
        }
    }

    /**
     * Routes an incoming reply: an id found in pendingCalls is an instance-creation reply,
     * anything else goes to deliverResponseRaw.
     */
    public final void dispatchRequest(ByteBuffer byteBuffer, TaskState2 taskState2) {
        PendingCall pendingCall;
        boolean incoming = false;
        synchronized (this.pendingCalls) {
            pendingCall = (PendingCall) this.pendingCalls.get(taskState2.flags);
        }
        if (pendingCall == null) {
            deliverResponseRaw(byteBuffer, taskState2);
            return;
        }
        try {
            this.responseReader.buffer = byteBuffer;
            // Skips 8 bytes from the current position, then reads the remote code and an incoming
            // flag, where any nonzero int means true; code 7 with flag 1 gives CallKey(true, 7).
            byteBuffer.position(byteBuffer.position() + 8);
            int i = byteBuffer.getInt();
            if (byteBuffer.getInt() != 0) {
                incoming = true;
            }
            CallKey callKey = new CallKey(incoming, i);
            pendingCall.response = new ProxyRequest(this, callKey);
        } catch (WrongCastException e) {
        } finally {
            // The call is completed on every path, with or without a response, so the waiter in
            // createRemoteInstance wakes.
            completeCall(pendingCall);
        }
    }

    /**
     * Answers a peer's request for a local handler: the named class is built through its
     * no-argument constructor and must be an UpdateEventHandler, otherwise IllegalStateException
     * is thrown. The handler gets a new non-incoming CallKey from classCounter and is registered
     * in classRegistry and, under a new RequestKey, in keyResolver; a reply with mode 1 carries
     * that key back.
     */
    public final void loadRemoteClass(String str, TaskState2 taskState2) {
        Object instance = null;
        try {
            // Any failure to load or construct the class leaves instance null, which the check
            // below reports.
            instance = Class.forName(str).newInstance();
        } catch (Exception e) {
        }
        if (!(instance instanceof UpdateEventHandler)) {
            throw new IllegalStateException(CommonUtils2.concatThree("Requested class ", str, " not found"));
        }
        int i;
        synchronized (this) {
            i = this.classCounter;
            this.classCounter = i + 1;
        }
        CallKey callKey = new CallKey(false, i);
        RequestKey requestKey = new RequestKey();
        this.keyResolver.put(requestKey, callKey);
        this.classRegistry.register(callKey, (UpdateEventHandler) instance);
        BufferWriter bufferWriter = this.requestWriter;
        bufferWriter.target = this;
        // Setting the shared writer back to offset 24 reuses its buffer for each reply.
        bufferWriter.buffer.position(24);
        TaskState2 replyHeader = this.header;
        int requestFlags = taskState2.flags;
        replyHeader.mode = 1;
        replyHeader.count = 1;
        replyHeader.limit = 0;
        replyHeader.enabled = false;
        // Copying the request's flags as the reply's id lets the peer match the reply to its
        // request.
        replyHeader.flags = requestFlags;
        bufferWriter.header = replyHeader;
        bufferWriter.ensureCapacity(16);
        PacketWriter.writeObject(bufferWriter.buffer, requestKey, bufferWriter.target);
        this.transport.writeMessage(bufferWriter.finishHeader());
    }

    /**
     * Registers the request under its id before writing so deliverResponse can find it, then waits
     * until a reply buffer is set; interrupts are ignored.
     */
    public final void sendAndAwait(PendingRequest pendingRequest, ByteBuffer byteBuffer) {
        synchronized (this.pendingRequests) {
            this.pendingRequests.put(pendingRequest.id, pendingRequest);
        }
        this.transport.writeMessage(byteBuffer);
        synchronized (pendingRequest) {
            while (pendingRequest.responseBuffer == null) {
                try {
                    pendingRequest.wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * Each request takes a fresh id from the shared sequence; the caller fills the writer and then
     * calls send.
     */
    public final PendingRequest createRequest(CallKey callKey) {
        return new PendingRequest(this, callKey, this.transport, nextId());
    }

    /**
     * Setting done under the call's lock before notify means a waiter that checks done inside that
     * lock cannot miss the wakeup; null is ignored so close can pass entries directly.
     */
    public static void completeCall(PendingCall pendingCall) {
        if (pendingCall != null) {
            synchronized (pendingCall.lock) {
                pendingCall.done = true;
                pendingCall.lock.notify();
            }
        }
    }

}
