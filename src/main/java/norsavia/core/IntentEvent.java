/*
 * Carries a broadcast's action, intent and context until a ServiceHolder result arrives. It then
 * posts a CallBroadcastHandler to the main looper, so the broadcast is handled on the main thread
 * whichever thread delivers the result.
 */
package norsavia.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class IntentEvent implements ResultCallback2 {
    public final String action;
    public final Intent intent;
    public final Context context;

    public IntentEvent(String action, Intent intent, Context context) {
        this.action = action;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void onResult(ServiceHolder holder) {
        (new Handler(Looper.getMainLooper())).post(new CallBroadcastHandler(this));
    }
}
