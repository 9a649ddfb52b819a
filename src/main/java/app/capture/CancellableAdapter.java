/*
 * Adapts a Snackbar2 to the Cancellable interface. A cancel request is forwarded to the wrapped
 * snackbar as dispatchDismiss with the code 3.
 */
package app.capture;

import app.snackbar.Snackbar2;

import ru.telvoro.core.view.Cancellable;

public final class CancellableAdapter implements Cancellable {
    public final Snackbar2 target;

    public CancellableAdapter(Snackbar2 snackbar2) {
        this.target = snackbar2;
    }

    @Override // ru.telvoro.core.view.Cancellable
    public final void onCancel() {
        this.target.dispatchDismiss(3);
    }
}
