/*
 * Runs one launch task picked by index. Indexes 0 to 5 cover product refresh, deeplink handling,
 * card delivery, loading all products, hiding favorites and toolbar type.
 */
package allproducts

class MainLaunchTasks(private val presenter: MainViewModel, private val caseIndex: Int) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                presenter.allProductsInteractor.refreshProducts()
            }

            1 -> {
                presenter.deeplinkInteractor.handleDeeplink(presenter.deeplinkParams)
            }

            2 -> {
                presenter.cardDeliveryInteractor.loadCardDelivery()
            }

            3 -> {
                presenter.allProductsInteractor.loadAllProducts()
            }

            4 -> {
                presenter.allProductsInteractor.updateFavoritesVisibility(false)
            }

            5 -> {
                presenter.toolbarViewTypeInteractor.loadToolbarViewType()
            }

            else -> {
                val subscriptionAvailable = presenter.galroDexActions.loadSubscription()
                presenter.amplitudeAnalyticsEventHandler.setHasActiveSubscription(hasActiveSubscription = subscriptionAvailable.activatedSubscriptionsExist)
            }
        }
    }
}
