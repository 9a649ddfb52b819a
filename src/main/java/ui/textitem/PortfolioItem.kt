package ui.textitem

import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Portfolio

/**
 * Wraps a Portfolio and passes the portfolio's id to LabeledItemType.
 */
data class PortfolioItem(val portfolio: Portfolio) : LabeledItemType(portfolio.id)
