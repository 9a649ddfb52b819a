/*
 * Keeps two ViennaTextViews with no separate container; getRoot returns firstText, so the first
 * constructor argument acts as the binding's root view.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextPairBinding implements ViewBinding {
    public final ViennaTextView firstText;
    public final ViennaTextView secondText;

    public TextPairBinding(ViennaTextView firstText, ViennaTextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return firstText;
    }
}
