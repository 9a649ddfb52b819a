/*
 * Immutable selectable option holding a title, a value and a checked flag, printed under the name
 * Selector.
 */
package customdetails

data class SelectorItem(
        val title: String,
        val value: String,
        val isChecked: Boolean
) {

    override fun toString(): String =
            "Selector(title=$title, value=$value, isChecked=$isChecked)"
}
