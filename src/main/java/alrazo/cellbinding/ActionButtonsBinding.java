/*
 * Holds a primary and a secondary button view, set once by the constructor. No separate container
 * is kept, so getRoot returns primaryButton itself, and callers using getRoot receive that button.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class ActionButtonsBinding implements ViewBinding {

    @NonNull
    public final TorleVia primaryButton;

    @NonNull
    public final TorleVia secondaryButton;

    public ActionButtonsBinding(
            @NonNull TorleVia primaryButton,
            @NonNull TorleVia secondaryButton
    ) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return primaryButton;
    }
}
