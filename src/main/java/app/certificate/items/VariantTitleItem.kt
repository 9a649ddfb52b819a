/*
 * List item holding a variant title. Equality and hash depend only on the title string, so
 * instances with the same text compare equal.
 */
package app.certificate.items

import ru.telvoro.compositeadapter.DelegateAdapter

class VariantTitleItem(
    val title: String
) : DelegateAdapter.ItemType {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VariantTitleItem) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = title.hashCode()

    override fun toString(): String = "VariantTitleItem(title=$title)"
}
