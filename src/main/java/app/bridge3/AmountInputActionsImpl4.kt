/*
 * Adapts AmountInputActions to the amount input API from ServiceLocator2, forwarding keys, helper
 * text, limits, suggested amounts and the minimum amount to it. attachFragment binds the API's
 * view model to a TransferFragment, and input states and limit periods are translated into the
 * API's own types.
 */
package app.bridge3

import melvolio.personalinfo.DispatchingLambda
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.keyboard.KeyboardKey
import app.limits.LimitPeriod
import java.math.BigDecimal
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.torretec.domain.interactor.entity.LimitEntity
import ru.telvoro.prideno.AmountInputActions
import ru.telvoro.prideno.presentation.ui.fragment.transfer.TransferFragment

class AmountInputActionsImpl4 : AmountInputActions {

    /**
     * This is a getter, not a stored value: showAmountInput() runs on every access, so each member
     * uses whatever instance it returns at that moment.
     */
    private val api get() = ServiceLocator2.amountInput.showAmountInput()

    @Composable
    override fun renderAmountInput(modifier: Modifier) {
        api.Content(modifier)
    }

    override fun applyInputState(keyNum: KeyboardKey) {
        api.inputKey(keyNum)
    }

    override fun showHelper() {
        api.showLoading()
    }

    override fun hideHelper() {
        api.showLimitsLoading()
    }

    override fun setInputState(
        text: String,
        textType: AmountInputActions.InputState2,
    ) {
        api.setHelperText(
            text = text,
            helperTextType = when (textType) {
                AmountInputActions.InputState2.DEFAULT ->
                    AmountInputApi.HelperTextType.DEFAULT
                AmountInputActions.InputState2.HELPER ->
                    AmountInputApi.HelperTextType.HELPER
                AmountInputActions.InputState2.ERROR ->
                    AmountInputApi.HelperTextType.ERROR
            }
        )
    }

    /**
     * Built from the string form, so the result has exactly the digits that toString prints.
     */
    override val amount: BigDecimal
        get() = BigDecimal(api.amount.toString())

    override fun getAmountFormatter(): SelectorFlow {
        return SelectorFlow(api.observeLimits(), 14)
    }

    override fun requestFocus() {
        api.showError()
    }

    override fun isAmountValid(): Boolean = api.isAmountValid()

    override fun clearAmount() {
        api.showHelper()
    }

    override fun attachFragment(viewModelStoreOwner: TransferFragment) {
        // Requests the input with a maxAmount of 9999999.99, then attaches the fragment as its
        // view model store owner.
        ServiceLocator2.amountInput.showAmountInput(maxAmount = 9999999.99)
            .attachViewModel(viewModelStoreOwner)
    }

    override fun updateLimits(minAmount: BigDecimal, maxAmount: BigDecimal, periodName: String?) {
        // A null periodName gives a null period, and a name that matches no LimitPeriod constant
        // exactly falls back to UNKNOWN. Both bounds become Double, so any digits beyond double
        // precision are dropped.
        api.updateLimits(
            LimitEntity(
                min = minAmount.toDouble(),
                max = maxAmount.toDouble(),
                period = periodName?.let { name ->
                    LimitPeriod.entries.firstOrNull { it.name == name } ?: LimitPeriod.UNKNOWN
                },
            )
        )
    }

    override fun setSuggestedAmounts(items: ArrayList<*>, clickListener: DispatchingLambda) {
        api.setCarouselItems(items, clickListener)
    }

    override suspend fun validateAmount(min: Double) {
        api.setMinimumAmount(min)
    }
}
