/*
 * Delivers in-process broadcasts to registered receivers. registerReceiver indexes each filter by
 * its actions. sendBroadcast matches an intent against the records for its action and queues the
 * matches, and BroadcastDispatchHandler later calls them on the main looper, so delivery is
 * asynchronous. All three collections are guarded by locking receiverFilters, which the handler
 * also takes while draining the queue.
 */
package norsavia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class LocalBroadcastDispatcher {
    /**
     * Created lazily under the class lock and kept for the life of the process. It holds the
     * application context, so the Context passed by the first caller is not retained.
     */
    public static LocalBroadcastDispatcher instance;
    /**
     * Maps each receiver to the list of filters it registered; this map also serves as the lock
     * object.
     */
    public final HashMap receiverFilters = new HashMap();
    /**
     * Maps an action string to the ReceiverRecords whose filters list that action.
     */
    public final HashMap receiversByAction = new HashMap();
    public final ArrayList pendingBroadcasts = new ArrayList();
    public final Context context;
    public final BroadcastDispatchHandler handler;

    public LocalBroadcastDispatcher(Context context) {
        this.context = context;
        this.handler = new BroadcastDispatchHandler(this, context.getMainLooper());
    }

    public static LocalBroadcastDispatcher getInstance(Context context) {
        LocalBroadcastDispatcher localBroadcastDispatcher;
        synchronized (LocalBroadcastDispatcher.class) {
            if (instance == null) {
                instance = new LocalBroadcastDispatcher(context.getApplicationContext());
            }
            localBroadcastDispatcher = instance;
        }
        return localBroadcastDispatcher;
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        String action;
        synchronized (this.receiverFilters) {
            // One record per call is shared by every action of the filter. Registering the same
            // receiver and filter twice adds two records, so the receiver gets two deliveries.
            ReceiverRecord receiverRecord = new ReceiverRecord(receiver, filter);
            ArrayList filterArray = (ArrayList) this.receiverFilters.get(receiver);
            if (filterArray == null) {
                filterArray = new ArrayList(1);
                this.receiverFilters.put(receiver, filterArray);
            }
            filterArray.add(filter);
            // A filter with no actions is stored for the receiver but indexed under no action, so
            // no broadcast reaches it.
            for (int i = 0; i < filter.countActions(); i++) {
                action = filter.getAction(i);
                ArrayList receiverArray = (ArrayList) this.receiversByAction.get(action);
                if (receiverArray == null) {
                    receiverArray = new ArrayList(1);
                    this.receiversByAction.put(action, receiverArray);
                }
                receiverArray.add(receiverRecord);
            }
        }
    }

    public final void sendBroadcast(Intent intent) {
        synchronized (this.receiverFilters) {
            String action = intent.getAction();
            // The MIME type is resolved through the content resolver so that filters with data
            // types can match.
            String type = intent.resolveTypeIfNeeded(this.context.getContentResolver());
            Uri uri = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // Only records indexed under the intent's exact action are tested. If there are none,
            // the broadcast is dropped silently.
            ArrayList entries = (ArrayList) this.receiversByAction.get(intent.getAction());
            if (entries != null) {
                ArrayList matchedReceivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    ReceiverRecord receiver = (ReceiverRecord) entries.get(i);
                    // The delivering flag keeps a record from being added twice within one pass. A
                    // non-negative match result means the filter accepts the intent, and the
                    // string is the log tag passed to IntentFilter.match.
                    if (!receiver.delivering
                            && receiver.filter.match(action, type, scheme, uri, categories, "LocalBroadcastManager") >= 0) {
                        if (matchedReceivers == null) {
                            matchedReceivers = new ArrayList();
                        }
                        matchedReceivers.add(receiver);
                        receiver.delivering = true;
                    }
                }
                if (matchedReceivers != null) {
                    // Flags are cleared before queuing so the next broadcast can match these
                    // records again.
                    for (int i2 = 0; i2 < matchedReceivers.size(); i2++) {
                        ((ReceiverRecord) matchedReceivers.get(i2)).delivering = false;
                    }
                    this.pendingBroadcasts.add(new PendingBroadcast(intent, matchedReceivers));
                    // One pending message drains every queued broadcast, so several sends made
                    // before the handler runs share it.
                    if (!this.handler.hasMessages(1)) {
                        this.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
