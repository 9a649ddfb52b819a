/*
 * Forwards background-state changes from BackgroundDetector to FirebaseApp instances: holding the
 * FirebaseApp.k lock, it walks the values of FirebaseApp.l and calls d with the new state on each
 * app for which e.get() is true.
 */
package firebase.core;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class AppBackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference appReference = new AtomicReference();

    @Override // com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean z) {
        synchronized (FirebaseApp.k) {
            // Copying into an ArrayList first means the loop walks a fixed snapshot, not the live
            // collection.
            Iterator it = new ArrayList(FirebaseApp.l.values()).iterator();
            while (it.hasNext()) {
                FirebaseApp firebaseApp = (FirebaseApp) it.next();
                if (firebaseApp.e.get()) {
                    firebaseApp.d(z);
                }
            }
        }
    }
}
