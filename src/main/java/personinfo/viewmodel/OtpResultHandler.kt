/*
 * Marks the person data link as clicked, runs KYC identity verification and then clears the mark
 * on every handled outcome. Success opens retry and failure opens the error screen, each before
 * the mark is cleared. Each `as` cast requires stateData to be Content and throws otherwise.
 */
package personinfo.viewmodel

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State
import app.personinfo.PersonInfoStringIds

internal class OtpResultHandler(private val presenter: PersonInfoViewModel) {
    suspend fun handle() {
        val router = presenter.router
        var state = presenter.stateData as PersonInfoV2State.Content
        presenter.stateData = state.copy(personDataLinkClick = true)
        val verifyIdentity = presenter.kycVerificationInteractor.verifyIdentity()
        if (verifyIdentity is OtpConfirmationResult.Success) {
            router.openRetry()
            // The state is read again after the suspending call, so the copy keeps any change made
            // to stateData in the meantime.
            var state2 = presenter.stateData as PersonInfoV2State.Content
            presenter.stateData = state2.copy(personDataLinkClick = false)
        }
        if (verifyIdentity is OtpConfirmationResult.Failed) {
            router.openScreenWithFlag(PersonInfoStringIds.personinfo_error_500_502, false)
            var state3 = presenter.stateData as PersonInfoV2State.Content
            presenter.stateData = state3.copy(personDataLinkClick = false)
        }
        if (verifyIdentity is OtpConfirmationResult.Cancelled) {
            val state4 = presenter.stateData as PersonInfoV2State.Content
            presenter.stateData = state4.copy(personDataLinkClick = false)
        }
    }
}
