package app.bridge3

import ru.telvoro.a2a.TorreTecActions.AmountInputActions
import ru.telvoro.torretec.api.AmountInputApi.HelperTextType

/**
 * Holds no state. Every member calls Mediators.torreTec.showAmountInput() again, so nothing is
 * cached between calls.
 */
class AmountInputBridge : AmountInputActions {

    override fun getAmount() = Mediators.torreTec.showAmountInput().amount

    override fun setText(text: String, textType: AmountInputActions.AmountInputStatus) {
        Mediators.torreTec.showAmountInput().setHelperText(
            text,
            when (textType) {
                AmountInputActions.AmountInputStatus.ERROR -> HelperTextType.ERROR
                AmountInputActions.AmountInputStatus.HELPER -> HelperTextType.HELPER
                AmountInputActions.AmountInputStatus.DEFAULT -> HelperTextType.DEFAULT
            }
        )
    }

    override fun getRemainder() = Mediators.torreTec.showAmountInput().maximumAmount

    override fun getAmountValid() = Mediators.torreTec.showAmountInput().isLimitsLoaded()

    override fun showTooltip(tooltipText: String, title: String?, showTooltipButton: Boolean) {
        // The callee takes the title first and the tooltip text second, which is the reverse of
        // this method's parameters.
        Mediators.torreTec.showAmountInput().showHelperTextTooltip(title, tooltipText, showTooltipButton)
    }

    override fun setErrorState(value: Boolean) {
        Mediators.torreTec.showAmountInput().setInputEnabled(value)
    }

    override fun setSubText(text: String) {
        Mediators.torreTec.showAmountInput().setSubText(text)
    }

    override fun showError() {
        Mediators.torreTec.showAmountInput().showError()
    }

    override suspend fun setAmount(amount: Double) {
        Mediators.torreTec.showAmountInput().setMinimumAmount(amount)
    }

    override suspend fun setPlaceholder(placeholder: String?) {
        Mediators.torreTec.showAmountInput().updateCurrencyCode(placeholder)
    }

    override suspend fun updateAmount(maxAmount: Double) {
        Mediators.torreTec.showAmountInput().setMaximumAmount(maxAmount)
    }
}
