package norsavia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.Set;

/**
 * Receives the replies to global back and home actions and takes out the waiter set stored under
 * that action in the dispatcher's cache.
 */
final public class ActionResultReceiver extends BroadcastReceiver {
    public final AccessibilityDispatcher host;

    public ActionResultReceiver(AccessibilityDispatcher dispatcher) {
        super();
        host = dispatcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (!"AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK_RES".equals(action) &&
            !"AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_HOME_RES".equals(action)) {
            return;
        }
        Set set = null;
        // Removal happens under the cache lock, so each waiter set is taken by one delivery only.
        synchronized (host.cache) {
            set = (Set) host.cache.remove(action);
        }
        if (set != null) {
            Iterator iterator = set.iterator();
            if (iterator.hasNext()) {
                // No listener type is left to cast the element to, so a stored element fails the cast.
                iterator.next().getClass();
                throw new ClassCastException();
            }
        }
    }
}
