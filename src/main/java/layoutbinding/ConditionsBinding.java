package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding for the conditions item: a LinearLayout root holding a subtitle and a title text view.
 */
public final class ConditionsBinding implements ViewBinding {

    public final LinearLayout root;

    public final ViennaTextView itemSubtitleTextView;

    public final ViennaTextView itemTitleTextView;

    public ConditionsBinding(LinearLayout root, ViennaTextView itemSubtitleTextView, ViennaTextView itemTitleTextView) {
        this.root = root;
        this.itemSubtitleTextView = itemSubtitleTextView;
        this.itemTitleTextView = itemTitleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
