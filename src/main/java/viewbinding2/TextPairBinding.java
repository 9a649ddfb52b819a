/*
 * Pairs a ViennaTextView root with a second ViennaTextView. Both share one type, so the
 * constructor's argument order decides which one becomes the root that getRoot returns.
 */
package viewbinding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextPairBinding implements ViewBinding {

    public final ViennaTextView rootView;
    public final ViennaTextView secondText;

    public TextPairBinding(ViennaTextView rootView, ViennaTextView secondText) {
        super();
        this.rootView = rootView;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
