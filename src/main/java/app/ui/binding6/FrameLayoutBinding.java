/*
 * View binding that holds two frame layouts, one outer and one inner. It exposes the outer one as
 * the binding root.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final FrameLayout contentLayout;

    public FrameLayoutBinding(FrameLayout rootLayout, FrameLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        // The outer layout is the root; `contentLayout` is reached only through its public field.
        return rootLayout;
    }
}
