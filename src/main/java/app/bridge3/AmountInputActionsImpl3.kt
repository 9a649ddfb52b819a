/*
 * Implements AmountInputActions as a singleton that forwards every call to the torreTec amount
 * input, fetched again through showAmountInput() on each call and never stored. Amounts are
 * BigDecimal on this side and doubles on the module side, and both directions are converted here.
 * attachFragment is the only call that passes maxAmount; the others use showAmountInput's default.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.flow.IndexedFlow
import app.keyboard.KeyboardKey
import app.limits.LimitPeriod
import java.math.BigDecimal
import ru.telvoro.a3payment.AmountInputActions
import ru.telvoro.a3payment.presentation.ui.fragment.A3AmountInputFragment
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.torretec.domain.interactor.entity.LimitEntity

/**
 * Реализация [AmountInputActions]
 */
object AmountInputActionsImpl3 : AmountInputActions {
    override suspend fun validateAmount(amount: BigDecimal) {
        ServiceLocator2.torreTec.showAmountInput().setMinimumAmount(amount.toDouble())
    }

    override suspend fun confirmAmount(withFee: Boolean) {
        // withFee is passed through unchanged as the editable flag.
        ServiceLocator2.torreTec.showAmountInput().setAmountEditable(withFee)
    }

    override fun isValid(): Boolean {
        return ServiceLocator2.torreTec.showAmountInput().isAmountValid()
    }

    override fun clearInput() {
        ServiceLocator2.torreTec.showAmountInput().showError()
    }

    override fun focusInput() {
        ServiceLocator2.torreTec.showAmountInput().showLoading()
    }

    override fun hideKeyboard() {
        ServiceLocator2.torreTec.showAmountInput().showLimitsLoading()
    }

    override fun bindInput(keyNum: KeyboardKey) {
        ServiceLocator2.torreTec.showAmountInput().inputKey(keyNum)
    }

    override val amount: BigDecimal
        get() {
            val amountInputApi = ServiceLocator2.torreTec.showAmountInput()
            val result = amountInputApi.getAmount()
            // Going through toString builds the BigDecimal from the value's decimal text; for a
            // Double 0.1 that gives exactly 0.1 rather than the long binary expansion the double
            // constructor would produce.
            return BigDecimal(result.toString())
        }

    override fun setLimits(
        min: BigDecimal,
        max: BigDecimal,
        commission: String?,
    ) {
        // min and max reach LimitEntity as doubles, so digits beyond double precision are lost;
        // the name match on commission is exact and case-sensitive, so a lowercase form of a
        // constant's name resolves to UNKNOWN.
        val amountInputApi = ServiceLocator2.torreTec.showAmountInput()
        // An unmatched name falls back to UNKNOWN; a missing one stays null
        val limitPeriod = commission?.let { name ->
            LimitPeriod
                .entries
                .find { it.name == name } ?: LimitPeriod.UNKNOWN
        }

        amountInputApi.updateLimits(
            LimitEntity(
                min = min.toDouble(),
                max = max.toDouble(),
                commission = limitPeriod
            )
        )
    }

    override fun attachFragment(viewModelStoreOwner: A3AmountInputFragment) {
        // Unlike every other call here, this one passes maxAmount to showAmountInput.
        ServiceLocator2.torreTec.showAmountInput(maxAmount = 9.99999999E6).attachViewModel(viewModelStoreOwner)
    }

    @Composable
    override fun renderContent() {
        ServiceLocator2.torreTec.showAmountInput().Content(Modifier)
    }

    override fun observeAmountState(): IndexedFlow {
        return IndexedFlow(ServiceLocator2.torreTec.showAmountInput().observeLimits(), 14)
    }

    override fun showMessage(
        text: String,
        textType: AmountInputActions.MessageType
    ) {
        // The when maps the three message types one-to-one, and as an argument it must stay
        // exhaustive, so a new MessageType needs a branch here before this compiles.
        ServiceLocator2.torreTec.showAmountInput().setHelperText(
            text,
            when (textType) {
                AmountInputActions.MessageType.DEFAULT -> AmountInputApi.HelperTextType.DEFAULT
                AmountInputActions.MessageType.ERROR -> AmountInputApi.HelperTextType.ERROR
                AmountInputActions.MessageType.HELPER -> AmountInputApi.HelperTextType.HELPER
            }
        )
    }

    override fun showError() {
        ServiceLocator2.torreTec.showAmountInput().showLimitsError()
    }
}
