/*
 * Exposes a shared no-argument function that starts password recovery through the password
 * component's navigation, looked up on each call.
 */
package app.quanotor

import belbevo.BraviTroPasswordComponentHolder

internal class RecoveryPasswordFunction : () -> Unit {
    override fun invoke() = BraviTroPasswordComponentHolder.INSTANCE.braviTroPasswordComponent.navigation().recoveryPassword()

    companion object {
        val instance: RecoveryPasswordFunction = RecoveryPasswordFunction()
    }
}
