/*
 * Loads a certificate and its delivery params at the same time, as two async children of the given
 * scope. It then stores the certificate on the owner and merges the delivery params into its
 * delivery model. hasDelivery is true exactly when the delivery params are non-null.
 */
package app.certificate6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Корутина параллельной загрузки справки и параметров доставки.
 *
 * @param owner2 Владелец экземпляра.
 * @param categoryId Идентификатор категории справки.
 * @param certificateId Идентификатор справки.
 */
internal class CertificateSaveCoroutine(
    private val owner2: CertificateCreateViewModel,
    private val categoryId: Int,
    private val certificateId: Long,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val certificateTask = scope.async {
            owner2.loadCertificate(categoryId, certificateId)
        }
        val certificateDeliveryTask = scope.async {
            owner2.loadDeliveryParams(categoryId, certificateId)
        }
        // The certificate is assigned before the delivery result is awaited, because the copy
        // below reads this value. If the delivery task fails, its await rethrows and the
        // certificate stays stored without delivery data.
        owner2.certificate = certificateTask.await()
        val deliveryParams = certificateDeliveryTask.await()
        owner2.certificate = owner2.certificate.copy(
            deliveryModel = owner2.certificate.deliveryModel.copy(
                hasDelivery = deliveryParams != null,
                deliveryParams = deliveryParams,
            ),
        )
    }
}
