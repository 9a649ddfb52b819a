/*
 * Supplies the standard notification dimensions, building a new instance on every call: B2 regular
 * text, 24dp icon and minimum text height, 16dp padding and corners, and a 12dp icon indent.
 */
package app.command

import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle

public object NotificationDefaults {
    public fun defaultDimensions(): DefaultNotificationDimensions {
        return DefaultNotificationDimensions(
            textStyle = TypographyStyle.B2_REGULAR,
            iconSize = 24.dp,
            textMinHeight = 24.dp,
            paddings = 16.dp,
            rounding = 16.dp,
            iconIndent = 12.dp
        )
    }
}
