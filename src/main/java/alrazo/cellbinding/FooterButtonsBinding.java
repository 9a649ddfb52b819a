/*
 * Holds a primary and a secondary footer button view, set once by the constructor. Because no
 * container is stored, getRoot returns footerPrimary, and footerSecondary is reached only through
 * its field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class FooterButtonsBinding implements ViewBinding {

    @NonNull
    public final TorleVia footerPrimary;

    @NonNull
    public final TorleVia footerSecondary;

    public FooterButtonsBinding(
            @NonNull TorleVia footerPrimary,
            @NonNull TorleVia footerSecondary
    ) {
        this.footerPrimary = footerPrimary;
        this.footerSecondary = footerSecondary;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return footerPrimary;
    }
}
