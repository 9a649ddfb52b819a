/*
 * Holds a LinearLayout root plus a header LinearLayout and a RecyclerView passed in by the caller,
 * and getRoot returns the root.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
    public final LinearLayout header;
    public final RecyclerView recycler;
    public final LinearLayout root;

    /**
     * Argument order is root, header, recycler, unlike the field order, and swapping the two
     * LinearLayouts would still compile.
     */
    public LinearRecyclerBinding(LinearLayout root, LinearLayout header, RecyclerView recycler) {
        this.root = root;
        this.header = header;
        this.recycler = recycler;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return root;
    }
}
