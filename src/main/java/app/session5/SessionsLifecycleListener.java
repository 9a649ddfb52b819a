/*
 * Reacts to removal of a Firebase app by clearing the lifecycle client in the shared sessions
 * activity-lifecycle callbacks.
 */
package app.session5;

import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks;

public final class SessionsLifecycleListener implements FirebaseAppLifecycleListener {
    @Override
    public final void onDeleted(String str, FirebaseOptions firebaseOptions) {
        // Setting the client to null drops the callbacks' reference to it, so later activity
        // lifecycle events are not passed to it.
        SessionsActivityLifecycleCallbacks.INSTANCE.setLifecycleClient(null);
    }
}
