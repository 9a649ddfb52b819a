/*
 * Returns one part of a CalvaNorV2ComponentView, chosen by the id fixed at construction, as a
 * no-argument function. Ids 0 to 6 each look up a child view by resource id and cast it to the
 * expected widget type. Any other id returns a localized currency-title string from the view's
 * context. Each invoke repeats the findViewById lookup, so callers that call it often pay for the
 * search every time.
 */
package app.calvanor;

import android.widget.LinearLayout;

import app.investments.res.IdRes;
import app.investments.res.StringRes2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView;
import ru.telvoro.torravan.presentation.ui.fund.details.dynamics.CalvaNorV2ComponentView;
import ru.telvoro.ui.view.UiShimmerLayout;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ChartViewLookup implements Function0 {
    public final int id;
    public final CalvaNorV2ComponentView view;

    public ChartViewLookup(CalvaNorV2ComponentView calvaNorV2ComponentView, int i) {
        this.id = i;
        this.view = calvaNorV2ComponentView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int INITIAL_MODE;
        int INITIAL_MODE2;
        int INITIAL_MODE3;
        int INITIAL_MODE4;
        int INITIAL_MODE5;
        int INITIAL_MODE6;
        int INITIAL_MODE7;
        // The casts throw ClassCastException if the view at that id has another type. A missing id
        // gives null, which casts without error and is returned as is.
        switch (this.id) {
            case 0:
                INITIAL_MODE = CalvaNorV2ComponentView.INITIAL_MODE;
                return (LinearLayout) this.view.findViewById(IdRes.periodProfitContainer);
            case 1:
                INITIAL_MODE2 = CalvaNorV2ComponentView.INITIAL_MODE;
                return (ProfitabilityView) this.view.findViewById(IdRes.contentView);
            case 2:
                INITIAL_MODE3 = CalvaNorV2ComponentView.INITIAL_MODE;
                return (ViennaTextView) this.view.findViewById(IdRes.periodTextView);
            case 3:
                INITIAL_MODE4 = CalvaNorV2ComponentView.INITIAL_MODE;
                return (UiShimmerLayout) this.view.findViewById(IdRes.shimmerView);
            case 4:
                INITIAL_MODE5 = CalvaNorV2ComponentView.INITIAL_MODE;
                return (LinearLayout) this.view.findViewById(IdRes.pointProfitContainer);
            case 5:
                INITIAL_MODE6 = CalvaNorV2ComponentView.INITIAL_MODE;
                return (ViennaTextView) this.view.findViewById(IdRes.pointProfitDate);
            case 6:
                INITIAL_MODE7 = CalvaNorV2ComponentView.INITIAL_MODE;
                return (ViennaTextView) this.view.findViewById(IdRes.pointProfitValue);
            // Covers every id outside 0 to 6, including negative ones, and returns a String
            // instead of a view.
            default:
                return this.view.getContext().getString(StringRes2.privoria_v2_fund_chart_currency_title);
        }
    }
}
