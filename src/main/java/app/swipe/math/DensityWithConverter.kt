/*
 * A Density whose sp-to-dp conversions go through a FontScaleConverter rather than a plain
 * multiplication by fontScale, while density and fontScale are still reported as given. toDp
 * accepts only sp-typed values, and toSp runs the same converter in the opposite direction.
 * Equality and hashing cover all three fields.
 */
package app.swipe.math

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

private data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter
) : Density {
    
    override fun TextUnit.toDp(): Dp {
        // Any unit other than sp, such as em or unspecified, throws IllegalStateException from
        // check.
        check(type == TextUnitType.Sp) {
            "Only Sp can convert to Px"
        }
        return Dp(converter.convertSpToDp(value))
    }
    
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as DensityWithConverter
        
        // Float.compareTo is used instead of == so that NaN equals NaN and -0f differs from 0f,
        // which matches how Float.hashCode behaves.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }
}
