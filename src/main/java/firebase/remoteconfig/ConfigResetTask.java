/*
 * Runs one of two actions on a FirebaseRemoteConfig when called, chosen by the constructor's int.
 */
package firebase.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class ConfigResetTask implements Callable {
    public final int kind;
    public final FirebaseRemoteConfig config;

    public ConfigResetTask(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.kind = i;
        this.config = firebaseRemoteConfig;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // Kind 0 calls clear on four of the config's members and returns null; every other
            // kind returns the config's getInfo result.
            case 0:
                FirebaseRemoteConfig remoteConfig = this.config;
                remoteConfig.e.clear();
                remoteConfig.d.clear();
                remoteConfig.f.clear();
                remoteConfig.i.clear();
                return null;
            default:
                return this.config.getInfo();
        }
    }
}
