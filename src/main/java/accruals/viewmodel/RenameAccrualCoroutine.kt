/*
 * Saves a new accrual name. It first disables the save button, then calls the interactor with a
 * copy of the original entity that carries the new name. After that it opens the add-accrual
 * screen and shows a positive top notification.
 */
package accruals.viewmodel

import accruals.AccrualsStrings
import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

internal class RenameAccrualCoroutine(
    private val viewModel: RenameAccrualViewModel,
    private val newName: String,
) {
    suspend operator fun invoke() {
        viewModel.updateState { copy(saveButtonEnabled = false) }
        viewModel.interactor.renameAccrual(
            entity = viewModel.renameAccrualEntity.copy(
                name = newName,
            ),
        ).also {
            // Reached only when renameAccrual returns; if it throws, neither navigation nor the
            // notification happens and the button stays disabled.
            viewModel.router.openAddAccrual()
            val message = viewModel.resourceManager.getString(
                resId = AccrualsStrings.accruals_v2_rename_accruals_success,
            )
            viewModel.notificationInteractor.showTopNotification(
                message,
                Notification.Picture.Resource(resId = ViennaIconIds.vienna_icon_checkmark_ring),
                TopNotification.Colors.Positive,
            )
        }
    }
}
