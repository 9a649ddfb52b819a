/*
 * Binding whose root is itself a ViennaLink, paired with a second ViennaLink; both are stored
 * unchecked and getRoot returns the first, so argument order decides which one is the root.
 */
package loan.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaLink;

public final class LinkPairBinding implements ViewBinding {
    public final ViennaLink rootView;
    public final ViennaLink secondLink;

    public LinkPairBinding(ViennaLink rootView, ViennaLink secondLink) {
        this.rootView = rootView;
        this.secondLink = secondLink;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
