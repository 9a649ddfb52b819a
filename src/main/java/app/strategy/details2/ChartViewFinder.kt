package app.strategy.details2

import android.view.View
import android.widget.LinearLayout
import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView
import ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics.StrategyContractChartV2ComponentView
import ru.telvoro.alrazo.widget.ViennaTextView
import app.investments.res.IdRes
import app.investments.res.StringRes2

/**
 * Поиск дочерних вью компонента графика по индексу.
 * Для индекса вне диапазона 0..8 возвращает символ валюты (по умолчанию рубль).
 *
 * @property view вью среди детей которой осуществляется поиск.
 * @property index индекс элемента, по которому нужно искать вью.
 */
class ChartViewFinder(
    val view: StrategyContractChartV2ComponentView,
    val index: Int
) : () -> Any? {
    /**
     * Indices 0 to 8 map to fixed child ids. findViewById may return null, hence Any?. Any other
     * index, negatives included, returns currencySymbol as a String. When currencySymbol is null,
     * it returns the common currency string resource instead.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> view.findViewById<ViennaTextView>(IdRes.pointProfitValue)
            1 -> view.findViewById<LinearLayout>(IdRes.periodProfitContainer)
            2 -> view.findViewById<ViennaTextView>(IdRes.costTextView)
            3 -> view.findViewById<ProfitabilityView>(IdRes.profitabilityView)
            4 -> view.findViewById<ViennaTextView>(IdRes.closedLabelView)
            5 -> view.findViewById<View>(IdRes.balanceWarningContainer)
            6 -> view.findViewById<ViennaTextView>(IdRes.balanceWarningTextView)
            7 -> view.findViewById<LinearLayout>(IdRes.pointProfitContainer)
            8 -> view.findViewById<ViennaTextView>(IdRes.pointProfitDate)
            else -> view.currencySymbol ?: view.context.getString(StringRes2.privoria_common_rub_currency)
        }
    }
}
