/*
 * Pairs a confirm and a cancel button as a view binding; both references are fixed at
 * construction, and getRoot hands back the confirm button rather than a separate container.
 */
package app.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class ConfirmButtonsBinding implements ViewBinding {

    public final TorleVia confirmButton;
    public final TorleVia cancelButton;

    public ConfirmButtonsBinding(
            TorleVia confirmButton,
            TorleVia cancelButton) {
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public final View getRoot() {
        return confirmButton;
    }
}
