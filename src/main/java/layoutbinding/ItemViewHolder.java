package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding for the rates header item: a LinearLayout root holding the rate subtitle and title text
 * views.
 */
public final class ItemViewHolder implements ViewBinding {

    public final LinearLayout root;

    public final ViennaTextView tvRateSubtitle;

    public final ViennaTextView tvRateTitle;

    public ItemViewHolder(LinearLayout root, ViennaTextView tvRateSubtitle, ViennaTextView tvRateTitle) {
        this.root = root;
        this.tvRateSubtitle = tvRateSubtitle;
        this.tvRateTitle = tvRateTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
