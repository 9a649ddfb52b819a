/*
 * Shows the withdrawal success screen. The subtitle is formatted once with the user's name, and
 * the only event, ContinueClick, navigates back.
 */
package cytelix

import app.ui.resources.CyteLixResourceIds2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalSuccessEvent
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalSuccessState
import ru.telvoro.cytelix.presentation.navigation.Router

class RequestWithdrawalSuccessViewModel(
    cyteLixUserModel : CyteLixUserModel,
    private val router: Router,
    private val resourceManager: ResourceManager
) : BaseViewModel() {
    /**
     * cyteLixUserModel is a plain constructor parameter, not a property, so it is read only here
     * while the state is built.
     */
    init {
        updateState(
            RequestWithdrawalSuccessState(
                subtitle = resourceManager.getFormattedString(
                    CyteLixResourceIds2.trust_hand_request_withdrawal_success_subtitle, cyteLixUserModel.name
                )
            )
        )
    }

    /**
     * Because of the cast, any event other than RequestWithdrawalSuccessEvent throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        when (event as RequestWithdrawalSuccessEvent) {
            is RequestWithdrawalSuccessEvent.ContinueClick -> router.navigateBack()
        }
    }
}
