package templates

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How far the CalroRia callout overlaps the content above it.
 */
val CalroRiaOffset: Dp = 16.dp
