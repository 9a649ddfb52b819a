/*
 * Implements AmountInputActions by forwarding each call to the amount-input API returned by
 * A2DMediator.showAmountInput(), so this class keeps no state of its own. Most methods make
 * exactly one call on that API. The exceptions are setLimits and showMessage, which first
 * translate their arguments into the API's own types. attachActivity is the only caller that
 * passes a maxAmount; every other call relies on the defaults of showAmountInput.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.keyboard.KeyboardKey
import app.limits.LimitPeriod
import ru.telvoro.a2d.AmountInputActions
import ru.telvoro.a2d.presentation.ui.activity.A2DActivity
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.torretec.domain.interactor.entity.LimitEntity

internal class AmountInputDelegate5 : AmountInputActions {
    override fun amountFlow() = A2DMediator.showAmountInput().observeLimits()

    override val amount: Double
        get() = A2DMediator.showAmountInput().getAmount()

    override fun isValid(): Boolean = A2DMediator.showAmountInput().isAmountValid()

    override fun hideKeyboard() {
        A2DMediator.showAmountInput().showLimitsLoading()
    }

    override fun showKeyboard() {
        A2DMediator.showAmountInput().showLimitsError()
    }

    override fun focusInput() {
        A2DMediator.showAmountInput().showLoading()
    }

    override fun setLimits(
        minLimit: Double,
        maxLimit: Double,
        periodName: String?
    ) {
        // A null periodName stays a null period. A non-null name is matched exactly and
        // case-sensitively against LimitPeriod entry names. A string that differs from an entry
        // name only in letter case therefore becomes LimitPeriod.UNKNOWN.
        A2DMediator.showAmountInput().updateLimits(
            LimitEntity(
                min = minLimit,
                max = maxLimit,
                period = periodName?.let { stringValue ->
                    LimitPeriod.entries.firstOrNull { period -> period.name == stringValue }
                        ?: LimitPeriod.UNKNOWN
                }
            )
        )
    }

    override fun applyTheme(keyNum: KeyboardKey) {
        A2DMediator.showAmountInput().inputKey(keyNum)
    }

    override fun clearInput() {
        A2DMediator.showAmountInput().showError()
    }

    @Composable
    override fun renderContent() {
        // A bare Modifier is passed, so any size or padding comes from the API's own Content.
        val modifier = Modifier
        A2DMediator.showAmountInput().Content(modifier)
    }

    override fun showMessage(text: String, textType: AmountInputActions.InputState2) {
        // The `when` expression has no else branch, so adding a new InputState2 entry stops
        // compilation until it is mapped to a HelperTextType here.
        A2DMediator.showAmountInput().setHelperText(
            text = text,
            helperType = when (textType) {
                AmountInputActions.InputState2.DEFAULT -> AmountInputApi.HelperTextType.DEFAULT
                AmountInputActions.InputState2.ERROR -> AmountInputApi.HelperTextType.ERROR
                AmountInputActions.InputState2.HELPER -> AmountInputApi.HelperTextType.HELPER
            }
        )
    }

    override suspend fun validateAmount(currencyCode: String) {
        A2DMediator.showAmountInput().updateCurrencyCode(currencyCode)
    }

    override suspend fun setLoading(editable: Boolean) {
        A2DMediator.showAmountInput().setAmountEditable(editable)
    }

    override suspend fun updateAmount(value: Double) {
        A2DMediator.showAmountInput().setMinimumAmount(value)
    }

    /**
     * maxAmount is supplied only on this path, and the activity is attached as the view-model
     * owner.
     */
    override fun attachActivity(viewModelStoreOwner: A2DActivity) {
        A2DMediator.showAmountInput(
            maxAmount = 999_999_999.99
        ).attachViewModel(generalActivityViewModel = viewModelStoreOwner)
    }
}
