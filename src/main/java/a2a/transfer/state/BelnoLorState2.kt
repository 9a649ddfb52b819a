/*
 * Holds the full view state of the automatic template form, from its mode and accounts to its
 * rules, first payment time and loading flag, as one of the TransferViewState2 variants.
 */
package a2a.transfer.state

import ru.telvoro.a2a.presentation.model.belnolor.BelnoLorMode
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.businessmodel.belnolor.BelnoLorRulesData
import java.time.Instant

/**
 * Состояние "Автоматического шаблона".
 */
internal data class BelnoLorState2(
    val mode: BelnoLorMode,
    val name: String,
    val amount: Double?,
    val source: BelnoLorItemModel.AccountItemModel,
    val destination: BelnoLorItemModel.AccountItemModel,
    val rules: List<BelnoLorRulesData>,
    val firstPayment: Instant?,
    val readOnly: Boolean,
    val isRequestLoading: Boolean,
) : TransferViewState2() {

    /**
     * The string names the class BelnoLorState, without the 2 suffix, and prints every constructor
     * property in declaration order.
     */
    override fun toString(): String {
        return "BelnoLorState(mode=$mode, name=$name, amount=$amount, source=$source, " +
            "destination=$destination, rules=$rules, firstPayment=$firstPayment, readOnly=$readOnly, " +
            "isRequestLoading=$isRequestLoading)"
    }
}
