/*
 * Draws two layered gauges on a DrawScope, the second drawn after the first so it lands on top.
 * The two secondary constructors take the same types in different orders and select the mode:
 * (startColor, alpha, endColor) gives mode 0, using ProgressIndicator.drawGauge; (startColor,
 * endColor, alpha) gives mode 1, using BudgetDetailsComponents.drawGauge.
 */
package app.compose7

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.budget.ui2.BudgetDetailsComponents

internal class CanvasBrushDrawer(
    private val mode: Int,
    private val startColor: Long,
    private val endColor: Long,
    private val alpha: Float
) : (DrawScope) -> Unit {

    constructor(
        startColor: Long,
        alpha: Float,
        endColor: Long
    ) : this(
        mode = 0,
        startColor = startColor,
        endColor = endColor,
        alpha = alpha
    )

    constructor(
        startColor: Long,
        endColor: Long,
        alpha: Float
    ) : this(
        mode = 1,
        startColor = startColor,
        endColor = endColor,
        alpha = alpha
    )

    override fun invoke(scope: DrawScope) {
        when (mode) {
            0 -> {
                val height = scope.size.height
                // Mode 0 treats alpha as a fraction: the first call passes fraction 1 with
                // startColor, the second passes alpha with endColor, both at the scope's full
                // height.
                ProgressIndicator.drawGauge(
                    drawScope = scope,
                    fraction = 1f,
                    color = startColor,
                    height = height
                )
                ProgressIndicator.drawGauge(
                    drawScope = scope,
                    fraction = alpha,
                    color = endColor,
                    height = height
                )
            }

            else -> {
                // Mode 1 uses alpha as the second gauge's alpha, with the first drawn at alpha 1.
                BudgetDetailsComponents.drawGauge(
                    drawScope = scope,
                    color = startColor,
                    alpha = 1f
                )
                BudgetDetailsComponents.drawGauge(
                    drawScope = scope,
                    color = endColor,
                    alpha = alpha
                )
            }
        }
    }

}
