/*
 * Pairs an intent with the receiver records matched for it while it waits in the dispatcher's
 * queue.
 */
package norsavia.core;

import android.content.Intent;

import java.util.ArrayList;

public final class PendingBroadcast {
    public final Intent intent;
    public final ArrayList receivers;

    public PendingBroadcast(Intent intent, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
