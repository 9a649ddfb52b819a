/*
 * Shows the status of one mortgage request and reacts to its buttons. On the initial event, a
 * status code that the first switch map sends to a known branch becomes a status item built from
 * fixed icons, styles and strings, and it is shown right away. Any other code, including a missing
 * one, shows a loading state and launches LoadRequestDetailsJob for the application number. Button
 * clicks are routed through a second switch map on the action type, the back event opens an item
 * with a null id, and perform forwards every event to handleEvent.
 */
package mortgage.viewmodel

import app.account.ErrorDispatcher
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import sybeza.resources.SybeZaStringIds
import sybeza.resources.SybeZaStyles
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.sybeza.domain.repo.MortgageRequestRepository
import ru.telvoro.sybeza.presentation.model.requestdetails.MortgageRequestEvent
import ru.telvoro.sybeza.presentation.model.requestdetails.MortgageRequestState
import ru.telvoro.sybeza.presentation.navigation.Router

class RequestDetailsViewModel(
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val requestRepository: MortgageRequestRepository
) : BaseViewModel<MortgageRequestState?, CoreViewEvent>() {
    public fun handleEvent(viewEvent: MortgageRequestEvent) {
        if(viewEvent is MortgageRequestEvent.InitialEvent) {
            val entity: MortgageRequestEntity = viewEvent.request
            val status: RequestStatusEntity? = entity.status
            val code: RequestStatusEntity.Code? = status?.code
            // 1: canceled, 2: denied, 3: in progress; any other code has no status item
            val stateData: MortgageRequestState.StateData.StatusItem? =
                when(if(code != null) RequestStatusSwitchMap.`$EnumSwitchMapping$0`[code.ordinal] else -1) {
                    3 -> {
                        MortgageRequestState.StateData.StatusItem(
                            ViennaIconIds.vienna_icon_history,
                            SybeZaStyles.MortgageViennaSquircleSeattle,
                            SybeZaStringIds.sybeza_status_in_progress_title,
                            resourceManager.getString(SybeZaStringIds.sybeza_status_in_progress_description)
                        )
                    }
                    2 -> {
                        // Only the denied item carries button text and an action type; the other
                        // two items have neither.
                        MortgageRequestState.StateData.StatusItem(
                            ViennaIconIds.vienna_icon_closecancelx,
                            ViennaStyles.ViennaSquircleNice,
                            SybeZaStringIds.sybeza_status_denied_title,
                            resourceManager.getString(
                                SybeZaStringIds.sybeza_status_denied_description
                            ),
                            resourceManager.getString(
                                SybeZaStringIds.sybeza_status_denied_button_text
                            ),
                            MortgageRequestState.StateData.ActionType.DENIED_ACTION
                        )
                    }
                    1 -> {
                        MortgageRequestState.StateData.StatusItem(
                            ViennaIconIds.vienna_icon_closecancelx,
                            ViennaStyles.ViennaSquircleNice,
                            SybeZaStringIds.sybeza_status_canceled_title,
                            resourceManager.getString(
                                SybeZaStringIds.sybeza_status_canceled_description
                            )
                        )
                    }
                    else -> {
                        null
                    }
                }
            if(stateData != null) {
                // A null appNumber becomes "", so StateData always holds a non-null number, and
                // requireNotNull in the button handler then passes even for "".
                val appNumber: String = entity.appNumber ?: ""
                updateState(MortgageRequestState.StateData(appNumber, status = stateData))
                return
            } else {
                updateState(MortgageRequestState.StateLoading)
                val appNumber: String = entity.appNumber ?: ""
                // Error code 24 is passed to ErrorDispatcher as given, and the job receives this
                // view model and the possibly empty number.
                launchCoroutine(ErrorDispatcher(this, 24)) { LoadRequestDetailsJob(this@RequestDetailsViewModel, appNumber).execute() }
                return
            }
        } else {
            if(viewEvent is MortgageRequestEvent.ButtonClickEvent) {
                val actionType: MortgageRequestState.StateData.ActionType? = viewEvent.actionType
                // The action type's ordinal goes through the second switch map. A null action type
                // gives -1, so the click is ignored, and any unmapped value is ignored the same
                // way.
                when(if(actionType != null) RequestStatusSwitchMap.`$EnumSwitchMapping$1`[actionType.ordinal] else -1) {
                    2 -> {
                        // If stateData is not a StateData, such as StateLoading or null, this cast
                        // throws instead of navigating.
                        val data: MortgageRequestState.StateData = stateData as MortgageRequestState.StateData
                        // ableToRevise chooses between opening the FAQ for this application and
                        // returning to the main screen.
                        if(data.ableToRevise) {
                            val appNumber: String = requireNotNull(data.appNumber)
                            router.openFaq(appNumber)
                            return
                        } else {
                            router.goToMainScreen()
                            return
                        }
                    }
                    1 -> {
                        router.openStepByIndex(SybeZaStringIds.sybeza_decline_reasons_url)
                        return
                    }
                    else -> {
                        return
                    }
                }
            } else {
                if(viewEvent == MortgageRequestEvent.BackEvent) {
                    router.openItemById(null)
                    return
                }
                // Any other MortgageRequestEvent ends here.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Events that are not a MortgageRequestEvent fail with ClassCastException in this cast.
        handleEvent(event as MortgageRequestEvent)
    }

}
