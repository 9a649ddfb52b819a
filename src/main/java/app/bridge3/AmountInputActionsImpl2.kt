/*
 * Forwards each amount-input call to whatever ServiceLocator2.torreTec.showAmountInput() returns
 * and keeps no state of its own, so every member calls showAmountInput() again.
 */
package app.bridge3

import app.keyboard.KeyboardKey
import kotlinx.coroutines.flow.Flow
import ru.telvoro.galvelix.TorreTecActions

class AmountInputActionsImpl2 : TorreTecActions.AmountInputActions {
    /**
     * Two reads of amount make two showAmountInput() calls.
     */
    override val amount: Double
        get() = ServiceLocator2.torreTec.showAmountInput().amount

    override fun setValidator(keyNum: KeyboardKey) {
        ServiceLocator2.torreTec.showAmountInput().setValidator(keyNum)
    }

    override fun clearAmount() {
        ServiceLocator2.torreTec.showAmountInput().clearAmount()
    }

    override fun observeAmount(): Flow<String>? {
        return ServiceLocator2.torreTec.showAmountInput().observeAmount()
    }

    override fun resetInput() {
        ServiceLocator2.torreTec.showAmountInput().resetInput()
    }

    override fun isAmountValid() =
        ServiceLocator2.torreTec.showAmountInput().isAmountValid()
}
