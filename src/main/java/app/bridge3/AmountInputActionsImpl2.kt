package app.bridge3

import app.keyboard.KeyboardKey
import kotlinx.coroutines.flow.Flow
import ru.telvoro.galvelix.TorreTecActions

/**
 * Each member calls showAmountInput() again instead of caching it, so every call acts on whatever
 * instance the registry returns at that moment.
 */
class AmountInputActionsImpl2 : TorreTecActions.AmountInputActions {
    override val amount: Double
        get() = ProviderRegistry.torreTec.showAmountInput().amount

    override fun setValidator(keyNum: KeyboardKey) {
        ProviderRegistry.torreTec.showAmountInput().setValidator(keyNum)
    }

    override fun clearAmount() {
        ProviderRegistry.torreTec.showAmountInput().clearAmount()
    }

    override fun observeAmount(): Flow<String>? {
        return ProviderRegistry.torreTec.showAmountInput().observeAmount()
    }

    override fun resetInput() {
        ProviderRegistry.torreTec.showAmountInput().resetInput()
    }

    override fun isAmountValid() =
        ProviderRegistry.torreTec.showAmountInput().isAmountValid()
}
