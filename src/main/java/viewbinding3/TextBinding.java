package viewbinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding class that holds a single ViennaTextView as its root.
 */
public final class TextBinding implements ViewBinding {

    public final ViennaTextView text;

    /**
     * The text view itself is the root, with no wrapping layout.
     */
    public TextBinding(final ViennaTextView text) {
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return text;
    }
}
