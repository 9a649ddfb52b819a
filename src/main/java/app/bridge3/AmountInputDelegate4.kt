/*
 * Exposes the amount input API through the composable amount input actions, forwarding every
 * member to ServiceLocator2.torreTec.showAmountInput(), which is resolved anew on each access.
 * amount and isValid are computed getters, so each read reflects the API's current state and
 * nothing is cached here. Keyboard keys, helper texts and resets all go to that same lookup.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.keyboard.KeyboardKey
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.valnodexV2.TorreTecActions

internal class AmountInputDelegate4 : TorreTecActions.AmountInputActions {

    @Composable
    override fun AmountInput(modifier: Modifier) = ServiceLocator2.torreTec.showAmountInput()
            .Content(modifier = modifier)

    /**
     * Computed on every access; two reads can differ if keys were entered in between.
     */
    override val amount: Double
            get() = ServiceLocator2.torreTec.showAmountInput()
                .getAmount()

    override fun showText(text: String, textType: TorreTecActions.AmountInputActions.InputHintType) {
        val torreTecApi = ServiceLocator2.torreTec.showAmountInput()
        // Each hint type maps to the HelperTextType of the same name, and the text is passed
        // through unchanged.
        when (textType) {
            TorreTecActions.AmountInputActions.InputHintType.DEFAULT -> torreTecApi.setHelperText(text, AmountInputApi.HelperTextType.DEFAULT)
            TorreTecActions.AmountInputActions.InputHintType.ERROR -> torreTecApi.setHelperText(text, AmountInputApi.HelperTextType.ERROR)
            TorreTecActions.AmountInputActions.InputHintType.HELPER -> torreTecApi.setHelperText(text, AmountInputApi.HelperTextType.HELPER)
        }
    }

    /**
     * Hands one keyboard key to the input, which edits the amount from it.
     */
    override fun bindAmountState(keyNum: KeyboardKey) {
        ServiceLocator2.torreTec.showAmountInput()
            .inputKey(keyNum = keyNum)
    }

    override fun reset() {
        ServiceLocator2.torreTec.showAmountInput()
            .reset()
    }

    override val isValid: Boolean
        get() = ServiceLocator2.torreTec.showAmountInput()
            .isAmountValid()

    /**
     * Stores the value as the minimum amount through setMinimumAmount, just as validateAmount does
     * in AmountInputBridge4.
     */
    override suspend fun setAmount(amount: Double) {
        ServiceLocator2.torreTec.showAmountInput()
            .setMinimumAmount(amount)
    }

}
