/*
 * Pairs a receiver with one filter it registered. The delivering flag is set and cleared within a
 * single sendBroadcast pass.
 */
package norsavia.core;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public boolean delivering;
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;

    public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
        this.filter = filter;
        this.receiver = receiver;
    }

    /**
     * Formats the record as Receiver{<receiver> filter=<filter>}, using each object's own
     * toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(this.receiver);
        builder.append(" filter=");
        builder.append(this.filter);
        builder.append("}");
        return builder.toString();
    }
}
