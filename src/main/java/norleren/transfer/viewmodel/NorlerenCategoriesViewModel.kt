/*
 * Handles the categories screen without any state of its own. It sends one analytics event when
 * created and turns each click event into a single router call.
 */
package norleren.transfer.viewmodel

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.norleren.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.norleren.presentation.model.NorlerenCategoriesEvent
import ru.telvoro.norleren.presentation.navigation.Router

class NorlerenCategoriesViewModel(
    private val router: Router,
    amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler
) : BaseViewModel<CoreViewState, NorlerenCategoriesEvent>() {

    /**
     * The event is sent once on creation, not in response to any click.
     */
    init {
        amplitudeAnalyticsEventHandler.trackNextClick()
    }

    override fun perform(viewEvent: NorlerenCategoriesEvent) {
        when (viewEvent) {
            is NorlerenCategoriesEvent.CategoryClicked -> router.navigateToTab(viewEvent.id)
            NorlerenCategoriesEvent.SuggestCellClicked -> router.clearBackStack()
            NorlerenCategoriesEvent.BackClicked -> router.navigateBack()
        }
    }
}
