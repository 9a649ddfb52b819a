package app.analytics6

import ru.telvoro.qualanor.presentation.model.MarketPositionMoneyValueModel

/**
 * Render event for a money value click, which PortfolioClickHandler sends in mode 4.
 */
internal data class OnMoneyClick(val entity: MarketPositionMoneyValueModel) : RenderEvent()
