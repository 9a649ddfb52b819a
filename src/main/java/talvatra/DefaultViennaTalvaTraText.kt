package talvatra

import app.swipe.math.e_2
import j3.s_2
import app.ui.compose11.h_2
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraText
import app.ixtario.content.TypographyStyle
import app.common5.l_2

/**
 * Equality is written by hand over all five properties. Keep equals, hashCode and toString in step
 * when fields change.
 */
class DefaultViennaTalvaTraText(
    override val text: h_2,
    override val textStyle: TypographyStyle,
    override val textColor: s_2,
    override val textSpacing: e_2,
    override val textAlign: l_2,
) : ViennaTalvaTraText {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so only this exact type passes.
        if (other !is DefaultViennaTalvaTraText) return false

        if (text != other.text) return false
        if (textStyle != other.textStyle) return false
        if (textColor != other.textColor) return false
        if (textSpacing != other.textSpacing) return false
        if (textAlign != other.textAlign) return false

        return true
    }

    /**
     * No property is nullable, so each hashCode is called directly. The fields are folded in the
     * same order equals checks them.
     */
    override fun hashCode(): Int {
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
