/*
 * Arrangement that spaces children by one averaged gap and pulls each position back so the child
 * ends inside totalSize.
 */
package app.ucard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Вертикальное расположение элементов с единым отступом, равным среднему значению [spacings];
 * позиции элементов не выходят за общий размер.
 */
data class CustomVerticalArrangement(val spacings: List<Dp>) : Arrangement.Vertical {
    /**
     * Mean of the values: [8, 16] dp gives 12 dp; an empty list gives 0 / 0, which is NaN.
     */
    private val totalSpacing = Dp(spacings.map { it.value }.sum() / spacings.size)

    override val spacing: Dp get() = totalSpacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        if (sizes.isNotEmpty()) {
            var current = 0
            val spacing = totalSpacing.roundToPx()
            var index = 0

            sizes.forEach { size ->
                outPositions[index++] = current.coerceAtMost(totalSize - size)
                // Example: totalSize 100, sizes [40, 40, 40], gap 12 gives positions 0, 52, 60, so
                // the last child overlaps the second.
                current = outPositions[index - 1] + size + spacing.coerceAtMost(totalSize - outPositions[index - 1] - size)
            }
        }
    }
}
