/*
 * Holds two hint texts, a Result2 payload and an approximate-total flag as one adapter row, with
 * value equality over all four fields.
 */
package app.items

import app.result2.Result2
import ru.telvoro.compositeadapter.DelegateAdapter

class OrderCommissionItem(
    val commissionHint: String,
    val nkdHint: String,
    val data: Result2,
    val isTotalApproximately: Boolean,
) : DelegateAdapter.ItemType {

    /**
     * Comparing data defers to Result2's own equals, so how strictly two commission rows match
     * depends on that type.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is OrderCommissionItem -> {
            commissionHint == other.commissionHint &&
                nkdHint == other.nkdHint &&
                data == other.data &&
                isTotalApproximately == other.isTotalApproximately
        }
        else -> false
    }

    override fun hashCode(): Int {
        var result = commissionHint.hashCode()
        result = 31 * result + nkdHint.hashCode()
        // Likewise relies on Result2's hashCode; the contract holds only if Result2 keeps its
        // equals and hashCode consistent with each other.
        result = 31 * result + data.hashCode()
        result = 31 * result + isTotalApproximately.hashCode()
        return result
    }

    override fun toString(): String =
        "OrderCommissionItem(commissionHint=$commissionHint, nkdHint=$nkdHint, data=$data, " +
            "isTotalApproximately=$isTotalApproximately)"
}
