/*
 * Holds notification sizing and text style for ViennaNotificationDimensions, with hand-written
 * equals, hashCode and toString. Some constructor names differ from the interface properties:
 * paddings becomes padding and rounding becomes cornerRadius. textMinHeight is not exposed but
 * still counts in equality, hashing and the string form.
 */
package app.command

import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationDimensions

public class DefaultNotificationDimensions public constructor(
    textStyle: TypographyStyle,
    iconSize: Dp,
    private val textMinHeight: Dp,
    paddings: Dp,
    rounding: Dp,
    iconIndent: Dp
) : ViennaNotificationDimensions {
    override val iconIndent: Dp =
        iconIndent

    override val padding: Dp =
        paddings

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DefaultNotificationDimensions) {
                // textStyle is compared by reference (===) while every Dp field uses ==, so two
                // equal but distinct style instances make the objects unequal.
                if (textStyle === other.textStyle && iconSize == other.iconSize &&
                    textMinHeight == other.textMinHeight && padding == other.padding &&
                    cornerRadius == other.cornerRadius && iconIndent == other.iconIndent
                ) {
                    return true
                }
            }
            // Reached for a null, any other type, or any field that differs.
            return false
        } else return true
    }

    override val cornerRadius: Dp =
        rounding

    override val iconSize: Dp =
        iconSize

    override val textStyle: TypographyStyle =
        textStyle

    override fun hashCode(): Int {
        // The fields are folded in order, multiplying by 31 after each one except iconIndent,
        // which is added last. For hashes h1..h6 the result is
        // ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, and overflow wraps under Int arithmetic.
        var result: Int = textStyle.hashCode() * 31
        result = (result + iconSize.hashCode()) * 31
        result = (result + textMinHeight.hashCode()) * 31
        result = (result + padding.hashCode()) * 31
        result = (result + cornerRadius.hashCode()) * 31
        return iconIndent.hashCode() + result
    }

    override fun toString(): String {
        val iconSizeText: String = iconSize.toString()
        val textMinHeightText: String = textMinHeight.toString()
        val paddingsText: String = padding.toString()
        val roundingText: String = cornerRadius.toString()
        val iconIndentText: String = iconIndent.toString()
        val builder: StringBuilder =
            StringBuilder("ViennaDefaultNotificationDimensions(textStyle=")
        builder.append(textStyle)
        builder.append(", iconSize=")
        builder.append(iconSizeText)
        builder.append(", textMinHeight=")
        builder.append(textMinHeightText)
        builder.append(", paddings=")
        builder.append(paddingsText)
        builder.append(", rounding=")
        builder.append(roundingText)
        builder.append(", iconIndent=")
        builder.append(iconIndentText)
        builder.append(")")
        return builder.toString()
    }
}
