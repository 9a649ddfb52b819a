/*
 * Holds a cancel button and a retry button view, assigned once in the constructor. No enclosing
 * layout is stored, so getRoot returns cancelButton and retryButton is used only via its field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class CancelButtonsBinding implements ViewBinding {

    @NonNull
    public final TorleVia cancelButton;

    @NonNull
    public final TorleVia retryButton;

    public CancelButtonsBinding(
            @NonNull TorleVia cancelButton,
            @NonNull TorleVia retryButton
    ) {
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return cancelButton;
    }
}
