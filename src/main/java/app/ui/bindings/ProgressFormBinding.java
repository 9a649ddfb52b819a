/*
 * Holds a FrameLayout root and the UiProgressFormView it contains, both final and set in the
 * constructor; getRoot returns the FrameLayout so callers can attach it.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.UiProgressFormView;

public final class ProgressFormBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final UiProgressFormView progressView;

    public ProgressFormBinding(FrameLayout rootView,
            UiProgressFormView progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
