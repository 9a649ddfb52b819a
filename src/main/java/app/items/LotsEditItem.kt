/*
 * Holds the lots count, a hint and an error text for an edit row, all nullable, with value
 * equality over the three.
 */
package app.items

import ru.telvoro.compositeadapter.DelegateAdapter

/** Строка с количеством лотов. */
class LotsEditItem(
    val value: Long?,
    val hint: String?,
    val error: String?,
) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is LotsEditItem -> {
            value == other.value &&
                hint == other.hint &&
                error == other.error
        }
        else -> false
    }

    /**
     * Each nullable field adds 0 when absent, so an item with all three null hashes to 0; a value
     * of 5 alone gives 5 multiplied by 31 twice, which is 4805.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "LotsEditItem(value=$value, hint=$hint, error=$error)"
}
