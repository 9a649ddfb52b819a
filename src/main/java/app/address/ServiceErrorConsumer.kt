/*
 * Handles application-status RmExceptions for ApplicationStatusViewModel according to mode. Mode 0
 * turns editing off before showing the try-again service message. Any other mode launches
 * ApplicationStatusLoader again.
 */
package app.address

import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Обработчик ошибок: mode 0 — показ ошибки сервиса, иначе — повторная загрузка статуса
 */
internal class ServiceErrorConsumer(
    private val presenter: ApplicationStatusViewModel,
    private val mode: Int,
) : ConsumerForAll {
    override fun consume(error: RmException) {
        when (mode) {
            0 -> {
                presenter.setEditingEnabled(false)
                showErrorTopDefault(
                    notificationInteractor = presenter.notificationInteractor,
                    message = presenter.resourceManager.getString(
                        ProductOrderStrings.talsara_service_error_try_again
                    )
                )
            }
            else -> presenter.launchCoroutine(presenter.loadStatusErrorHandler) {
                ApplicationStatusLoader(presenter).load()
            }
        }
    }
}
