/*
 * Binds a layout whose root is itself the list: bind turns an existing view into a binding, and
 * getRoot returns that view.
 */
package viewbinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    public final RecyclerView list;
    public final RecyclerView rootView;

    public RecyclerBinding(RecyclerView rootView, RecyclerView list) {
        super();
        this.rootView = rootView;
        this.list = list;
    }

    public static RecyclerBinding bind(View view) {
        // A null view is rejected with a NullPointerException naming rootView, before any cast is
        // tried.
        if(view == null) {
            throw new NullPointerException("rootView");
        }

        // The view must be a RecyclerView or the cast throws ClassCastException; rootView and list
        // then refer to that one object.
        RecyclerView recyclerView = (RecyclerView)view;
        return new RecyclerBinding(recyclerView, recyclerView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
