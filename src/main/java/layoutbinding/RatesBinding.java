package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding for the rates item: a LinearLayout root holding the rate numbers and periods text views.
 */
public final class RatesBinding implements ViewBinding {

    public final LinearLayout root;

    public final ViennaTextView ratesNumbersTextView;

    public final ViennaTextView ratesPeriodsTextView;

    public RatesBinding(LinearLayout root, ViennaTextView ratesNumbersTextView, ViennaTextView ratesPeriodsTextView) {
        this.root = root;
        this.ratesNumbersTextView = ratesNumbersTextView;
        this.ratesPeriodsTextView = ratesPeriodsTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
