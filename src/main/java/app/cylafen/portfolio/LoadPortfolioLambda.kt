/*
 * Loads products, builds portfolio items from them and replaces the view model's whole state with
 * a new PortfolioState, always with isRefreshing set to false. Broker clicks are passed straight
 * to the view model's brokerActions.
 */
package app.cylafen.portfolio

class LoadPortfolioLambda(private val viewModel: PortfolioViewModel) {

    suspend fun loadPortfolio() {
        val taxDependency = viewModel.configActions

        val products = viewModel.productsActions.loadProducts()
        val items = with(viewModel.portfolioItemsProvider) {
            buildItems(products)
        }

        val isTaxIconAvailable = taxDependency.isFeatureEnabled()
        // The tooltip is shown only when the feature is enabled and the stored preference also
        // allows it.
        val isShowTaxTooltip = taxDependency.isFeatureEnabled() && viewModel.preferences.shouldShowTaxTooltip()

        viewModel.updateState(
            PortfolioState(
                items = items,
                isRefreshing = false,
                isTaxIconAvailable = isTaxIconAvailable,
                isShowTaxTooltip = isShowTaxTooltip
            )
        )
    }

    suspend fun brokerClick() {
        viewModel.brokerActions.onBrokerClick()
    }

}
