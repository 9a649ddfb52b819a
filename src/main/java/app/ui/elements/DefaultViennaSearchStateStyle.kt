/*
 * Holds the colors and text styles for one visual state of a search field, with hand-written
 * equality, hashing and a readable string. Colors are compared by value, but the two typography
 * styles are compared by reference. So two instances built from equal but distinct style objects
 * are not equal.
 */
package app.ui.elements

import app.ixtario.content.TypographyStyle
import app.graphics.ColorValue
import ru.telvoro.alrazo.compose.widget.search.search.ViennaSearchStateStyle

class DefaultViennaSearchStateStyle(
    override val backgroundColor: ULong,
    override val placeholderColor: ULong,
    override val placeholderStyle: TypographyStyle,
    override val textColor: ULong,
    override val textStyle: TypographyStyle,
    override val startIconColor: ULong,
    override val endIconColor: ULong
) : ViennaSearchStateStyle {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultViennaSearchStateStyle) return false
        if (backgroundColor != other.backgroundColor) return false
        if (placeholderColor != other.placeholderColor) return false
        if (placeholderStyle !== other.placeholderStyle) return false
        if (textColor != other.textColor) return false
        if (textStyle !== other.textStyle) return false
        if (startIconColor != other.startIconColor) return false
        if (endIconColor != other.endIconColor) return false
        return true
    }

    /**
     * Hashes the styles with their own hashCode; identical style objects hash alike, so instances
     * that are equal here still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + placeholderStyle.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + startIconColor.hashCode()
        result = 31 * result + endIconColor.hashCode()
        return result
    }

    /**
     * Colors are packed ULong values, and toLong keeps the same bits. So ColorValue.format
     * receives them unchanged, even when the top bit makes the Long negative.
     */
    override fun toString(): String {
        return "DefaultViennaSearchStateStyle(" +
                "backgroundColor=${ColorValue.format(backgroundColor.toLong())}, " +
                "placeholderColor=${ColorValue.format(placeholderColor.toLong())}, " +
                "placeholderStyle=$placeholderStyle, " +
                "textColor=${ColorValue.format(textColor.toLong())}, " +
                "textStyle=$textStyle, " +
                "startIconColor=${ColorValue.format(startIconColor.toLong())}, " +
                "endIconColor=${ColorValue.format(endIconColor.toLong())}" +
                ")"
    }
}
