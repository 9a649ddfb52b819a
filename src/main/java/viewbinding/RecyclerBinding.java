/*
 * View binding that pairs a LinearLayout root with a RecyclerView. getRoot returns the layout, and
 * both references are stored as passed, with no checks.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    public RecyclerBinding(LinearLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
