/*
 * Adapts `AmountInputActions` onto the amount input module's `AmountInputApi`, holding no state of
 * its own and fetching the API again on every call. Enum values are mapped one-to-one by name in
 * exhaustive `when` expressions. `openSelection` is the only call that passes arguments when
 * fetching the API: editable type, a maximum of 99999.0, currency symbol and rate amount. It then
 * attaches the API to the given `ViewModelStoreOwner`. All other methods fetch the API with no
 * arguments.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner

import java.math.BigDecimal
import java.util.ArrayList

import keyboard.KeyNum

import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.cardless.AmountInputActions

class AmountInputDelegate : AmountInputActions {
    override fun setInputState(
        text: String,
        textType: AmountInputActions.TextType,
    ) {
        // The `when` is used as a value, so adding a constant to `AmountInputActions.TextType`
        // without a branch here stops compilation.
        Modules.amountInput
            .amountInputApi()
            .setInputState(
                text,
                when (textType) {
                    AmountInputActions.TextType.DEFAULT -> AmountInputApi.TextType.DEFAULT
                    AmountInputActions.TextType.ERROR -> AmountInputApi.TextType.ERROR
                    AmountInputActions.TextType.HELPER -> AmountInputApi.TextType.HELPER
                },
            )
    }

    override suspend fun convertAmount(
        initialAmount: BigDecimal?,
        rate: String?,
    ) {
        // The third argument is always `true`. A null amount or rate is passed through unchanged.
        Modules.amountInput
            .amountInputApi()
            .convertAmount(initialAmount, rate, true)
    }

    override fun reset() {
        Modules.amountInput
            .amountInputApi()
            .reset()
    }

    override fun getAmount(): Double =
        Modules.amountInput
            .amountInputApi()
            .getAmount()

    override suspend fun formatAmount(
        initialAmount: Double,
    ) {
        Modules.amountInput
            .amountInputApi()
            .formatAmount(initialAmount)
    }

    override fun bindState(keyNum: KeyNum) {
        Modules.amountInput
            .amountInputApi()
            .bindState(keyNum)
    }

    override suspend fun validate(
        password: String?,
    ) {
        Modules.amountInput
            .amountInputApi()
            .validate(password)
    }

    override fun observeState() =
        Modules.amountInput
            .amountInputApi()
            .observeState()

    override fun updateItems(
        items: ArrayList<*>,
        clickListener: (Any?) -> Unit,
    ) {
        Modules.amountInput
            .amountInputApi()
            .updateItems(items, clickListener)
    }

    override fun openSelection(
        inputEditableType: AmountInputActions.EditableType,
        currencySymbol: String,
        rateAmount: Int,
        viewModelStoreOwner: ViewModelStoreOwner,
    ) {
        // The editable type is mapped by name the same way as the text type. The maximum amount is
        // fixed at 99999.0 regardless of currency or rate.
        Modules.amountInput
            .amountInputApi(
                when (inputEditableType) {
                    AmountInputActions.EditableType.BOTH -> AmountInputApi.EditableType.BOTH
                    AmountInputActions.EditableType.FIRST -> AmountInputApi.EditableType.FIRST
                    AmountInputActions.EditableType.NONE -> AmountInputApi.EditableType.NONE
                },
                maxAmount = 99999.0,
                currencySymbol = currencySymbol,
                rateAmount = rateAmount,
            )
            .attach(viewModelStoreOwner)
    }

    override fun getMaxAmount(): Double =
        Modules.amountInput
            .amountInputApi()
            .getMaxAmount()

    /**
     * Renders the module's composable content with the caller's modifier.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        Modules.amountInput
            .amountInputApi()
            .Content(modifier)
    }
}
