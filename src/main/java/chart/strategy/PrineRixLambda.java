/*
 * Compose content that shows a given strategy contract's all-period profitability: variant 0 wraps
 * a remembered variant-1 instance in a Vienna surface, and variant 1 formats the contract's profit
 * money and percent under the localized all-period label. The contract is captured at construction
 * rather than read from the presenter, so the row reflects that instance and does no presenter
 * null check.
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

// Variant 0 wraps variant 1 in a surface; variant 1 draws the all-period profitability row.
public final class PrineRixLambda implements Function2 {
    public final int variant;
    public final ChartComponentView chartView;
    /**
     * Carried unchanged into the nested variant-1 instance that variant 0 builds.
     */
    public final StrategyContractEntity strategy;

    public PrineRixLambda(ChartComponentView chartComponentView, StrategyContractEntity strategyContractEntity, int i) {
        this.variant = i;
        this.chartView = chartComponentView;
        this.strategy = strategyContractEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StrategyContractEntity strategyContractEntity = this.strategy;
        ChartComponentView chartComponentView = this.chartView;
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int i = ChartComponentView.$stable;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The nested instance gets variant 1, so invoking it draws the row instead of
                    // wrapping again.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1430120231, new PrineRixLambda(chartComponentView, strategyContractEntity, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                int i2 = ChartComponentView.$stable;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Money profitMoney = strategyContractEntity.getProfitMoney();
                    BigDecimal profitPercent = strategyContractEntity.getProfitPercent();
                    String allPeriodLabel = chartComponentView.getContext().getResources().getString(StringRes2.privoria_strategy_details_all_period);
                    // Uses the same formatter as the period-bound rows, so only the label and the
                    // source of the values differ.
                    ProfitabilityRowKt.ProfitabilityRow(null, ChartComponentView.formatProfitability(allPeriodLabel, profitPercent, profitMoney), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
