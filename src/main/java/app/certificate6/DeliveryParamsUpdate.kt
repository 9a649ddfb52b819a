/*
 * Submits the owner's current certificate through the interactor. The returned delivery params go
 * into the certificate's delivery model along with the given info-open flag, and the example
 * switch is hidden. The updated certificate is then published as Success.
 */
package app.certificate6

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState

/**
 * Корутина обновления данных о доставке.
 *
 * @param openDeliveryInfo Открыта ли информация о доставке.
 */
internal class DeliveryParamsUpdate(
    private val owner: CertificateCreateViewModel,
    private val openDeliveryInfo: Boolean,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the submit throws, nothing below runs and both the certificate and the state stay
        // unchanged.
        val deliveryModel = owner.interactor.submitCertificateCreate(
            params = owner.certificate,
        )
        val deliveryModelParams = owner.certificate.deliveryModel.copy(
            openDeliveryInfo = openDeliveryInfo,
            showExampleSwitch = false,
            deliveryParams = deliveryModel,
        )
        owner.certificate = owner.certificate.copy(
            deliveryModel = deliveryModelParams,
        )
        owner.state.value = CertificateCreateState.Success(
            model = owner.certificate,
        )
    }
}
