/*
 * Computes, per kind, either a size cap for a painter or a boolean check against a counter;
 * threshold is the cap in kind 0 and the comparison bound otherwise.
 */
package app.talbenia.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import app.compose6.CardRefresher
import app.dimension.DimensionValue
import graphics.paint.BasePainter

class MaxSizeProvider(
    val threshold: Float,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val painter = first as BasePainter
                val density = second as Density

                // Width and height are packed as float bits into one long
                val natural = painter.intrinsicSize()
                val widthBits = (natural shr 32).toInt()
                // The result starts at threshold and stays there unless both packed dimensions are
                // positive. It then becomes the larger of the two density-scaled sides if that is
                // smaller; for example, scaled sides of 40 and 20 with threshold 48 give 40.
                var result = threshold
                if (Float.fromBits(widthBits) > 0f) {
                    val heightBits = (natural and 0xffffffffL).toInt()
                    if (Float.fromBits(heightBits) > 0f) {
                        val scaledWidth = density.l0(Float.fromBits(widthBits))
                        val scaledHeight = density.l0(Float.fromBits(heightBits))
                        val largest = maxOf(DimensionValue(scaledWidth), DimensionValue(scaledHeight)).value
                        if (DimensionValue(largest) < DimensionValue(result)) {
                            result = largest
                        }
                    }
                }
                return DimensionValue(result)
            }
            else -> {
                val storeRevisionCheckEnabled = first as Boolean?
                val state = (second as CardRefresher).state
                // Returns true whenever the flag is exactly false; null or true falls through to
                // comparing the state's value with threshold, so a value of 5 against 3f gives
                // true.
                return if (storeRevisionCheckEnabled == false) true else (state as MutableIntState).intValue > threshold
            }
        }
    }
}
