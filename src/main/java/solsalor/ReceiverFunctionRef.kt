/*
 * Lets one no-argument callback class stand for four actions chosen by kind, casting receiver to
 * the type each kind needs. Kind 0 requests an OTP, 1 clears focus, 2 launches a password view
 * model coroutine with no error message, and any other kind launches one whose error message names
 * clearUsers.
 */
package solsalor

import androidx.compose.ui.focus.FocusManager
import bravitro.cert.BraviTroPasswordViewModel
import app.actor.MultiStateCoroutineLambda
import app.accountdetails2.MultiStepSuspendLambda

// Function reference implementation shared across multiple usage sites
/* synthetic */ class ReceiverFunctionRef(private val kind: Int, private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        // A receiver of the wrong type for its kind throws ClassCastException only when invoked,
        // not when constructed.
        when (kind) {
            0 -> {
                val vm = receiver as AccrualPaymentViewModel
                vm.requestOtp(false)
            }
            1 -> {
                val focusManager = receiver as FocusManager
                focusManager.clearFocus(false)
            }
            2 -> {
                val vm = receiver as BraviTroPasswordViewModel
                vm.launchCoroutine(
                    vm.createErrorHandler(null),
                    MultiStateCoroutineLambda(vm, null, 28)
                )
            }
            else -> {
                val vm = receiver as BraviTroPasswordViewModel
                vm.launchCoroutine(
                    vm.createErrorHandler("clearUsers method has failed"),
                    MultiStepSuspendLambda(vm, null, 6)
                )
            }
        }
    }
}
