/*
 * Provides reducer functions, each fixed at construction by caseId, that take a screen state and
 * return a changed copy of it for one of four state types. caseId 0–2 act on ScanNfcCardViewState,
 * 3–19 on SetPasswordViewState, and 20–24 on ShortCodeViewState. Cases 25–28, plus any other
 * value, act on SmsViewState.
 */
package app.auth7

import app.auth.state2.ScanNfcCardViewState
import app.auth.state2.SetPasswordViewState
import app.auth.state2.ShortCodeViewState
import app.auth.state2.SmsViewState
import app.auth.state2.ProcessStatus
import app.auth.state2.PinChangeStep
import app.auth4.SsoStrings

// State updates shared by several screens, picked by caseId
class StateReducer(
    private val caseId: Int,
) : (ViewModelState) -> ViewModelState {
    /**
     * The cast in each case is a precondition: passing a state of another type, such as an
     * SmsViewState with caseId 3, throws ClassCastException. Any caseId outside 0–28, negative
     * ones included, sets the wrong-OTP error resource.
     */
    override fun invoke(previousState: ViewModelState): ViewModelState = when (caseId) {
        0  -> (previousState as ScanNfcCardViewState).copy(step = ProcessStatus.SUCCESS)
        1  -> (previousState as ScanNfcCardViewState).copy(step = ProcessStatus.INITIAL)
        2  -> (previousState as ScanNfcCardViewState).copy(step = ProcessStatus.PROCESSING)
        // Cases 3 and 11 flip a visibility flag, so applying the same case twice restores the
        // original value.
        3  -> (previousState as SetPasswordViewState).let { setPasswordViewState -> setPasswordViewState.copy(passwordHidden = !setPasswordViewState.passwordHidden) }
        4  -> (previousState as SetPasswordViewState).copy(isLoading = false)
        5  -> (previousState as SetPasswordViewState).copy(canSkip = true)
        6  -> (previousState as SetPasswordViewState).copy(isLoading = false)
        7  -> (previousState as SetPasswordViewState).copy(isLoading = false)
        8  -> (previousState as SetPasswordViewState).copy(isLoading = false)
        9  -> (previousState as SetPasswordViewState).copy(isLoading = false)
        10 -> (previousState as SetPasswordViewState).copy(isLoading = false)
        11 -> (previousState as SetPasswordViewState).let { it.copy(repeatPasswordHidden = !it.repeatPasswordHidden) }
        12 -> (previousState as SetPasswordViewState).copy(isLoading = false)
        13 -> (previousState as SetPasswordViewState).copy(isLoading = false)
        14 -> (previousState as SetPasswordViewState).copy(isLoading = false)
        // Clears only the general error message; passwordError and repeatPasswordError stay as
        // they were.
        15 -> (previousState as SetPasswordViewState).copy(errorMessage = null)
        // Starts loading and clears both field errors in one copy, unlike case 17, which only sets
        // the loading flag.
        16 -> (previousState as SetPasswordViewState).copy(isLoading = true, passwordError = null, repeatPasswordError = null)
        17 -> (previousState as SetPasswordViewState).copy(isLoading = true)
        18 -> (previousState as SetPasswordViewState).copy(isLoading = false)
        19 -> (previousState as SetPasswordViewState).copy(isLoading = false)
        20 -> (previousState as ShortCodeViewState).copy(step = PinChangeStep.ENTER_NEW_CODE)
        21 -> (previousState as ShortCodeViewState).copy(step = PinChangeStep.CONFIRM_NEW_CODE, codeConfirmWasShown = true, newCodeError = null)
        // Cases 22–24 remove the last entered character, so 1234 becomes 123. On an empty value
        // dropLast leaves it empty, and inputError is cleared either way.
        22 -> (previousState as ShortCodeViewState).let { it.copy(currentCodeValue = it.currentCodeValue.dropLast(1), inputError = null) }
        23 -> (previousState as ShortCodeViewState).let { it.copy(codeValue = it.codeValue.dropLast(1), inputError = null) }
        24 -> (previousState as ShortCodeViewState).let { it.copy(confirmedCodeValue = it.confirmedCodeValue.dropLast(1), inputError = null) }
        25 -> (previousState as SmsViewState).copy(codeValue = "")
        26 -> (previousState as SmsViewState).copy(isLoading = true)
        27 -> (previousState as SmsViewState).copy(isLoading = true)
        28 -> (previousState as SmsViewState).copy(isLoading = false)
        else -> (previousState as SmsViewState).copy(
            errorResId = SsoStrings.sso_sms_v2_wrong_otp_error_message
        )
    }
}
