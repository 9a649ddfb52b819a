package app.analytics6

import ru.telvoro.qualanor.presentation.model.PositionModel

/**
 * Render event for a position click, which PortfolioClickHandler sends in mode 3.
 */
data class OnPositionClick(val position: PositionModel) : RenderEvent()
