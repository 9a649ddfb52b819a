package app.navigation21

import app.common.ThemeColors2

/**
 * By default gestures are on and the partially expanded state is skipped, so the sheet opens
 * fully.
 */
data class BottomSheetProperties(
    val systemProperties: ThemeColors2 = ThemeColors2(),
    val sheetGesturesEnabled: Boolean = true,
    val skipPartiallyExpanded: Boolean = true,
)
