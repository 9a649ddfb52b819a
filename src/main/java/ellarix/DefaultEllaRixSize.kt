package ellarix

import androidx.compose.ui.unit.Dp

import app.swipe.math.FloatUtils

import app.util.CommonUtils2

import ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixSize

/**
 * Immutable value holding two floats; equality and hashing both cover both fields, so equal sizes
 * always hash alike.
 */
class DefaultEllaRixSize(@JvmField val size: Float, @JvmField val borderWidth: Float) : ViennaEllaRixSize {

    override val width: Dp
        get() = Dp(this.size)

    override val height: Dp
        get() = Dp(this.borderWidth)

    override fun equals(other: Any?): Boolean {
        // Identity returns true straight away; otherwise each float must match through
        // FloatUtils.areEqual.
        if (this !== other) {
            if (other !is DefaultEllaRixSize) {
                return false
            }
            if (!FloatUtils.areEqual(this.size, other.size)) {
                return false
            }
            if (!FloatUtils.areEqual(this.borderWidth, other.borderWidth)) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash depends on field order. Size 16 and width 2 give hashCode(2) + hashCode(16) *
        // 31, so swapped values hash differently.
        return this.borderWidth.hashCode() + (this.size.hashCode() * 31)
    }

    override fun toString(): String {
        val sizeString = FloatUtils.toDisplayString(this.size)
        val borderWidthString = FloatUtils.toDisplayString(this.borderWidth)
        return CommonUtils2.concatFive("DefaultViennaEllaRixSize(size=", sizeString, ", borderWidth=", borderWidthString, ")")
    }
}
