/*
 * Holds a ViennaTextView root plus a second ViennaTextView. getRoot returns only the root, so code
 * reaches the other text view through secondaryText.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextPairBinding implements ViewBinding {
    public final ViennaTextView rootView;
    public final ViennaTextView secondaryText;

    public TextPairBinding(ViennaTextView rootView, ViennaTextView secondaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
