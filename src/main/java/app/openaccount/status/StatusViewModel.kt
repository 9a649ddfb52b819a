/*
 * Drives the status screen for the given screen model. The model becomes the first state, and its
 * error type picks one side effect at startup. For a passport-update error, the view model
 * collects update flags and pushes a copied model as the new state. After that, view events map to
 * router calls, analytics events or an auth reset. Analytics calls need analytics.delegate to be
 * AmplitudeActions, or the cast throws.
 */
package app.openaccount.status

import androidx.lifecycle.viewModelScope
import allproducts.ErrorLogConsumer
import app.api4.DelegatingAdapter
import app.common.ActionSuspendLambda
import app.flow.CollectingFlow
import app.flow.FlowUtils
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.AmplitudeActions
import ru.telvoro.lanroria.IxberixActions
import ru.telvoro.lanroria.UpdateActions
import ru.telvoro.lanroria.presentation.model.common.CommonErrorModel
import ru.telvoro.lanroria.presentation.model.status.AccountOpenedScreenModel
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.lanroria.presentation.model.status.StatusScreenModel
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.status.StatusEvent
import ru.telvoro.lanroria.presentation.viewmodel.status.ErrorButtonClicked

class StatusViewModel(
    val statusScreenModel: StatusScreenModel,
    val router: Router,
    val updateActions: UpdateActions,
    val ixberixActions: IxberixActions,
    val analytics: DelegatingAdapter
) : BaseViewModel() {
    init {
        // Set before the when below, so the view has a state before the first collected update
        // replaces it.
        state.setValue(
            StatusState(
                statusScreenModel
            )
        )

        // A model that is not an error gives a null error type and falls to else, so nothing
        // starts.
        when ((statusScreenModel as? ErrorScreenModel)?.errorType) {
            // The collector runs in viewModelScope, so it stops when the view model is cleared.
            ErrorScreenModel.ErrorType.NEED_UPDATE_PASSPORT -> FlowUtils.collectIn(
                CollectingFlow(updateActions.observeUpdates(), UpdateErrorScreenCollector(this), 1),
                viewModelScope
            )
            ErrorScreenModel.ErrorType.NEED_SUPPORT_CALL -> (analytics.delegate as AmplitudeActions)
                .sendEvent("IP_Form_Check_Passport_View", mapOf("entry_point" to "storefront"))
            else -> Unit
        }
    }

    /**
     * Any event that is not a StatusEvent makes the cast throw.
     */
    override fun perform(viewEvent: CoreViewEvent) = handleViewEvent(viewEvent = viewEvent as StatusEvent)

    fun handleViewEvent(viewEvent: StatusEvent) {
        when (viewEvent) {
            // Singleton branches match by equality. An opened account goes home, and any other
            // model goes back.
            StatusEventSingletons.contactSupportEvent -> when (statusScreenModel) {
                is AccountOpenedScreenModel -> router.openHome()
                else -> router.goBack()
            }
            StatusEventSingletons.goBackEvent -> launchCoroutine(ErrorLogConsumer(26), ActionSuspendLambda(this, null, 1))
            StatusEventSingletons.closeEvent -> router.openFullForm()
            StatusEventSingletons.retryEvent -> {
                // Only a passport-update error logs the click, and every retry then goes back.
                if ((statusScreenModel as? ErrorScreenModel)?.errorType == ErrorScreenModel.ErrorType.NEED_UPDATE_PASSPORT) {
                    (analytics.delegate as AmplitudeActions)
                        .sendEvent("IP_Form_Check_Passport_Clicked", mapOf("element" to "close_screen"))
                }

                router.goBack()
            }
            StatusEventSingletons.updateEvent -> {
                (analytics.delegate as AmplitudeActions)
                    .sendEvent("IP_Form_Check_Passport_Clicked", mapOf("element" to "update_passport_details"))
                ixberixActions.clearAuth()
            }
            is ErrorButtonClicked ->
                when (viewEvent.action) {
                    CommonErrorModel.ButtonModel.ButtonAction.BACK_TO_MAIN -> router.goBack()
                    CommonErrorModel.ButtonModel.ButtonAction.CHAT -> router.openFullForm()
                }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
