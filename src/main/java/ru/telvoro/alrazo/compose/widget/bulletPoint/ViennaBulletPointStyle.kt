/*
 * Bullet point look: bullet color, title and description typography with their colors, padding,
 * spacing, icon size and color, text spacing and bullet typography.
 */
package ru.telvoro.alrazo.compose.widget.bulletPoint

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import app.ixtario.content.TypographyStyle

@Stable
interface ViennaBulletPointStyle {
    /**
     * A Long here, while the title and description colors are Compose Color values.
     */
    val bulletColor: Long
    val titleTextStyle: TypographyStyle
    val titleTextColor: Color
    val descriptionTextStyle: TypographyStyle
    val descriptionTextColor: Color
    val contentPadding: PaddingValues
    val spacing: Float
    val iconSize: Float
    val iconColor: Long
    val textSpacing: Float
    val bulletTextStyle: TypographyStyle
}
