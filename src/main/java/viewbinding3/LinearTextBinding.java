package viewbinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding class that holds a LinearLayout as its root, as well as a ViennaTextView.
 */
public final class LinearTextBinding implements ViewBinding {

    public final LinearLayout root;

    public final ViennaTextView text;

    /**
     * Only root is returned from getRoot. text is kept separately so callers can reach it without
     * a lookup.
     */
    public LinearTextBinding(final LinearLayout root, final ViennaTextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
