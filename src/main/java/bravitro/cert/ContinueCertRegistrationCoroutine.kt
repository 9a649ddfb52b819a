/*
 * Continues customer certificate registration for a BraviTroPasswordViewModel, reusing its state,
 * logger, repository and error handler. Invoking it shows loading, requires the view model's
 * passwordRecovery, and takes the result from cbrpmActions. It then launches a coroutine through
 * the view model that registers the certificate request and fingerprint and publishes a CUSTOMER
 * EsiaUrlState already marked accepted.
 */
package bravitro.cert

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration.ContinueCustomerRegistrationResultEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaCustomerCertRegistrationEntity
import ru.telvoro.digitalrublepassword.presentation.model.CertTypeRequestModel
import ru.telvoro.digitalrublepassword.presentation.model.BraviTroPasswordState

internal class ContinueCertRegistrationCoroutine(
    private val viewModel: BraviTroPasswordViewModel,
    private val certRequest: String
) {
    suspend operator fun invoke() {
        viewModel.updateState(BraviTroPasswordState.LoadingState)
        // Throws IllegalArgumentException before any CBRPM call if passwordRecovery was never set.
        requireNotNull(viewModel.passwordRecovery)
        val result: ContinueCustomerRegistrationResultEntity = viewModel.cbrpmActions.getCbrpmResult()
        viewModel.eventLogger.logEvent("continueCustomerCertificateRegistration is successful" +
                "result: $result")
        // Failures inside this block go to the view model's shared handler; a failure in
        // getCbrpmResult above happens before it and is not covered by it.
        viewModel.launchCoroutine(
            errorHandler = viewModel.createErrorHandler("esia customer certificate request has failed"),
            block = {
                viewModel.updateState(BraviTroPasswordState.LoadingState)
                val customerCertRegistrationEntity = EsiaCustomerCertRegistrationEntity(
                    null,
                    result.certificateRequest,
                    result.fingerprint
                )
                val esiaUrl = viewModel.repository
                    .registerCustomerCertificate(customerCertRegistrationEntity)
                viewModel.eventLogger.logEvent("esia customer certificate url is received")
                viewModel.updateState(
                    BraviTroPasswordState.EsiaUrlState(
                        url = esiaUrl,
                        certTypeRequest = CertTypeRequestModel.CUSTOMER,
                        accepted = true
                    )
                )
            }
        )
    }
}
