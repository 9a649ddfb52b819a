/*
 * Holds a text block for the button container: the annotated text with its typography, colour,
 * spacing and alignment. Equals, hashCode and toString are spelled out over all five properties,
 * so equality depends on the equals of AnnotatedText and TypographyStyle themselves.
 */
package talvatra

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import app.ui.compose11.AnnotatedText
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraText
import app.ixtario.content.TypographyStyle
import androidx.compose.ui.text.style.TextAlign

class DefaultViennaTalvaTraText(
    override val text: AnnotatedText,
    override val textStyle: TypographyStyle,
    override val textColor: Color,
    override val textSpacing: Dp,
    override val textAlign: TextAlign,
) : ViennaTalvaTraText {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultViennaTalvaTraText) return false

        if (text != other.text) return false
        if (textStyle != other.textStyle) return false
        if (textColor != other.textColor) return false
        if (textSpacing != other.textSpacing) return false
        if (textAlign != other.textAlign) return false

        return true
    }

    override fun hashCode(): Int {
        // No property here is nullable, so unlike the style classes no null guard is needed. Each
        // step is 31 times the running value plus the next hash.
        var result = text.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + textSpacing.hashCode()
        result = 31 * result + textAlign.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultViennaTalvaTraText(" +
            "text=$text, " +
            "textStyle=$textStyle, " +
            "textColor=$textColor, " +
            "textSpacing=$textSpacing, " +
            "textAlign=$textAlign)"
    }
}
