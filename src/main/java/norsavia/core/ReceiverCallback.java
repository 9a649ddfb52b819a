/*
 * A callback contract shaped like a broadcast receiver's onReceive, taking a context and an
 * intent.
 */
package norsavia.core;

import android.content.Context;
import android.content.Intent;

public interface ReceiverCallback {
    void onReceive(Context context, Intent intent);
}
