/*
 * Registers a heartbeat through the app's DefaultHeartBeatController each time the given
 * FirebaseApp moves to the foreground.
 */
package firebase.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class HeartbeatBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp firebaseApp;

    public HeartbeatBackgroundListener(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    @Override // com.google.firebase.FirebaseApp.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean background) {
        // Only the foreground transition (background == false) reaches registerHeartBeat; going to
        // the background records no heartbeat.
        if (!background) {
            ((DefaultHeartBeatController) this.firebaseApp.h.get()).registerHeartBeat();
        } else {
            String str = FirebaseApp.DEFAULT_APP_NAME;
        }
    }
}
