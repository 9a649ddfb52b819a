/*
 * Holds the views of a toolbar layout: a LinearLayout root plus a ViennaToolbar and an AppCompat
 * Toolbar, stored as passed and exposed through getRoot.
 */
package ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class ToolbarLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViennaToolbar viennaToolbar;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(LinearLayout linearLayout, ViennaToolbar viennaToolbar, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.viennaToolbar = viennaToolbar;
        this.toolbar = toolbar;
    }

    /**
     * getRoot gives back the LinearLayout, never either toolbar.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
