/*
 * Applies a state update, reloads the request's detail, shows a top notification with an info icon
 * and text from resources, then reloads details.
 */
package app.clientdetail

import app.carddetails.widgets.StateUpdateLambda
import gartero.ui.util.StateUpdate
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailState
import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import app.ui.resources.CyteLixResourceIds2
import ru.telvoro.notification.domain.entity.Notification

internal class CyteLixRollbackLambda(
    private val requestId: Int,
    private val viewModel: ClientDetailViewModel,
) {
    /**
     * Each suspending step finishes before the next starts, so the notification appears only after
     * loadDetail returns, and a throw from any step skips the remaining ones.
     */
    suspend operator fun invoke() {
        // StateUpdateLambda is untyped, so its result is cast back to the state type.
        viewModel.updateState(StateUpdateLambda(22)(viewModel.stateData) as StateUpdate<ClientDetailState>)
        viewModel.interactor.loadDetail(requestId)
        viewModel.notificationInteractor.showTopNotification(
            message = viewModel.resourceManager.getString(CyteLixResourceIds2.trust_hand_rollback_cancel_protection),
            icon = Notification.Picture.Resource(ViennaIconIds.vienna_icon_info_ring),
        )
        // Details are reloaded last, after the state update and the notification.
        viewModel.loadDetails()
    }
}
