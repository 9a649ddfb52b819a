/*
 * Holds a FrameLayout and a ViennaTextView, both passed in by the caller, and getRoot returns the
 * frame rather than the text view.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class FrameTextBinding implements ViewBinding {
    public final FrameLayout frame;
    public final ViennaTextView text;

    public FrameTextBinding(FrameLayout frame, ViennaTextView text) {
        this.frame = frame;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return frame;
    }
}
