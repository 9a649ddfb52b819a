/*
 * Pairs a FrameLayout root with a single ViennaTextView child, both stored as given; getRoot
 * returns the frame.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextFrameBinding implements ViewBinding {

    public final ViennaTextView textView;
    public final FrameLayout root;

    public TextFrameBinding(FrameLayout root, ViennaTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
