/*
 * Maps every field model to an entity and sends a CertificateCreateEntity request through the
 * interactor. It then sets loading and a Success state, and either hands the response to
 * deliverCertificate or logs analytics and opens the created certificate by id.
 */
package app.certificate6

import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState

suspend fun CertificateCreateViewModel.saveCertificate(onDemand: Boolean) {
    val formId = certificate.id
    val fields = certificate.fieldModels.map { fieldModel -> fieldEntityMapper.mapFieldToEntity(fieldModel) }
    val deliveryType = if (onDemand) "ON_DEMAND" else null
    val request = CertificateCreateEntity(formId, categoryId, fields, deliveryType)
    val entity = interactor.sendCertificateRequest(request)
    // Loading is set only after sendCertificateRequest returns, so if that call throws, neither
    // loading nor Success is set.
    setLoadingState(true)
    state.m(CertificateCreateState.Success(certificate))
    if (onDemand) {
        deliverCertificate(entity, request)
    } else {
        analyticsEventHandler.logCertificateError(categoryId, certificate.id, certificate.name)
        router.openCertificate(entity.id)
    }
}
