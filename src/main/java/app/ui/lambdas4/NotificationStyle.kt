/*
 * Holds the background color, description color and mini-button style that a notification card is
 * drawn with.
 */
package app.ui.lambdas4

import androidx.compose.ui.graphics.Color
import vienna.button.ViennaMiniButtonDefaultStyle

data class NotificationStyle(
    val backgroundColor: Color,
    val descriptionColor: Color,
    val buttonStyle: ViennaMiniButtonDefaultStyle
)
