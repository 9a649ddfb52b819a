/*
 * Delivers queued local broadcasts on the looper it was built with, which LocalBroadcastDispatcher
 * sets to the main looper. Message code 1 means the dispatcher's pending list has work, and any
 * other code goes to the default Handler behaviour.
 */
package norsavia.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class BroadcastDispatchHandler extends Handler {
    public final LocalBroadcastDispatcher manager;

    public BroadcastDispatchHandler(LocalBroadcastDispatcher manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        LocalBroadcastDispatcher dispatcher = this.manager;
        // The loop repeats until the pending list is empty, so broadcasts queued while receivers
        // run are delivered in this same message.
        while (true) {
            int size;
            PendingBroadcast[] pendingBroadcastArr;
            // Takes a snapshot of the list and clears it under the dispatcher's lock, then calls
            // receivers outside the lock so a receiver can send or register without blocking.
            synchronized (dispatcher.receiverFilters) {
                size = dispatcher.pendingBroadcasts.size();
                if (size <= 0) {
                    return;
                }
                pendingBroadcastArr = new PendingBroadcast[size];
                dispatcher.pendingBroadcasts.toArray(pendingBroadcastArr);
                dispatcher.pendingBroadcasts.clear();
            }
            for (int i = 0; i < size; i++) {
                PendingBroadcast pendingBroadcast = pendingBroadcastArr[i];
                for (int j = 0; j < pendingBroadcast.receivers.size(); j++) {
                    ((ReceiverRecord) pendingBroadcast.receivers.get(j)).receiver.onReceive(dispatcher.context, pendingBroadcast.intent);
                }
            }
        }
    }
}
