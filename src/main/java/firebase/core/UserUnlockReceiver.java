/*
 * Registers a receiver for the user-unlocked broadcast at most once while receiverReference stays
 * set. When that broadcast arrives, it calls c() on every FirebaseApp in FirebaseApp.l under the
 * FirebaseApp.k lock and then unregisters itself.
 */
package firebase.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.firebase.FirebaseApp;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class UserUnlockReceiver extends BroadcastReceiver {
    public static final AtomicReference receiverReference = new AtomicReference();
    public final Context appContext;

    public UserUnlockReceiver(Context context) {
        this.appContext = context;
    }

    public static void registerUnlockReceiver(Context context) {
        AtomicReference atomicReference = receiverReference;
        // Nothing in this class resets receiverReference, so after the first successful
        // registration every later call returns here without registering.
        if (atomicReference.get() == null) {
            UserUnlockReceiver userUnlockReceiver = new UserUnlockReceiver(context);
            // Only the receiver that wins the race gets registered
            while (!atomicReference.compareAndSet(null, userUnlockReceiver)) {
                // A failed compareAndSet while the reference is still null is retried; a non-null
                // value means another caller already stored its receiver.
                if (atomicReference.get() != null) {
                    return;
                }
            }
            context.registerReceiver(userUnlockReceiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        synchronized (FirebaseApp.k) {
            Iterator it = FirebaseApp.l.values().iterator();
            while (it.hasNext()) {
                ((FirebaseApp) it.next()).c();
            }
        }
        // Unregisters through the context captured at construction, which is the one
        // registerUnlockReceiver called registerReceiver on.
        this.appContext.unregisterReceiver(this);
    }
}
