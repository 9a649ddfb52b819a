/*
 * Binds a RecyclerView inside a LinearLayout. getRoot returns the LinearLayout, and the list is
 * reached through the recyclerView field.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public ListBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
