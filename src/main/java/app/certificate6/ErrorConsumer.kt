/*
 * Handles a screen error in one of three ways, chosen by mode. In mode 0, invalid data restores
 * Success with the current certificate and opens a statement with the form error; any other error
 * opens the error screen. In mode 1, an access error opens the product screen with its
 * description; anything else sets the Error state. Any other mode opens a delivery info error
 * statement, closes the delivery info and the example switch on the certificate, then publishes
 * Success.
 */
package app.certificate6

import certificatecreate.StringIds
import ru.telvoro.certificatecreatev2.infrastructure.exception.AccessException
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Потребитель ошибки экрана.
 *
 * @param owner Владелец экземпляра.
 * @param mode Вариант обработки ошибки.
 */
internal class ErrorConsumer(
    private val owner: CertificateCreateViewModel,
    private val mode: Int,
) : ConsumerForAll {

    override fun consume(exception: RmException) {
        when (mode) {
            0 -> if (exception is InvalidDataException) {
                owner.setLoadingState(true)
                owner.state.value = CertificateCreateState.Success(
                    model = owner.certificate,
                )
                owner.router.openStatement(
                    statement = exception.formError,
                )
            } else {
                owner.router.openError()
            }
            // Only a mode of exactly 1 lands here; values such as 2 or -1 go to the delivery
            // branch.
            1 -> if (exception is AccessException) {
                owner.router.openProduct(
                    message = exception.description,
                )
            } else {
                owner.state.value = CertificateCreateState.Error
            }
            else -> {
                owner.router.openStatement(
                    statement = owner.resourceManager.getString(StringIds.certificatecreatev2_delivery_info_error),
                )
                // The certificate is updated before Success is published, so the restored screen
                // shows delivery info closed whatever exception arrived.
                owner.certificate = owner.certificate.copy(
                    deliveryModel = owner.certificate.deliveryModel.copy(
                        openDeliveryInfo = false,
                        showExampleSwitch = false,
                    ),
                )
                owner.state.value = CertificateCreateState.Success(
                    model = owner.certificate,
                )
            }
        }
    }
}
