/*
 * A view binding that holds a LinearLayout root and a RecyclerView passed in by the caller.
 * getRoot returns the LinearLayout, and this class does no inflation of its own.
 */
package app.qualanor.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public LinearRecyclerBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
