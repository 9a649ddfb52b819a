/*
 * Compose content for a strategy chart that turns the chart's raw profit amount, profit percent
 * and period into one formatted profitability row. The amount becomes Money using the currency of
 * the presenter's strategy contract cost, so the contract must be loaded before the row is drawn.
 * The wrapping variant passes a remembered row instance built from the same view and chart into a
 * Vienna surface.
 */
package chart.strategy;

import androidx.compose.runtime.Composer;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import money.util.MoneyFactory;

import ru.telvoro.businessmodel.money.Money;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity;
import ru.telvoro.torravan.domain.entity.chart.ChartEntity;
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.ChartComponentView;

import app.cache.state.ComposerUtils;

import app.ui.vienna.ViennaUiUtils;

// Variant 0 wraps variant 1 in a surface; variant 1 draws the profitability row of the selected chart period.
public final class ChartProfitLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the surface wrapper, and any other value for the row.
     */
    public final int variant;
    public final ChartComponentView chartView;
    public final ChartEntity chart;

    /**
     * Same layout as PrineRixLambda: variant 0 wraps, and any other value draws the row for
     * the chart entity given here.
     */
    public ChartProfitLambda(ChartComponentView chartComponentView, ChartEntity chartEntity, int i) {
        this.variant = i;
        this.chartView = chartComponentView;
        this.chart = chartEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChartEntity chartEntity = this.chart;
        ChartComponentView chartComponentView = this.chartView;
        Composer composer = (Composer) obj;
        // Compose change flags: both branches pass (flags & 3) != 2 and flags & 1 to
        // shouldExecute, and when it returns false they call skipToGroupEnd instead of emitting
        // anything.
        int flags = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int i = ChartComponentView.$stable;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The nested instance gets variant 1, so invoking it draws the row instead of
                    // wrapping again.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1329947427, new ChartProfitLambda(chartComponentView, chartEntity, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                int i2 = ChartComponentView.$stable;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    BigDecimal profitMoney = chartEntity.getProfitMoney();
                    StrategyContractEntity strategyContractEntity = chartComponentView.getPresenter().strategyContract;
                    // A missing contract fails the whole composition with IllegalArgumentException
                    // rather than drawing a row without a currency.
                    if (strategyContractEntity == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Money money = MoneyFactory.createMoney(profitMoney, strategyContractEntity.getCost().currency());
                    BigDecimal profitMoneyPercent = chartEntity.getProfitMoneyPercent();
                    String period = chartEntity.getPeriod();
                    // A chart without a period still draws, with an empty label.
                    if (period == null) {
                        period = "";
                    }
                    ProfitabilityRowKt.ProfitabilityRow(null, ChartComponentView.formatProfitability(period, profitMoneyPercent, money), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Returns Unit from every branch, including the skipped one.
        return Unit.INSTANCE;
    }
}
