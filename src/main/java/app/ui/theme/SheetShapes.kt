package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Shape of the modal bottom sheets: the two top corners rounded by 24 dp, the bottom ones square.
 * A field, so the Java holders (IconDefaults) can read it.
 */
@JvmField
val topRoundedSheetShape: RoundedCornerShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
