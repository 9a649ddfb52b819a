/*
 * Immutable view state for the portfolio screen, whose defaults describe an empty, idle screen
 * with the tax icon and tooltip off.
 */
package app.cylafen.portfolio

import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState

data class PortfolioState(
    val items: List<Any> = emptyList(),
    val isRefreshing: Boolean = false,
    val isTaxIconAvailable: Boolean = false,
    val isShowTaxTooltip: Boolean = false,
) : CoreViewState {

    /**
     * Items are printed through ListFormatter rather than the list's own toString.
     */
    override fun toString(): String =
        "PortfolioState(items=${ListFormatter.format(items)}, isRefreshing=$isRefreshing, " +
            "isTaxIconAvailable=$isTaxIconAvailable, isShowTaxTooltip=$isShowTaxTooltip)"
}
