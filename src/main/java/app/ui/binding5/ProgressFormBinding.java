/*
 * Holds the views of a progress form layout: a frame root and the progress view inside it. getRoot
 * returns the frame.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.UiProgressFormView;

public final class ProgressFormBinding implements ViewBinding {
    public final UiProgressFormView progressView;
    public final FrameLayout rootLayout;

    /**
     * Both views are stored exactly as passed, without checks.
     */
    public ProgressFormBinding(FrameLayout frameLayout, UiProgressFormView uiProgressFormView) {
        this.rootLayout = frameLayout;
        this.progressView = uiProgressFormView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
