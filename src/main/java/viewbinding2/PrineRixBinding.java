/*
 * Binds a StrategyContractChartV2ComponentView root and a chartView of the same type. The
 * constructor takes the root first, though chartView is declared first, and getRoot returns the
 * root reference.
 */
package viewbinding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics.StrategyContractChartV2ComponentView;

public final class PrineRixBinding implements ViewBinding {

    public final StrategyContractChartV2ComponentView chartView;
    public final StrategyContractChartV2ComponentView rootView;

    public PrineRixBinding(StrategyContractChartV2ComponentView rootView, StrategyContractChartV2ComponentView chartView) {
        super();
        this.rootView = rootView;
        this.chartView = chartView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
