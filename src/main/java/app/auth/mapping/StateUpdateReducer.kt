/*
 * Turns an integer kind into one state transformation, so callers pass StateUpdateReducer(n) to
 * updateState as a function from the old state to the new state. Each branch casts the state to
 * one screen's view-state type and returns a copy with one or two fields changed. Kinds are
 * grouped by screen: 0–1 email, 2–8 OTP, 9–13 PAN input, 14–18 password, 19–23 phone, 24–27 NFC
 * scan, 28 and above secret word. Some kinds give identical results, such as 0 and 1, or 5, 7 and
 * 8.
 */
package app.auth.mapping

import authentication.AuthenticationStrings
import ru.telvoro.authentication.presentation.model.PhoneErrorType

/**
 * State updates passed to `updateState`; [kind] selects the state type and the fields that change.
 */
class StateUpdateReducer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Each cast is non-nullable, so a null state fails. A kind paired with another screen's
        // state throws ClassCastException instead of being ignored.
        return when (kind) {
            0 -> (state as auth.mapping.AccessViaEmailViewState).copy(showInvalidErrorMessage = false)
            1 -> (state as auth.mapping.AccessViaEmailViewState).copy(showInvalidErrorMessage = false)
            2 -> (state as auth.mapping.OtpViewState).copy(codeValue = "")
            3 -> (state as auth.mapping.OtpViewState).copy(isLoading = true)
            4 -> (state as auth.mapping.OtpViewState).copy(isLoading = true)
            5 -> (state as auth.mapping.OtpViewState).copy(isLoading = false)
            6 -> (state as auth.mapping.OtpViewState).copy(errorText = null)
            7 -> (state as auth.mapping.OtpViewState).copy(isLoading = false)
            8 -> (state as auth.mapping.OtpViewState).copy(isLoading = false)
            // 9 and 10 set different PAN error resources, one for an empty field and one for a
            // wrong length.
            9 -> (state as auth.mapping.PanInputViewState).copy(errorMessageResId = AuthenticationStrings.authentication_pan_input_not_filled_error)
            10 -> (state as auth.mapping.PanInputViewState).copy(errorMessageResId = AuthenticationStrings.authentication_pan_input_length_error)
            11 -> (state as auth.mapping.PanInputViewState).copy(isLoading = false)
            12 -> (state as auth.mapping.PanInputViewState).copy(isLoading = true)
            13 -> (state as auth.mapping.PanInputViewState).copy(isLoading = false)
            14 -> (state as auth.mapping.PasswordViewState).copy(errorResId = null)
            15 -> (state as auth.mapping.PasswordViewState).copy(errorResId = AuthenticationStrings.authentication_password_empty_error)
            16 -> (state as auth.mapping.PasswordViewState).copy(isLoading = true)
            17 -> (state as auth.mapping.PasswordViewState).copy(isLoading = false)
            18 -> (state as auth.mapping.PasswordViewState).copy(isLoading = false)
            // 19 and 20 tell apart a phone number of the wrong length from one that cannot be
            // parsed.
            19 -> (state as auth.mapping.PhoneViewState).copy(validationError = PhoneErrorType.LENGTH)
            20 -> (state as auth.mapping.PhoneViewState).copy(validationError = PhoneErrorType.PARSE)
            21 -> (state as auth.mapping.PhoneViewState).copy(isLoading = true)
            22 -> (state as auth.mapping.PhoneViewState).copy(isLoading = false)
            23 -> (state as auth.mapping.PhoneViewState).copy(isLoading = false)
            // 24 and 26 both reset the NFC scan to INITIAL. 27 moves it to PROCESSING and 25 to
            // SUCCESS.
            24 -> (state as auth.mapping.ScanNfcCardViewState).copy(step = auth.mapping.ProcessStatus.INITIAL)
            25 -> (state as auth.mapping.ScanNfcCardViewState).copy(step = auth.mapping.ProcessStatus.SUCCESS)
            26 -> (state as auth.mapping.ScanNfcCardViewState).copy(step = auth.mapping.ProcessStatus.INITIAL)
            27 -> (state as auth.mapping.ScanNfcCardViewState).copy(step = auth.mapping.ProcessStatus.PROCESSING)
            // Any kind not listed falls to the else branch below, including 29 and any negative
            // value. For example, SecretWordSubmitAction passes 29, which sets isLoading true and
            // clears errorText.
            28 -> (state as auth.mapping.SecretWordViewState).copy(isLoading = false)
            else -> (state as auth.mapping.SecretWordViewState).copy(isLoading = true, errorText = null)
        }
    }
}
