/*
 * Runs one of four callbacks on the owner's valnoViaActions, chosen by mode: 0 calls onSuccess, 1
 * onFailure, 2 onCancel, and any other value onError.
 */
package dispatch3;

public final class DispatchRunnable implements Runnable {
    public final int mode;

    public final SsoRouterImpl owner;

    public DispatchRunnable(SsoRouterImpl owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The field is read when run executes, not when the runnable is built.
                owner.valnoViaActions.onSuccess();
                return;
            case 1:
                owner.valnoViaActions.onFailure();
                return;
            case 2:
                owner.valnoViaActions.onCancel();
                return;
            default:
                owner.valnoViaActions.onError();
                return;
        }
    }
}
