/*
 * Adapts the amount-input actions to the input returned by
 * ServiceLocator2.torreTec.showAmountInput(). Each method looks that input up again on every call
 * and holds no reference of its own. Reading, validation, range setting, tooltips and key input
 * all pass straight through, so any amount state lives in the object the locator returns.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.keyboard.KeyboardKey
import app.uimapping.CommonUiProvider
import ru.telvoro.c2cv2.TorreTecActions

class AmountInputBridge2 : TorreTecActions.AmountInputActions {

    @Composable
    override fun RenderAmountInput() {
        ServiceLocator2.torreTec.showAmountInput().Content(Modifier)
    }

    fun getAmount2(): Double {
        return ServiceLocator2.torreTec.showAmountInput().getAmount()
    }

    fun isValid(): Boolean {
        return ServiceLocator2.torreTec.showAmountInput().isAmountValid()
    }

    /**
     * Builds a limit entity from min and max, with null as its third argument, and hands it to
     * updateLimits. getLimit later reads back only the maximum.
     */
    fun setRange(min: Double, max: Double) {
        ServiceLocator2.torreTec.showAmountInput().updateLimits(
            CommonUiProvider.createLimitEntity(min, max, null)
        )
    }

    fun getLimit(): Double {
        return ServiceLocator2.torreTec.showAmountInput().getMaximumAmount()
    }

    suspend fun setAmountSuspend(amount: Double) {
        ServiceLocator2.torreTec.showAmountInput().setMinimumAmount(amount)
    }

    /**
     * The tooltip is always shown as visible; this method has no path that hides it.
     */
    override fun onAmountChanged(text: String, description: String?, onButtonClick: () -> Unit) {
        ServiceLocator2.torreTec.showAmountInput()
            .showHelperTextTooltip(
                text = text,
                isVisible = true,
                description = description,
                onButtonClick = onButtonClick
            )
    }

    override fun bindAmount(keyNum: KeyboardKey) {
        ServiceLocator2.torreTec.showAmountInput().inputKey(keyNum)
    }
}
