/*
 * Acts as a state-copy function for copy-based updates. The mode given at construction picks both
 * the target state type and the fields to change. The argument is cast to that type, so passing
 * the wrong state type throws ClassCastException. Several modes give identical results, for
 * example 0 and 5, 3 and 4, 18 and 19, and 26 and 27.
 */
package app.auth7

import app.auth.events.NonUniquePhoneEmailRecoveryState
import app.auth.state2.EnterShortCodeViewState
import app.auth.state2.InputLoginState
import app.auth.state2.PasswordViewState
import app.auth.state2.PhoneViewState
import app.auth.state2.ProcessStatus
import app.auth.state2.RequestNotificationsViewState
import app.auth.state2.ScanNfcCardViewState
import app.auth4.SsoStrings

// Each mode is a separate state update for one of several screens.
class StateReducer2(private val mode: Int):(Any?)->Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Mode 0 clears the code and stops loading, while mode 1 clears only the code and
            // leaves isLoading untouched.
            0 -> (p1 as EnterShortCodeViewState).copy(codeValue = "", isLoading = false)
            1 -> (p1 as EnterShortCodeViewState).copy(codeValue = "")
            // This removes the last entered digit and clears any error, for example "123" becomes
            // "12". An empty code stays empty, because dropLast on an empty string returns an
            // empty string.
            2 -> (p1 as EnterShortCodeViewState).let { it.copy(codeValue = it.codeValue.dropLast(1), errorMessage = null) }
            3 -> (p1 as EnterShortCodeViewState).copy(isCodeError = false)
            4 -> (p1 as EnterShortCodeViewState).copy(isCodeError = false)
            5-> (p1 as EnterShortCodeViewState).copy(codeValue = "", isLoading = false)
            6 -> (p1 as EnterShortCodeViewState).copy(isLoading = false)
            // Modes 7 and 8 are opposites on the login screen: 7 clears the error resource and 8
            // sets the empty-login error.
            7 -> (p1 as InputLoginState).copy(errorTextIdRes = null)
            8-> (p1 as InputLoginState).copy(errorTextIdRes = SsoStrings.sso_input_login_empty_error)
            // Modes 9 and 12 both start initial loading, while 10 sets and 11 and 13 clear the
            // proceed-loading flag.
            9-> (p1 as NonUniquePhoneEmailRecoveryState).copy(isInitialLoading = true)
            10-> (p1 as NonUniquePhoneEmailRecoveryState).copy(isProceedLoading = true)
            11-> (p1 as NonUniquePhoneEmailRecoveryState).copy(isProceedLoading = false)
            12-> (p1 as NonUniquePhoneEmailRecoveryState).copy(isInitialLoading = true)
            13-> (p1 as NonUniquePhoneEmailRecoveryState).copy(isProceedLoading = false)
            14-> (p1 as NonUniquePhoneEmailRecoveryState).copy(isNextAvailable = false)
            // This flips the visibility flag, so a hidden password becomes shown and the reverse.
            15-> (p1 as PasswordViewState).copy(isHidden = !(p1 as PasswordViewState).isHidden)
            16-> (p1 as PasswordViewState).copy(isDialogVisible = false)
            17-> (p1 as PasswordViewState).copy(errorResId = SsoStrings.sso_password_v2_empty_error)
            18-> (p1 as PasswordViewState).copy(isLoading = true)
            19-> (p1 as PasswordViewState).copy(isLoading = true)
            20-> (p1 as PasswordViewState).copy(isLoading = false)
            21-> (p1 as PasswordViewState).copy(isLoading = false)
            22-> (p1 as PhoneViewState).copy(isLoading = true)
            23-> (p1 as PhoneViewState).copy(isErrorDialogVisible = true)
            24-> (p1 as PhoneViewState).copy(isErrorDialogVisible = false)
            25-> (p1 as PhoneViewState).copy(isErrorDialogVisible = false)
            26 -> (p1 as RequestNotificationsViewState).copy(isPermissionSystemDialogVisible = false)
            27 -> (p1 as RequestNotificationsViewState).copy(isPermissionSystemDialogVisible = false)
            // Mode 28 and every unlisted mode, including 29 and above and any negative number,
            // reset the NFC scan step to INITIAL.
            28 -> (p1 as ScanNfcCardViewState).copy(step = ProcessStatus.INITIAL)
            else -> (p1 as ScanNfcCardViewState).copy(step = ProcessStatus.INITIAL)
        }
    }
}
