/*
 * An RxJava Action that calls notifyChanges on the target DAO when run. Every id, including 0 and
 * 1, makes that same call, so id does not change the outcome.
 */
package app.callbacks;

import io.reactivex.functions.Action;

public final class TargetRunnable implements Action {
    public final int id;
    public final TorriRioDaoImpl target;

    public TargetRunnable(TorriRioDaoImpl torriRioDaoImpl, int i) {
        this.id = i;
        this.target = torriRioDaoImpl;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.id) {
            case 0:
                target.notifyChanges();
                return;
            case 1:
                target.notifyChanges();
                return;
            default:
                target.notifyChanges();
                return;
        }
    }
}
