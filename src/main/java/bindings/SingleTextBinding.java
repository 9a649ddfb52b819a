/*
 * Wraps a lone ViennaTextView as a ViewBinding; the text view is both the only exposed view and
 * the root getRoot returns.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class SingleTextBinding implements ViewBinding {
    public final ViennaTextView text;

    public SingleTextBinding(ViennaTextView text) {
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return text;
    }
}
