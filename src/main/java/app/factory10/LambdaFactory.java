/*
 * Packs three deferred computations behind one Function0, chosen by kind against a target whose
 * type must match it: kind 0 creates network actions from an SsoRepositoryImpl, kind 1 builds a
 * MyTrackerApiImpl from a MyTrackerComponentImpl's dependencies, and any other kind saves the a_2
 * target's value through its Saver.
 */
package app.factory10;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.a_2;
import androidx.room.n0_2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.mytracker.MyTrackerDependencies;

import app.analytics.mytracker.MyTrackerApiImpl;
import app.tracker2.MyTrackerComponentImpl;
import analytics14.TrackerLoggerImpl;

public final class LambdaFactory implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * A target of the wrong type for its kind is accepted here and only fails with
     * ClassCastException when invoke runs.
     */
    public LambdaFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SsoRepositoryImpl repository = (SsoRepositoryImpl) this.target;
                return repository.networkActions.create();
            case 1:
                MyTrackerComponentImpl component = (MyTrackerComponentImpl) this.target;
                MyTrackerDependencies myTrackerDependencies = component.deps;
                return new MyTrackerApiImpl(myTrackerDependencies.getApp(), myTrackerDependencies.getHttpClient(), new TrackerLoggerImpl(false), new n0_2(myTrackerDependencies, 14));
            default:
                a_2 entry = (a_2) this.target;
                Saver saver = entry.o;
                Object obj = entry.r;
                // A null value is rejected with IllegalArgumentException instead of being handed
                // to the saver.
                if (obj != null) {
                    return saver.save(entry, obj);
                } else {
                    throw new IllegalArgumentException("Value should be initialized");
                }
        }
    }
}
