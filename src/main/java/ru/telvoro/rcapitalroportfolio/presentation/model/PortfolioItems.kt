/*
 * Models each kind of row on a portfolio screen as one case of a sealed hierarchy, so a list can
 * hold placeholders, shimmers, spacing, balances, products and buttons together. Clickable cases
 * carry a PortfolioEvent to emit when tapped.
 */
package ru.telvoro.rcapitalroportfolio.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import app.cylafen.portfolio.PortfolioEvent
import java.math.BigDecimal
import ru.telvoro.businessmodel.cylafen.MessageTips

/**
 * Tells Compose these values do not change after creation, so it can skip recomposing a row whose
 * item is equal to the previous one.
 */
@Immutable
sealed class PortfolioItems(val isUniqueByPosition: Boolean = false) {

    data object Banner : PortfolioItems(true)

    data object TopCorners : PortfolioItems(true)

    data class VerticalSpace(val size: Dp) : PortfolioItems(true)

    data object BalanceShimmer : PortfolioItems(false)

    data object ProductShimmer : PortfolioItems(true)

    /**
     * A null balance means the title is shown with no amount.
     */
    data class ProductTitle(val title: String, val balance: String? = null) :
        PortfolioItems(false)

    data class Balance(
        val balance: String,
        val profit: String,
        val profitPercent: BigDecimal,
        val clickEvent: PortfolioEvent? = null,
    ) : PortfolioItems(false)

    data object TorveLin : PortfolioItems(false)

    data object BottomCorners : PortfolioItems(true)

    data object Error : PortfolioItems(false)

    data class Product(
        @DrawableRes val squircleIcon: Int,
        @ColorRes val squircleColor: Int,
        @ColorRes val squircleBackgroundColor: Int,
        val title: String,
        val cost: String,
        val profitPercent: BigDecimal,
        val errorText: String? = null,
        val onClickEvent: PortfolioEvent,
    ) : PortfolioItems(false)

    data class Button(val title: String, val onClickEvent: PortfolioEvent) :
        PortfolioItems(false)

    /**
     * The event may be null, so a caller can build this button with nothing to send when it is
     * tapped.
     */
    data class ToCylafenButton(val buttonClickEvent: PortfolioEvent? = null) : PortfolioItems(false)

    /**
     * Defaults to an empty list, so an instance can exist before any tips are loaded.
     */
    data class Messages(val messages: List<MessageTips> = emptyList()) :
        PortfolioItems(true)
}
