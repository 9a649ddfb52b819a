/*
 * Sends an address change request through the person data API and reacts to its OTP confirmation
 * outcome. One state update is applied before the call. Success updates the refresh repository,
 * opens a success notification and updates state again. Cancellation only updates state, and
 * failure updates state and then opens the error screen.
 */
package personinfo.viewmodel

import app.personinfo.PersonInfoStringIds
import app.withdrawal2.StateUpdateLambda
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.personinfo.domain.entity.ChangeAddressRequestEntity

internal class AddressChangeAction(
    private val presenter: FieldEditorViewModel,
    private val entity: ChangeAddressRequestEntity
) {
    suspend fun run() {
        presenter.updateState(StateUpdateLambda(14))
        val status = presenter.personDataRepository.api.changeAddressInfo(entity)
        if (status is OtpConfirmationResult.Success) {
            // The same entity is written to the refresh repository only after the API confirms
            // success.
            presenter.refreshRepository.updateAddress(entity)
            presenter.router.openByResId(PersonInfoStringIds.personinfo_change_address_info_notification_success)
            presenter.updateState(StateUpdateLambda(15))
        }
        // If the status matches none of the three types, only the update applied before the call
        // takes effect.
        if (status is OtpConfirmationResult.Cancelled) presenter.updateState(StateUpdateLambda(16))
        if (status is OtpConfirmationResult.Failed) {
            presenter.updateState(StateUpdateLambda(17))
            presenter.router.openScreenWithFlag(PersonInfoStringIds.personinfo_error_500_502, true)
        }
    }
}
