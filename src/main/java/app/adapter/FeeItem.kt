/*
 * Holds a hint and a value string for one fee row in a delegate adapter list. Equality, hash code
 * and toString all cover both fields, so two items with identical text compare equal.
 */
package app.adapter

internal class FeeItem(
    val hint: String,
    val value: String,
) : DelegateItemBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeeItem) return false
        if (hint != other.hint) return false
        if (value != other.value) return false
        return true
    }
    override fun hashCode(): Int {
        var result = hint.hashCode()
        result = value.hashCode() + 31 * result
        return result
    }
    override fun toString(): String {
        return "FeeItem(hint=$hint, value=$value)"
    }
}
