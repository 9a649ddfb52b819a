/*
 * A view binding over two ViennaTextView instances. The constructor takes the label first and the
 * amount second, and getRoot returns the label view.
 */
package app.qualanor.views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextPairSecondaryBinding implements ViewBinding {
    public final ViennaTextView amountView;
    public final ViennaTextView labelView;

    public TextPairSecondaryBinding(ViennaTextView viennaTextView, ViennaTextView viennaTextView2) {
        this.labelView = viennaTextView;
        this.amountView = viennaTextView2;
    }

    @Override
    public final View getRoot() {
        return this.labelView;
    }
}
