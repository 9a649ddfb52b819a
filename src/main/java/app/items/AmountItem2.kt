/*
 * Holds an amount text and a color resource as one adapter row, compared by value, so two rows
 * with the same amount and color count as the same content.
 */
package app.items

import androidx.annotation.ColorRes
import ru.telvoro.compositeadapter.DelegateAdapter

/** Строка с суммой заявки. Валюта всегда пустая. */
class AmountItem2(
    val amount: String?,
    @ColorRes val priceColorRes: Int,
) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is AmountItem2 -> {
            amount == other.amount &&
                priceColorRes == other.priceColorRes
        }
        else -> false
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so a null amount hashes without
        // throwing; a fixed 0 is then folded in ahead of the color.
        var result = amount.hashCode()
        // место пустой валюты в хеше
        result = 31 * result + 0
        result = 31 * result + priceColorRes
        return result
    }

    override fun toString(): String = "AmountItem(amount=$amount, currency=null, priceColorRes=$priceColorRes)"
}
