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
    /**
     * The amount is converted to Double before it is passed on, so digits beyond double precision
     * are rounded.
     */
    override suspend fun validateAmount(amount: BigDecimal) {
        ProviderRegistry.torreTec.showAmountInput().setMinimumAmount(amount.toDouble())
    }

    override suspend fun confirmAmount(withFee: Boolean) {
        ProviderRegistry.torreTec.showAmountInput().setAmountEditable(withFee)
    }

    override fun isValid(): Boolean {
        return ProviderRegistry.torreTec.showAmountInput().isAmountValid()
    }

    override fun clearInput() {
        ProviderRegistry.torreTec.showAmountInput().showError()
    }

    override fun focusInput() {
        ProviderRegistry.torreTec.showAmountInput().showLoading()
    }

    override fun hideKeyboard() {
        ProviderRegistry.torreTec.showAmountInput().showLimitsLoading()
    }

    override fun bindInput(keyNum: KeyboardKey) {
        ProviderRegistry.torreTec.showAmountInput().inputKey(keyNum)
    }

    /**
     * Building from the string form keeps the digits as printed. For example, an amount printed as
     * 0.1 becomes BigDecimal 0.1 with scale 1.
     */
    override val amount: BigDecimal
        get() {
            val amountInputApi = ProviderRegistry.torreTec.showAmountInput()
            val result = amountInputApi.getAmount()
            return BigDecimal(result.toString())
        }

    /**
     * The commission name must equal a LimitPeriod constant name exactly, case included. min and
     * max are narrowed to Double, as in validateAmount.
     */
    override fun setLimits(
        min: BigDecimal,
        max: BigDecimal,
        commission: String?,
    ) {
        val amountInputApi = ProviderRegistry.torreTec.showAmountInput()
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

    /**
     * This is the only call that passes maxAmount; 9.99999999E6 equals 9,999,999.99.
     */
    override fun attachFragment(viewModelStoreOwner: A3AmountInputFragment) {
        ProviderRegistry.torreTec.showAmountInput(maxAmount = 9.99999999E6).attachViewModel(viewModelStoreOwner)
    }

    @Composable
    override fun renderContent() {
        ProviderRegistry.torreTec.showAmountInput().Content(Modifier)
    }

    override fun observeAmountState(): IndexedFlow {
        return IndexedFlow(ProviderRegistry.torreTec.showAmountInput().observeLimits(), 14)
    }

    override fun showMessage(
        text: String,
        textType: AmountInputActions.MessageType
    ) {
        // The when covers every MessageType, so adding a type stops compilation until it is mapped
        // here.
        ProviderRegistry.torreTec.showAmountInput().setHelperText(
            text,
            when (textType) {
                AmountInputActions.MessageType.DEFAULT -> AmountInputApi.HelperTextType.DEFAULT
                AmountInputActions.MessageType.ERROR -> AmountInputApi.HelperTextType.ERROR
                AmountInputActions.MessageType.HELPER -> AmountInputApi.HelperTextType.HELPER
            }
        )
    }

    override fun showError() {
        ProviderRegistry.torreTec.showAmountInput().showLimitsError()
    }
}
