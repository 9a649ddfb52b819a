/*
 * Holds the measurements a badge is laid out with and exposes them through the ViennaBadgeSize
 * properties, with equality, hashing and printing written out by hand. ViennaBadge reads
 * textStyle, shape and the padding chosen by getPaddingFor. It also reads cornerRadius, which
 * returns spacing, as the gap between icon and text, and backgroundColor, which returns iconSize,
 * as the packed icon size. The factory functions in ViennaBadgeDefaults build its instances.
 */
package alrazo.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeSize
import app.ixtario.content.TypographyStyle

// iconSize is a packed two-dimension size; rounding and spacing are raw dimension values.
 class DefaultViennaBadgeSize(
   override val textStyle: TypographyStyle,
   val paddingValues: PaddingValues,
   val paddingTextIcon: PaddingValues,
   val iconSize: Long,
   private val rounding: Float,
   val clipRoundedShape: RoundedCornerShape,
   private val spacing: Float
):ViennaBadgeSize{
    /**
     * Mixes the seven fields in declaration order, multiplying the running value by 31 before each
     * addition; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        return (((((textStyle.hashCode() *  31 + paddingValues.hashCode()) *  31 + paddingTextIcon.hashCode()) *  31 + iconSize.hashCode()) *  31 + rounding.hashCode()) *  31 + clipRoundedShape.hashCode()) *  31 + spacing.hashCode()
    }
    /**
     * iconSize is printed as the size it packs and the two floats as Dp, not as raw numbers.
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
          // Unpacks iconSize the way packedDpSize stores it: the high 32 bits hold the width's
          // float bits and toInt keeps the low 32 bits for the height, so packedDpSize(16f, 12f)
          // prints as a 16 by 12 dp size.
          stringBuilder.append(DpSize(Dp(Float.fromBits((iconSize shr 32).toInt())), Dp(Float.fromBits(iconSize.toInt()))))
          stringBuilder.append(
            ", rounding=")
          stringBuilder.append(Dp(rounding))
          stringBuilder.append(
            ", clipRoundedShape=")
          stringBuilder.append(clipRoundedShape)
          stringBuilder.append(
            ", spacing=")
          stringBuilder.append(Dp(spacing))
          stringBuilder.append(
            ")")
        return stringBuilder.toString()
    }
    /**
     * rounding and spacing are compared as Dp values.
     */
    override fun equals(other:Any?):Boolean {
        return if (this === other) true else if (other is DefaultViennaBadgeSize) textStyle == (other.textStyle) &&
             paddingValues == (other.paddingValues) &&
             paddingTextIcon == (other.paddingTextIcon) && 
            iconSize == other.iconSize && 
            Dp(rounding) == Dp(other.rounding) &&
             clipRoundedShape == (other.clipRoundedShape) && 
            Dp(spacing) == Dp(other.spacing) else false
    }
   override val cornerRadius: Float
        get() = spacing
    override val borderWidth: Float
        get() = rounding
    override val shape: RoundedCornerShape
        get() = clipRoundedShape
    override val backgroundColor: Long
        get() = iconSize
    /**
     * ViennaBadge passes icon != null here, so a badge with an icon uses paddingTextIcon; the
     * shown factories pass the same padding for both, so the choice makes no difference for them.
     */
    override fun getPaddingFor(hasIcon: Boolean): PaddingValues {
        return if (hasIcon) this.paddingTextIcon else this.paddingValues
    }
}
