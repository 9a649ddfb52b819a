/*
 * Wraps either a FrameLayout root or a LinearLayout root. Each constructor sets viewType to match
 * the root it receives, so the cast in getRoot always succeeds.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    public final int viewType;

    public FrameRecyclerBinding(FrameLayout root) {
        this.viewType = 0;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        // Type 0 comes only from the FrameLayout constructor and type 1 from the LinearLayout one,
        // which falls to the default branch.
        switch (this.viewType) {
            case 0:
                return (FrameLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    public FrameRecyclerBinding(LinearLayout root, RecyclerView goodContent) {
        this.viewType = 1;
        this.root = root;
    }

    public final ViewGroup root;
}
