/*
 * View-binding holder for a FrameLayout root with a spinner and a status-screen template. It only
 * stores the given references, and getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaStatusScreenTemplate;
import ru.telvoro.alrazo.widget.ViennaSpinner;

public final class StatusScreenBinding implements ViewBinding {

    public final FrameLayout root;
    public final ViennaSpinner spinner;
    public final ViennaStatusScreenTemplate statusTemplate;

    public StatusScreenBinding(FrameLayout root, ViennaSpinner spinner, ViennaStatusScreenTemplate statusTemplate) {
        this.root = root;
        this.spinner = spinner;
        this.statusTemplate = statusTemplate;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
