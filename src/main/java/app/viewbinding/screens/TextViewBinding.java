/*
 * Binding whose root is a lone ViennaTextView, so getRoot returns the same view held in the text
 * field.
 */
package app.viewbinding.screens;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextViewBinding implements ViewBinding {
    public final ViennaTextView text;

    public TextViewBinding(ViennaTextView text) {
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.text;
    }
}
