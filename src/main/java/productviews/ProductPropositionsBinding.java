/*
 * Binds a layout that contains two UiProductPropositionsListView instances and exposes the first
 * one as the root.
 */
package productviews;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.openproduct.UiProductPropositionsListView;

public final class ProductPropositionsBinding implements ViewBinding {
    public final UiProductPropositionsListView listView;

    /**
     * A second list view kept next to the root; getRoot never returns it.
     */
    public final UiProductPropositionsListView secondaryListView;

    public ProductPropositionsBinding(UiProductPropositionsListView uiProductPropositionsListView, UiProductPropositionsListView uiProductPropositionsListView2) {
        this.listView = uiProductPropositionsListView;
        this.secondaryListView = uiProductPropositionsListView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.listView;
    }
}
