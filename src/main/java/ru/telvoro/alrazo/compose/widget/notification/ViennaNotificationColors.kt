/*
 * Holds three notification colours as plain Compose Color values: container fill, content and
 * icon.
 */
package ru.telvoro.alrazo.compose.widget.notification

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
public interface ViennaNotificationColors {
    public val containerColor:      Color
    public val contentColor:        Color
    public val iconColor:           Color
}
