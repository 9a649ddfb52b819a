/*
 * Binds a layout made of a single RecyclerView: bind wraps an existing view, and getRoot returns
 * it.
 */
package viewbinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {

    public final RecyclerView list;
    public final RecyclerView rootView;

    public RecyclerListBinding(RecyclerView rootView, RecyclerView list) {
        super();
        this.rootView = rootView;
        this.list = list;
    }

    public static RecyclerListBinding bind(View view) {
        // A null argument fails at once with a NullPointerException whose message is rootView.
        if(view == null) {
            throw new NullPointerException("rootView");
        }

        // A view that is not a RecyclerView throws ClassCastException here; otherwise list and
        // rootView are set to the same object.
        RecyclerView recyclerView = (RecyclerView)view;
        return new RecyclerListBinding(recyclerView, recyclerView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
