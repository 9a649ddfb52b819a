/*
 * Shows the details of one option pack and reacts to its screen events. The initial state is built
 * once at construction from the pack's name, advantages and extended-description URL. After that,
 * perform hands each event to handleEvent, which either navigates back or passes the clicked URL
 * to the router.
 */
package loan.walkin

import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.privinia.presentation.model.OptionPacksDetailsEvent
import ru.telvoro.privinia.presentation.model.OptionPacksDetailsState
import ru.telvoro.privinia.presentation.navigation.Router

class OptionPacksDetailsViewModel(
    private val router: Router,
    optionPacksModel: OptionPacksModel
) : BaseViewModel<OptionPacksDetailsState, OptionPacksDetailsEvent>() {

    /**
     * optionPacksModel is a plain constructor parameter, not a property, so it is only read here
     * and is not kept after init.
     */
    init {
        setStateData(
            OptionPacksDetailsState(
                optionName = optionPacksModel.name,
                advantages = optionPacksModel.advantages,
                urlExtendedDescription = optionPacksModel.urlExtendedDescription
            )
        )
    }

    fun handleEvent(viewEvent: OptionPacksDetailsEvent) {
        when (viewEvent) {
            OptionPacksDetailsEvent.BackEvent -> {
                router.navigateBack()
            }
            is OptionPacksDetailsEvent.ExtendedDescriptionClicked -> {
                // The URL is taken from the event itself, not from the urlExtendedDescription
                // stored in state.
                router.showErrorMessage(viewEvent.url)
            }
        }
    }

    override fun perform(event: OptionPacksDetailsEvent) {
        handleEvent(event)
    }
}
