/*
 * Keeps a RecyclerView root and a second RecyclerView, and returns the root from getRoot as the
 * ViewBinding contract requires.
 */
package app.binding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPairBinding implements ViewBinding {

    public final RecyclerView rootView;

    public final RecyclerView secondaryList;

    public ListPairBinding(RecyclerView rootView, RecyclerView secondaryList) {
        this.rootView = rootView;
        this.secondaryList = secondaryList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
