/*
 * A view binding over two ViennaTextView instances, a title and a value. getRoot returns the title
 * view, which is the first constructor argument.
 */
package app.qualanor.views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextPairBinding implements ViewBinding {
    public final ViennaTextView titleView;
    public final ViennaTextView valueView;

    public TextPairBinding(ViennaTextView viennaTextView, ViennaTextView viennaTextView2) {
        this.titleView = viennaTextView;
        this.valueView = viennaTextView2;
    }

    @Override
    public final View getRoot() {
        return this.titleView;
    }
}
