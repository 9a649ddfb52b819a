/*
 * Pairs a LinearLayout root with one content view of any View type; getRoot returns the
 * LinearLayout, not the content view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearContentBinding implements ViewBinding {
    public final View contentView;
    public final LinearLayout rootView;

    public LinearContentBinding(LinearLayout rootView, View contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
