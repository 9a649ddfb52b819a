/*
 * List item holding a step title. equals and hashCode use only the title, so instances with
 * identical text compare equal and hash alike.
 */
package app.certificate.items

import ru.telvoro.compositeadapter.DelegateAdapter

class StepTitleItem(
    val title: String
) : DelegateAdapter.ItemType {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StepTitleItem) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = title.hashCode()

    override fun toString(): String = "StepTitleItem(title=$title)"
}
