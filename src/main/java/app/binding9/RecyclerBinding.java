/*
 * Binds a RecyclerView that is itself the root: the field is named recycler rather than rootView,
 * and getRoot returns that same RecyclerView.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    @NonNull 
    public final RecyclerView recycler;

    public RecyclerBinding(@NonNull RecyclerView recycler) {
        this.recycler = recycler;
    }

    @NonNull 
    @Override
    public View getRoot() {
        return recycler;
    }

}
