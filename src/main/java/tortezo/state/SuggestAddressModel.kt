/*
 * One address suggestion with a title and a selection flag; withSelected returns a new instance
 * with only the flag changed.
 */
package tortezo.state

data class SuggestAddressModel(
    val title: String,
    val address: String,
    val isSelected: Boolean
) {
    fun withSelected(isSelected: Boolean) =
        SuggestAddressModel(title, address, isSelected)
}
