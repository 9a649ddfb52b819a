/*
 * List item carrying one step description string. Equality and hash rely only on that string, so
 * two instances with the same text compare equal.
 */
package app.certificate.items

import ru.telvoro.compositeadapter.DelegateAdapter

class StepDescriptionItem(
    val description: String
) : DelegateAdapter.ItemType {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StepDescriptionItem) {
            return false
        }
        if (description != other.description) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = description.hashCode()

    override fun toString(): String = "StepDescriptionItem(description=$description)"
}
