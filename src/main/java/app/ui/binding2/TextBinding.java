/*
 * Binds a layout whose root is a ViennaTextView; getRoot returns that view, and no other views are
 * held.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextBinding implements ViewBinding {
    public final ViennaTextView rootView;

    public TextBinding(ViennaTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
