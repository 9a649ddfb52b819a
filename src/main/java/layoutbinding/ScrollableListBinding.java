/*
 * Pairs a NestedScrollView root with the RecyclerView it holds, both supplied through the
 * constructor; getRoot returns the scroll view, so the list itself is reached only through the
 * recyclerView field.
 */
package layoutbinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollableListBinding implements ViewBinding {

    public final NestedScrollView rootView;

    public final RecyclerView recyclerView;

    public ScrollableListBinding(NestedScrollView nestedScrollView, RecyclerView recyclerView) {
        this.rootView = nestedScrollView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
