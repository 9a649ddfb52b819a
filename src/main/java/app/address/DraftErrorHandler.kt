/*
 * Serves as an (RmException) -> Unit callback for draft errors on the ChooseAddressViewModel.
 * Depending on mode, it reaches either the loading flag or the notification interactor and
 * resource manager.
 */
package app.address

import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import ru.telvoro.core.exception.RmException

/**
 * Обработчик ошибок черновика: mode 0 — снятие загрузки, иначе — показ ошибки отправки
 */
internal class DraftErrorHandler(
    private val presenter: ChooseAddressViewModel,
    private val mode: Int,
) : (RmException) -> Unit {
    override fun invoke(error: RmException) {
        when (mode) {
            0 -> presenter.setLoading(isLoading = false)
            else -> presenter.notificationInteractor.showErrorTopDefault(
                message = presenter.resourceManager.getString(
                    ProductOrderStrings.talsara_unable_to_send_draft_error_message
                )
            )
        }
    }
}
