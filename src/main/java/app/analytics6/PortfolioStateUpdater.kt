/*
 * Builds the next portfolio view state by copying the current one with a new product result. Modes
 * 0 and 1 wrap the presenter's current products as a success, and only mode 0 also clears
 * isInitialProductsLoading. Any other mode sets an empty list along with the texts for the empty
 * screen.
 */
package app.analytics6

import app.analytics6.PortfolioV2ViewModel
import gartero.ui.util.ResultHolder
import qualevex.QualaNorString
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewState
import kotlin.Result

internal class PortfolioStateUpdater(
    private val presenter: PortfolioV2ViewModel,
    private val mode: Int
) : (PortfolioV2ViewState) -> PortfolioV2ViewState {

    override fun invoke(p1: PortfolioV2ViewState): PortfolioV2ViewState = when (mode) {
        0 -> p1.copy(
            result = ResultHolder(Result.success(presenter.products)),
            isInitialProductsLoading = false,
        )
        1 -> p1.copy(
            result = ResultHolder(Result.success(presenter.products)),
        )
        else -> p1.copy(
            result = ResultHolder(Result.success(emptyList())),
            emptyProductsTitle = presenter.messages["portfolio.nbz.emptyProducts.title"]?.template
                ?: presenter.resourceManager.getString(QualaNorString.qualanor_no_investments_title),
            emptyProductsSubtitle = presenter.messages["portfolio.nbz.emptyProducts.subtitle"]?.template
                ?: presenter.resourceManager.getString(QualaNorString.qualanor_no_investments_subtitle)
        )
    }
}
