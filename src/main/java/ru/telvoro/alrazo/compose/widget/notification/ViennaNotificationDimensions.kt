/*
 * Holds the notification layout sizes in Dp (padding, corner radius, icon indent and icon size)
 * together with the text typography.
 */
package ru.telvoro.alrazo.compose.widget.notification

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle

@Stable
public interface ViennaNotificationDimensions {
    public val padding:             Dp
    public val cornerRadius:        Dp
    public val iconIndent:          Dp
    public val iconSize:            Dp
    public val textStyle:           TypographyStyle
}
