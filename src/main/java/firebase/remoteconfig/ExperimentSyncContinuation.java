/*
 * Chains remote-config work as Play Services task continuations. The success step starts activate
 * on the config, and the plain continuation step turns the finished task into a boolean. On
 * success it clears one config member and, when a ConfigContainer came back and a
 * FirebaseABTesting is present, replaces all A/B experiments with those read from the container.
 */
package firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONArray;
import org.json.JSONException;

public final class ExperimentSyncContinuation implements SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig config;

    public ExperimentSyncContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.config = firebaseRemoteConfig;
    }

    @Override
    public Task then(Object obj) {
        return this.config.activate();
    }

    @Override
    public Object then(Task task) {
        boolean activated;
        if (task.isSuccessful()) {
            FirebaseRemoteConfig firebaseRemoteConfig = this.config;
            firebaseRemoteConfig.d.clear();
            // A successful task with a null result still reports true and only skips the
            // experiment update.
            if (task.getResult() != null) {
                JSONArray experimentsFromGetResponse = ((ConfigContainer) task.getResult()).getAbtExperiments();
                FirebaseABTesting firebaseABTesting = firebaseRemoteConfig.b;
                if (firebaseABTesting != null) {
                    try {
                        firebaseABTesting.replaceAllExperiments(FirebaseRemoteConfig.b(experimentsFromGetResponse));
                    } catch (JSONException unused) {
                    } catch (AbtException unused2) {
                    }
                }
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }
}
