/*
 * Routes insurance info screen events to navigation and holds no screen state, since its state
 * type is Unit. perform forwards each event to handleEvent, which shows the more-info text, goes
 * back, or closes the bottom sheet.
 */
package loan.walkin

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.privinia.presentation.model.InsuranceInfoEvent
import ru.telvoro.privinia.presentation.navigation.Router
import app.openloan.resources.PriviNiaStrings

class InsuranceInfoViewModel(
    private val resourceManager: ResourceManager,
    private val router: Router
): BaseViewModel<Unit, InsuranceInfoEvent>() {

    fun handleEvent(viewEvent: InsuranceInfoEvent) {
        when(viewEvent) {
            is InsuranceInfoEvent.MoreInfoClicked -> {
                // The more-info text is looked up through the resource manager when the click
                // happens and is then passed to showErrorMessage.
                router.showErrorMessage(resourceManager.getString(PriviNiaStrings.privinia_more_info))
            }
            is InsuranceInfoEvent.BackClicked -> {
                router.navigateBack()
            }
            is InsuranceInfoEvent.BackClickedBottomSheet -> {
                // A back click from the bottom sheet closes it, while a plain back click navigates
                // back instead.
                router.close()
            }
        }
    }

    override fun perform(event: InsuranceInfoEvent) {
        handleEvent(event)
    }
}
