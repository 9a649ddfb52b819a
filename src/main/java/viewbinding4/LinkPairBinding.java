/*
 * Holds a view binding whose root and link are both ViennaLink widgets; the constructor stores the
 * two references and getRoot returns root.
 */
package viewbinding4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaLink;

public final class LinkPairBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ViennaLink root;

    @androidx.annotation.NonNull
    public final ViennaLink link;

    public LinkPairBinding(@androidx.annotation.NonNull ViennaLink root,
            @androidx.annotation.NonNull ViennaLink link) {
        this.root = root;
        this.link = link;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

}
