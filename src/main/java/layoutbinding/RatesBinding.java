package layoutbinding;

import androidx.viewbinding.ViewBinding;

/** Binding of telratec_item_rates: the rate numbers and their periods. */
public final class RatesBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.ViennaTextView ratesNumbersTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView ratesPeriodsTextView;
    public final android.widget.LinearLayout rootView;

    public RatesBinding(android.widget.LinearLayout rootView, ru.telvoro.alrazo.widget.ViennaTextView ratesNumbersTextView, ru.telvoro.alrazo.widget.ViennaTextView ratesPeriodsTextView) {
        this.rootView = rootView;
        this.ratesNumbersTextView = ratesNumbersTextView;
        this.ratesPeriodsTextView = ratesPeriodsTextView;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }
}
