/*
 * Data for the optional top badge: its text, an optional left icon and an active flag.
 */
package app.ui2

import androidx.compose.ui.graphics.painter.Painter

public data class Badge(
    val text: String,
    val iconLeft: Painter?,
    val isActive: Boolean
)
