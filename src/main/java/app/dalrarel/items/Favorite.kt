/*
 * A QuoteTextSource whose getText returns its label unchanged.
 */
package app.dalrarel.items

internal data class Favorite(val label: String) : QuoteTextSource() {
    override fun getText(): String = label
}
