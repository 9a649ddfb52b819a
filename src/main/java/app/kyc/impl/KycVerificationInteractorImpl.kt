/*
 * Runs the KYC steps through KycVerificationActions, gated by flags from ConfigsActions.
 * Verification is marked started only after a successful submit, and the status check depends on
 * data loading first.
 */
package app.kyc.impl

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.personinfo.ConfigsActions
import ru.telvoro.personinfo.KycVerificationActions
import ru.telvoro.personinfo.domain.interactor.KycVerificationInteractor

/**
 * Интерактор - проверка и подача данных по киц
 * */
class KycVerificationInteractorImpl(
    private val kycVerificationActions: KycVerificationActions,
    private val configsActions: ConfigsActions
) : KycVerificationInteractor {

    override suspend fun verifyIdentity(): OtpConfirmationResult {
        val result = kycVerificationActions.submitKyc()
        // onVerificationStarted runs only on Success. Any other result is returned unchanged.
        if (result is OtpConfirmationResult.Success) {
            kycVerificationActions.onVerificationStarted()
        }
        return result
    }

    override suspend fun submitKycData(): Boolean =
        if (configsActions.isKycVerificationEnabled()) kycVerificationActions.loadVerification() else false

    /**
     * The conditions short-circuit in order. If the KYC flag is off or loading fails, the status
     * flag and loadKycStatus are never consulted.
     */
    override suspend fun checkKycStatus(): Boolean =
        submitKycData() && configsActions.isKycStatusCheckEnabled() && kycVerificationActions.loadKycStatus()
}
