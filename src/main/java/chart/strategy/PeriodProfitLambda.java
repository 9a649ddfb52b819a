/*
 * Compose content that shows a strategy's profit over its whole period. The row reads profit money
 * and profit percent from the presenter's current strategy contract and formats them under the
 * localized all-period label. Variant 0 passes a remembered row instance to a Vienna surface. It
 * holds no chart or contract of its own, so each recomposition reads whatever contract the
 * presenter holds at that moment.
 */
package chart.strategy;

import androidx.compose.runtime.Composer;

import app.investments.res.StringRes2;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.money.Money;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity;
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.ChartComponentView;

import app.cache.state.ComposerUtils;

import app.ui.vienna.ViennaUiUtils;

// Variant 0 wraps variant 1 in a surface; variant 1 draws the all-period row from the presenter's contract.
public final class PeriodProfitLambda implements Function2 {
    /**
     * 0 builds the surface wrapper; any other value draws the row.
     */
    public final int variant;
    public final ChartComponentView chartView;

    public PeriodProfitLambda(ChartComponentView chartComponentView, int i) {
        this.variant = i;
        this.chartView = chartComponentView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChartComponentView chartComponentView = this.chartView;
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int i = ChartComponentView.$stable;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-937099284, new PeriodProfitLambda(chartComponentView, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                int i2 = ChartComponentView.$stable;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The contract is read and null-checked twice, once for each value, and either
                    // read fails with IllegalArgumentException if the presenter has no contract.
                    StrategyContractEntity strategyContractEntity = chartComponentView.getPresenter().strategyContract;
                    if (strategyContractEntity == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Money profitMoney = strategyContractEntity.getProfitMoney();
                    StrategyContractEntity strategyContractEntity2 = chartComponentView.getPresenter().strategyContract;
                    if (strategyContractEntity2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    BigDecimal profitPercent = strategyContractEntity2.getProfitPercent();
                    // The label comes from the view's context resources, so it follows the current
                    // resource configuration.
                    String allPeriodLabel = chartComponentView.getContext().getResources().getString(StringRes2.privoria_strategy_details_all_period);
                    ProfitabilityRowKt.ProfitabilityRow(null, ChartComponentView.formatProfitability(allPeriodLabel, profitPercent, profitMoney), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Returns Unit for every branch, including the skipped one.
        return Unit.INSTANCE;
    }
}
