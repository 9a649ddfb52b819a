/*
 * Pairs a LinearLayout root with its ViennaTextView, both fixed once in the constructor, so footer
 * code can set text directly; getRoot hands back the LinearLayout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class FooterTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ViennaTextView textView;

    public FooterTextBinding(LinearLayout rootView,
            ViennaTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
