/*
 * Holds a primary and a secondary link view, both fixed at construction. Because no container is
 * kept, getRoot returns primaryLink and secondaryLink is reached only via its field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaLink;

public final class LinkPairBinding implements ViewBinding {

    @NonNull
    public final ViennaLink primaryLink;

    @NonNull
    public final ViennaLink secondaryLink;

    public LinkPairBinding(
            @NonNull ViennaLink primaryLink,
            @NonNull ViennaLink secondaryLink
    ) {
        this.primaryLink = primaryLink;
        this.secondaryLink = secondaryLink;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return primaryLink;
    }
}
