/*
 * Finishes a toll road flow. It loads the accrual details for the id and clears the loading flag.
 * It then calls goBack and openWebUrl with a null url, and shows a positive top notification with
 * the success message.
 */
package accruals.viewmodel

import accruals.AccrualsStrings
import notifications.showTopNotification
import app.resources8.ViennaIconIds
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

internal class TollRoadSuccessCoroutine(
    private val viewModel: TollRoadViewModel,
    private val tollRoadId: String,
) {
    suspend operator fun invoke() {
        viewModel.router.apply {
            viewModel.interactor.loadAccrualDetails(id = tollRoadId)
            // Reached only when loadAccrualDetails returns without throwing; otherwise isLoading
            // keeps its value and no navigation happens.
            viewModel.updateState { copy(isLoading = false) }
            goBack()
            openWebUrl(url = null)
            showTopNotification(
                viewModel.notificationInteractor,
                viewModel.resourceManager.getString(id = AccrualsStrings.accruals_v2_toll_road_success_message),
                Notification.Picture.Resource(id = ViennaIconIds.vienna_icon_checkmark_ring),
                TopNotification.Colors.Positive,
            )
        }
    }
}
