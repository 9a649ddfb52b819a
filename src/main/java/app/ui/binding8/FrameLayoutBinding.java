/*
 * View binding for a layout of two frames: the root frame, returned by getRoot, and an inner
 * content frame where content is placed.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    public final FrameLayout contentFrame;
    public final FrameLayout rootFrame;

    /**
     * The root comes first; both parameters are FrameLayout, so swapping them at a call site still
     * compiles.
     */
    public FrameLayoutBinding(FrameLayout root, FrameLayout contentFrame) {
        this.rootFrame = root;
        this.contentFrame = contentFrame;
    }

    @Override
    public View getRoot() {
        return this.rootFrame;
    }
}
