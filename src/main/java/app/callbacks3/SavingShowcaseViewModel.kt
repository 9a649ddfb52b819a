/*
 * Handles the two saving showcase action clicks. Each click logs an analytics event, closes the
 * actions and then navigates to the add-asset or manage-assets screen.
 */
package app.callbacks3

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zenlator.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.zenlator.presentation.model.SavingShowcaseActionsEvent
import ru.telvoro.zenlator.presentation.navigation.Router

class SavingShowcaseViewModel(
    private val router: Router,
    private val analyticsEventHandler: AnalyticsEventHandler
)  : BaseViewModel() {

    fun handleEvent(viewEvent: SavingShowcaseActionsEvent) {
        when (viewEvent) {
            SavingShowcaseActionsEvent.AddNewAssetClick -> {
                analyticsEventHandler.trackAccountSort()
                // Both branches close the actions before navigating.
                router.closeActions()
                router.navigateToAddNewAsset()
            }
            SavingShowcaseActionsEvent.FilterProductsClick -> {
                analyticsEventHandler.trackBannerCardActivationStart()
                router.closeActions()
                router.navigateToManageAssets()
            }
        }
    }

    /**
     * Any event that is not a SavingShowcaseActionsEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as SavingShowcaseActionsEvent)
    }
}
