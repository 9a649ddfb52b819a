/*
 * Advantage row with an image resource, a description and an optional URL, usable wherever an
 * AdvantageItem is expected.
 */
package app.cashback.state

import ru.telvoro.melrinex.presentation.state.AdvantageItem

data class AdvantageLinkItem(
    val imageRes: Int,
    val description: String,
    val url: String?,
): AdvantageItem {
    /**
     * Prints as Item(...) instead of the class name.
     */
    override fun toString(): String =
        "Item(imageRes=$imageRes, description=$description, url=$url)"
}
