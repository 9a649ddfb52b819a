package viewbinding4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding whose only view is a text view, which getRoot also returns.
 */
public final class TextViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ViennaTextView root;

    public TextViewBinding(@androidx.annotation.NonNull ViennaTextView root) {
        this.root = root;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

}
