package alrazo.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import app.swipe.math.e_2
import app.swipe.math.g_2
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeSize
import t1.d_2
import app.ixtario.content.TypographyStyle

// iconSize is a packed two-dimension size; rounding and spacing are raw dimension values.
 class DefaultViennaBadgeSize(
   override val textStyle: TypographyStyle,
   val paddingValues: PaddingValues,
   val paddingTextIcon: p2_2,
   val iconSize: Long,
   private val rounding: Float,
   val clipRoundedShape: d_2,
   private val spacing: Float
):ViennaBadgeSize{
    /**
     * Folds all seven fields in declaration order with multiplier 31.
     */
    override fun hashCode(): Int {
        return (((((textStyle.hashCode() *  31 + paddingValues.hashCode()) *  31 + paddingTextIcon.hashCode()) *  31 + iconSize.hashCode()) *  31 + rounding.hashCode()) *  31 + clipRoundedShape.hashCode()) *  31 + spacing.hashCode()
    }
    /**
     * iconSize and the two floats go through formatting helpers instead of being appended as raw
     * numbers.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
          stringBuilder.append(
            "DefaultViennaBadgeSize(textStyle=")
          stringBuilder.append(textStyle)
          stringBuilder.append(
            ", paddingValues=")
          stringBuilder.append(paddingValues)
          stringBuilder.append(
            ", paddingTextIcon=")
          stringBuilder.append(paddingTextIcon)
          stringBuilder.append(
            ", iconSize=")
          stringBuilder.append(g_2.f(
            iconSize))
          stringBuilder.append(
            ", rounding=")
          stringBuilder.append(e_2.c(rounding))
          stringBuilder.append(
            ", clipRoundedShape=")
          stringBuilder.append(clipRoundedShape)
          stringBuilder.append(
            ", spacing=")
          stringBuilder.append(e_2.c(spacing))
          stringBuilder.append(
            ")")
        return stringBuilder.toString()
    }
    /**
     * iconSize, rounding and spacing are compared through their own helpers rather than ==.
     */
    override fun equals(other:Any?):Boolean {
        return if (this === other) true else if (other is DefaultViennaBadgeSize) textStyle == (other.textStyle) &&
             paddingValues == (other.paddingValues) &&
             paddingTextIcon == (other.paddingTextIcon) && 
            g_2.b(
            iconSize, other.iconSize) && 
            e_2.b(
            rounding, other.rounding) &&
             clipRoundedShape == (other.clipRoundedShape) && 
            e_2.b(
            spacing, other.spacing) else false
    }
   /**
    * cornerRadius, borderWidth and backgroundColor are answered from spacing, rounding and the
    * packed iconSize. ViennaBadge reads cornerRadius for the row arrangement and backgroundColor
    * for the icon size, so changing these getters changes badge layout.
    */
   override val cornerRadius: Float
        get() = spacing
    override val borderWidth: Float
        get() = rounding
    override val shape: d_2
        get() = clipRoundedShape
    override val backgroundColor: Long
        get() = iconSize
    /**
     * Every shown factory passes the same padding for both, so the result is then identical with
     * or without an icon.
     */
    override fun getPaddingFor(hasIcon: Boolean): PaddingValues {
        return if (hasIcon) this.paddingTextIcon else this.paddingValues
    }
}
