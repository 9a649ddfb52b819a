package shapes

import androidx.compose.foundation.shape.CornerSize

/** A corner size of a shape. */
typealias CornerSize2 = CornerSize

/** A corner size of percent % of the shape's smaller side. */
fun CornerSize2(percent: Int): CornerSize2 = CornerSize(percent)
