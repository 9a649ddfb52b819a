/*
 * Holds the immutable form state for the VellaRa screen; its fields are vals, so the collectors
 * replace it through copy.
 */
package bravanix.viewmodel

import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.bravanix.presentation.model.AmountHelperTextModel
import ru.telvoro.bravanix.presentation.viewmodel.vellara.VellaRaState

/**
 * StateData from VellaRa form
 */
data class StateData2 (
    val accounts: List<AccountUiModel>,
    val accountFrom: AccountUiModel,
    val transferBank: String,
    val brandName: String,
    val manualAmount: Boolean,
    val amountDescription: AmountHelperTextModel?,
    val amount: Double?) : VellaRaState {

    // position is always 0 and isLoading always false; both still take part in hashCode and toString
    override fun hashCode(): Int {
        // Builds the usual 31-multiplier chain over the properties in declaration order, with
        // constant 0 and false terms where position and isLoading appear in toString. A null
        // amountDescription or amount adds 0. Because the extra terms are constants, instances
        // that the generated equals finds equal still hash equally.
        var result = accounts.hashCode()
        result = result * 31 + 0.hashCode()
        result = result * 31 + accountFrom.hashCode()
        result = result * 31 + transferBank.hashCode()
        result = result * 31 + brandName.hashCode()
        result = result * 31 + manualAmount.hashCode()
        result = result * 31 + (amountDescription?.hashCode() ?: 0)
        result = result * 31 + false.hashCode()
        result = result * 31 + (amount?.hashCode() ?: 0)
        return result
    }

    /**
     * The text is printed under the name StateData, so logs show that name instead of the class
     * name.
     */
    override fun toString(): String =
        "StateData(accounts=$accounts, position=0, accountFrom=$accountFrom, transferBank=$transferBank, " +
            "brandName=$brandName, manualAmount=$manualAmount, amountDescription=$amountDescription, " +
            "isLoading=false, amount=$amount)"
}
