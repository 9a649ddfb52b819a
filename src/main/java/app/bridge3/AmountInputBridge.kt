/*
 * Adapts the AmountInputActions contract to the amount input widget that
 * ServiceLocator2.torreTec.showAmountInput() returns. Each member forwards to a single widget
 * method, sometimes under a different name. setText also converts the status enum to the widget's
 * HelperTextType, so callers never use the widget API directly.
 */
package app.bridge3

import ru.telvoro.a2a.TorreTecActions.AmountInputActions
import ru.telvoro.torretec.api.AmountInputApi.HelperTextType

/**
 * Holds no state. Every member calls ServiceLocator2.torreTec.showAmountInput() again, so nothing is
 * cached between calls.
 */
class AmountInputBridge : AmountInputActions {

    override fun getAmount() = ServiceLocator2.torreTec.showAmountInput().getAmount()

    override fun setText(text: String, textType: AmountInputActions.AmountInputStatus) {
        // The when covers all three statuses and has no else branch, so a new AmountInputStatus
        // value will not compile here until it is mapped. Each status maps to the HelperTextType
        // of the same name.
        ServiceLocator2.torreTec.showAmountInput().setHelperText(
            text,
            when (textType) {
                AmountInputActions.AmountInputStatus.ERROR -> HelperTextType.ERROR
                AmountInputActions.AmountInputStatus.HELPER -> HelperTextType.HELPER
                AmountInputActions.AmountInputStatus.DEFAULT -> HelperTextType.DEFAULT
            }
        )
    }

    override fun getRemainder() = ServiceLocator2.torreTec.showAmountInput().getMaximumAmount()

    override fun getAmountValid() = ServiceLocator2.torreTec.showAmountInput().isLimitsLoaded()

    override fun showTooltip(tooltipText: String, title: String?, showTooltipButton: Boolean) {
        // The two APIs take their arguments in different orders: the widget takes the title first
        // and the tooltip text second. The nullable title is passed through unchanged.
        ServiceLocator2.torreTec.showAmountInput().showHelperTextTooltip(title, tooltipText, showTooltipButton)
    }

    override fun setErrorState(value: Boolean) {
        ServiceLocator2.torreTec.showAmountInput().setInputEnabled(value)
    }

    override fun setSubText(text: String) {
        ServiceLocator2.torreTec.showAmountInput().setSubText(text)
    }

    override fun showError() {
        ServiceLocator2.torreTec.showAmountInput().showError()
    }

    override suspend fun setAmount(amount: Double) {
        ServiceLocator2.torreTec.showAmountInput().setMinimumAmount(amount)
    }

    override suspend fun setPlaceholder(placeholder: String) {
        ServiceLocator2.torreTec.showAmountInput().updateCurrencyCode(placeholder)
    }

    override suspend fun updateAmount(maxAmount: Double) {
        ServiceLocator2.torreTec.showAmountInput().setMaximumAmount(maxAmount)
    }
}
