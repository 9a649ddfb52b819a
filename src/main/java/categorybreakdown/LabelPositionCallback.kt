package categorybreakdown

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.math.min

class LabelPositionCallback(
    val horizontalPadding: Float,
    val chartWidth: Float,
    val labelWidth: Float,
    val labels: List<CategoryLabel>,
    val onPositionCalculated: (Float) -> Unit
) : Function1<LayoutCoordinates, Unit> {

    /**
     * Computes the position from the laid out coordinates and passes it to [onPositionCalculated].
     */
    override fun invoke(
        layoutCoordinates: LayoutCoordinates
    ) {
        // This step size is taken from the laid-out height, not a width.
        val labelWidthFromSize = layoutCoordinates.size.height
        // This is the y of layoutCoordinates.H(Offset(0, 0)) plus the padding, despite the x in
        // the name.
        val xWithPadding =
            layoutCoordinates.H(Offset(0f, 0f)).y +
                    horizontalPadding
        val rightAlignedX = chartWidth - xWithPadding
        val adjustedX = rightAlignedX - (labelWidthFromSize - labelWidth) / 2

        // Steps back by whole heights until the remainder is below one height
        var modularX = adjustedX
        while (modularX >= labelWidthFromSize) {
            modularX -= labelWidthFromSize
        }
        // Example: chartWidth 300, xWithPadding 50, height 40, labelWidth 40. Then adjustedX is
        // 250 and modularX is 10, giving 240, capped at 200 plus 40 per label.
        val fixedX = min(rightAlignedX - modularX, (labelWidth * 5 + labels.size * labelWidthFromSize))

        onPositionCalculated(fixedX)
    }
}
