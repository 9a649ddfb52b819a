/*
 * Exposes a shared no-argument function that opens the main screen through the password
 * component's router, looked up on each call.
 */
package app.quanotor

import belbevo.BraviTroPasswordComponentHolder

internal class OpenMainScreenFunction : () -> Unit {
    override fun invoke() = BraviTroPasswordComponentHolder.INSTANCE.braviTroPasswordComponent.getRouter().openMainScreen()

    companion object {
        val instance: OpenMainScreenFunction = OpenMainScreenFunction()
    }
}
