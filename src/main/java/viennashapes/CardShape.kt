package viennashapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Shape of a content card: rounded corners of 16dp.
 */
val CardShape: Shape = RoundedCornerShape(16.dp)
