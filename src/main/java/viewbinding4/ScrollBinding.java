/*
 * Wraps a single ScrollView as a view binding; getRoot returns the stored scroll view unchanged.
 */
package viewbinding4;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ScrollView root;

    public ScrollBinding(@androidx.annotation.NonNull ScrollView root) {
        this.root = root;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

}
