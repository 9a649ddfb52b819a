/*
 * Reissues a card for the given name type while the address screen's confirm button shows loading,
 * then settles the screen state according to the outcome.
 */
package app.tortezo.viewmodel

import tortezo.state.ChooseAddressState2
import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.tortezo.AmplitudeActions
import ru.telvoro.tortezo.domain.entity.SuccessOpeningType
import ru.telvoro.core.exception.FenviRixException
import app.tortezo.di.StringIds

/**
 * StateUpdater is typed (Any?) -> Any?, so each use is cast to a ChooseAddressState2 receiver
 * function, and the suppression covers those unchecked casts.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ConfirmOtpAction(this_: AddressViewModel, type: CardNameType) {
    // StateUpdater(0) sets isButtonLoading to true. Selectors 1, 2 and 3 each set it back to
    // false, one per outcome.
    this_.updateState(StateUpdater(0) as ChooseAddressState2.() -> ChooseAddressState2)
    // A result of none of the three checked types leaves isButtonLoading true.
    val result = this_.reissueInteractor.reissueCard(type, null)
    if (result is OtpConfirmationResult.Success) {
        this_.updateState(StateUpdater(1) as ChooseAddressState2.() -> ChooseAddressState2)
        (this_.analyticsEventHandler.actions as AmplitudeActions).sendEvent(
            "DC_Form_Success",
            mapOf("is_reissue" to "TRUE")
        )
        // On success, the analytics event is sent before navigating to the opening result with
        // AFTER_COURIER.
        this_.router.navigateToOpeningResult(SuccessOpeningType.AFTER_COURIER)
    }
    if (result is OtpConfirmationResult.Cancelled) {
        this_.updateState(StateUpdater(2) as ChooseAddressState2.() -> ChooseAddressState2)
    }
    if (result is OtpConfirmationResult.Failed) {
        this_.updateState(StateUpdater(3) as ChooseAddressState2.() -> ChooseAddressState2)
        // An FenviRixException gets no error message here.
        if (result.cause !is FenviRixException) {
            this_.router.showMessage(StringIds.tortezo_reissue_error)
        }
    }
}
