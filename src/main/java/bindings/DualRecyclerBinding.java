/*
 * Pairs two RecyclerViews as a ViewBinding with no separate container, and treats the first one as
 * the layout root.
 */
package bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    public final RecyclerView primaryRecycler;
    public final RecyclerView secondaryRecycler;

    public DualRecyclerBinding(RecyclerView primaryRecycler, RecyclerView secondaryRecycler) {
        this.primaryRecycler = primaryRecycler;
        this.secondaryRecycler = secondaryRecycler;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Code that attaches this binding's root attaches primaryRecycler, while secondaryRecycler
        // is only reachable through its own field.
        return primaryRecycler;
    }
}
