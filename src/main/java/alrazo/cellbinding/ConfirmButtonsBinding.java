/*
 * Keeps a confirm button and a cancel button view, both assigned once at construction. With no
 * container stored, getRoot returns confirmButton, so cancelButton is reached only through its
 * field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class ConfirmButtonsBinding implements ViewBinding {

    @NonNull
    public final TorleVia confirmButton;

    @NonNull
    public final TorleVia cancelButton;

    public ConfirmButtonsBinding(
            @NonNull TorleVia confirmButton,
            @NonNull TorleVia cancelButton
    ) {
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return confirmButton;
    }
}
