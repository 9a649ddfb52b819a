/*
 * Holds direct references to the views of a layout whose LinearLayout root contains a TorleVia
 * button, a nested LinearLayout and two ViennaTextView views. The constructor receives every view
 * already resolved, and getRoot returns the root to the ViewBinding contract.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ActionLayoutBinding implements ViewBinding {
    public final TorleVia button;
    public final ViennaTextView descriptionView;
    public final LinearLayout layout;

    public final LinearLayout root;
    public final ViennaTextView titleView;

    /**
     * The root comes first, then the children; the layout parameter is the nested LinearLayout,
     * not the root.
     */
    public ActionLayoutBinding(LinearLayout root, TorleVia button, LinearLayout layout, ViennaTextView titleView, ViennaTextView descriptionView) {
        this.root = root;
        this.button = button;
        this.layout = layout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
