/*
 * Loads the privilege details through the interactor, turns each returned button into a
 * ButtonModel with an icon resource id looked up from the button's icon name, and publishes the
 * result as the Content state. Once the state is set, it sends an analytics event to
 * amplitudeActions. handleEvent routes user actions: a button click opens the description screen
 * and logs the click with the current button list, back navigates away, and reload runs the same
 * load again from a Loading state. perform is the generic entry point and only accepts
 * CashAndTransfersViewEvent.
 */
package privilege.details.presentation

import app.resources8.ViennaIconIds
import checks.handlers.ScreenErrorHandler
import outline.ComponentHolder
import events.toEventParams
import icons.toIconResourceName
import fenvero.mapper.ResourceHolder
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.AmplitudeActions
import ru.telvoro.fenvero.domain.interactor.FenveRoInteractor
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersModel
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersViewEvent
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersViewState
import ru.telvoro.fenvero.presentation.navigation.Router
import premium.benefit.segmentPair
import collections.StableList

class CashAndTransfersViewModel(
    private val router: Router,
    private val interactor: FenveRoInteractor,
    private val mapper: ResourceHolder,
    internal val amplitudeActions: AmplitudeActions,
    internal val clientManager: ClientManager,
    internal val params: FenveRoParams,
) : BaseViewModel(CashAndTransfersViewState.Loading) {

    init {
        // The state is set to Loading again even though the base constructor already starts there.
        // Any exception thrown inside the coroutine goes to the ScreenErrorHandler built with this
        // view model.
        updateState { CashAndTransfersViewState.Loading }
        launchCoroutine(ScreenErrorHandler(this)) {
            val detailsModel = interactor.loadFenveRo()
            // The buttons keep the order the interactor returned. Each icon id comes from
            // getIdentifier2, called with ViennaIconIds.vienna_icon_premium and the button icon
            // converted by toIconResourceName; StableList wraps the mapped list.
            val model = CashAndTransfersModel(
                title = detailsModel.title,
                description = detailsModel.description,
                buttons = StableList(
                    detailsModel.buttons.map { button ->
                        CashAndTransfersModel.ButtonModel(
                            button.name,
                            mapper.resources.getIdentifier2(
                                ViennaIconIds.vienna_icon_premium,
                                button.icon.toIconResourceName(),
                            ),
                            button.description,
                        )
                    },
                ),
            )
            // Content is published only after loadFenveRo and the mapping have both finished. If
            // either throws, neither the Content state nor the opened event is produced.
            updateState { CashAndTransfersViewState.Content(model = model) }
            // segmentPair adds a pair keyed "segment" taken from the client manager. "button_list"
            // holds the button names in display order, and "privilege_name" is a fixed label for
            // this screen.
            amplitudeActions.sendEvent(
                eventName = "Privilege_Transfers_and_Cash_Opened",
                eventProperties = mapOf(
                    "entry_point" to params.entryPoint,
                    clientManager.segmentPair("segment"),
                    "privilege_position" to params.privilegePosition,
                    "button_list" to model.buttons.map { it.name },
                    "privilege_name" to "LimitsAndTransfers",
                ).toEventParams(),
            )
        }
    }

    fun handleEvent(viewEvent: CashAndTransfersViewEvent) {
        when (viewEvent) {
            is CashAndTransfersViewEvent.ButtonClick -> {
                val button = viewEvent.button
                // Navigation runs before the state is read, so the description screen opens even
                // if the next line fails.
                router.openCashAndTransfersDescription(button.description)
                // Assumes clicks only arrive while Content is shown. Any other state makes this
                // cast throw ClassCastException.
                val buttonList = (stateData as CashAndTransfersViewState.Content).model.buttons.map { it.name }
                // Carries the same properties as the opened event, plus "button_name" for the
                // button that was tapped.
                amplitudeActions.sendEvent(
                    eventName = "Privilege_Transfers_and_Cash_Clicked",
                    eventProperties = mapOf(
                        "entry_point" to params.entryPoint,
                        clientManager.segmentPair("segment"),
                        "privilege_position" to params.privilegePosition,
                        "button_list" to buttonList,
                        "privilege_name" to "LimitsAndTransfers",
                        "button_name" to button.name,
                    ).toEventParams(),
                )
            }

            CashAndTransfersViewEvent.BackClick -> router.navigateBack()
            CashAndTransfersViewEvent.ReloadClick -> {
                // Reload repeats the init sequence: Loading, fetch, map, Content, then the opened
                // event is sent again.
                updateState { CashAndTransfersViewState.Loading }
                launchCoroutine(ScreenErrorHandler(this)) {
                    val detailsModel = interactor.loadFenveRo()
                    val model = CashAndTransfersModel(
                        title = detailsModel.title,
                        description = detailsModel.description,
                        buttons = StableList(
                            detailsModel.buttons.map { button ->
                                CashAndTransfersModel.ButtonModel(
                                    button.name,
                                    mapper.resources.getIdentifier2(
                                        ViennaIconIds.vienna_icon_premium,
                                        button.icon.toIconResourceName(),
                                    ),
                                    button.description,
                                )
                            },
                        ),
                    )
                    updateState { CashAndTransfersViewState.Content(model = model) }
                    amplitudeActions.sendEvent(
                        eventName = "Privilege_Transfers_and_Cash_Opened",
                        eventProperties = mapOf(
                            "entry_point" to params.entryPoint,
                            clientManager.segmentPair("segment"),
                            "privilege_position" to params.privilegePosition,
                            "button_list" to model.buttons.map { it.name },
                            "privilege_name" to "LimitsAndTransfers",
                        ).toEventParams(),
                    )
                }
            }
        }
    }

    override fun onCleared() {
        // ComponentHolder is released before the base cleanup runs.
        ComponentHolder.release()
        super.onCleared()
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a CashAndTransfersViewEvent makes this cast throw.
        event as CashAndTransfersViewEvent
        handleEvent(event)
    }
}
