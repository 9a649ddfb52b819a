/*
 * Pairs a ConstraintLayout root with a ProfitabilityView, so callers reach the profitability view
 * through a field and get the layout from getRoot; nothing is looked up or checked.
 */
package viewbinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView;

public final class ProfitabilityBinding implements ViewBinding {

    public final ProfitabilityView profitability;
    public final ConstraintLayout rootView;

    public ProfitabilityBinding(ConstraintLayout rootView, ProfitabilityView profitability) {
        super();
        this.rootView = rootView;
        this.profitability = profitability;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
