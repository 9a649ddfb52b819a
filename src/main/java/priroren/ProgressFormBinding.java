/*
 * Holds a FrameLayout root and a UiProgressFormView supplied by the caller, with getRoot returning
 * the FrameLayout; nothing here inflates or checks either view.
 */
package priroren;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.UiProgressFormView;

public final class ProgressFormBinding implements ViewBinding {

    public final FrameLayout root;

    public final UiProgressFormView progressForm;

    public ProgressFormBinding(FrameLayout root, UiProgressFormView progressForm) {
        this.root = root;
        this.progressForm = progressForm;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
