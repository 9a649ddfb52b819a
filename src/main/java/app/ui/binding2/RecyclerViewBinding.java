/*
 * Exposes two RecyclerView fields for a list layout, with getRoot returning the first; bind builds
 * an instance straight from a root view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding implements ViewBinding {

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public RecyclerViewBinding(RecyclerView primaryList, RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    public static RecyclerViewBinding bind(View rootView) {
        // A null root fails fast with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        View view = (View)(rootView);
        // Both fields get the same root cast to RecyclerView, so a root of any other type throws
        // ClassCastException.
        return new RecyclerViewBinding((RecyclerView)view,(RecyclerView)view);
        }

    @Override
    public View getRoot() {
        return primaryList;
    }
}
