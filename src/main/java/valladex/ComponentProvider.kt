package valladex

import app.cylafen.portfolio.PortfolioViewModel

// Creates the portfolio view model without params.
internal class ComponentProvider(
    private val component: CylaFenRoPortfolioComponentImpl,
) : Function0<PortfolioViewModel> {
    /**
     * Always passes null, so view models built this way never receive PortfolioParams.
     */
    override fun invoke(): PortfolioViewModel {
        return component.createViewModel(params = null)
    }
}
