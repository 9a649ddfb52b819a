/*
 * Holds a categories list as view state, with value equality based on the list and a readable
 * toString.
 */
package app.core.event

import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState

class CategoriesViewState(val content: List<*>) : CoreViewState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoriesViewState) return false
        // List equality compares elements in order, so the same items in a different order are not
        // equal.
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int = content.hashCode()

    /**
     * ListFormatter formats the list in place of the list's default string form.
     */
    override fun toString(): String = "CategoriesViewState(content=" + ListFormatter.format(content) + ")"
}
