/*
 * Immutable list item that shows one string with a text style, a color resource and a gravity,
 * passing its id to LabeledItemType. Equality, hashing and toString are written by hand over all
 * five properties, so items with equal fields compare equal, as data classes do.
 */
package ui.textitem

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import app.resources8.ViennaColorIds

/**
 * When not given, the text color defaults to the primary text-and-icons color and gravity defaults
 * to 0.
 */
class TextItem(
    val id: String,
    @StyleRes val styleRes: Int,
    val text: String,
    @ColorRes val textColorRes: Int = ViennaColorIds.vienna_text_and_icons_primary,
    val gravity: Int = 0
) : LabeledItemType(id) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true

            other !is TextItem -> false

            else ->
                id == other.id
                        && styleRes == other.styleRes
                        && text == other.text
                        && textColorRes == other.textColorRes
                        && gravity == other.gravity
        }
    }

    /**
     * Uses the same five fields as equals, so equal items always hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // Folds each field with a multiplier of 31, so field order matters. Int overflow simply
        // wraps, which is harmless for a hash.
        result = result * 31 + styleRes.hashCode()
        result = result * 31 + text.hashCode()
        result = result * 31 + textColorRes.hashCode()
        result = result * 31 + gravity.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("TextItem(")
            append("id=").append(id)
            append(", styleRes=").append(styleRes)
            append(", text=").append(text)
            append(", textColorRes=").append(textColorRes)
            append(", gravity=").append(gravity)
            append(")")
        }.toString()
    }
}
