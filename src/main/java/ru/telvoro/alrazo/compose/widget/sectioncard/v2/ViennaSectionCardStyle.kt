/*
 * Declares the read-only style of a section card: container fill, border and stroke, content
 * padding, title and description text settings, an indicator with its own spacing, an icon tint,
 * and nested squircle colors and dimensions. Background, border and icon tint are Long values,
 * while the title and description colors are Compose Color.
 */
package ru.telvoro.alrazo.compose.widget.sectioncard.v2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColorsType
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions

@Stable
interface ViennaSectionCardStyle {

    public val backgroundColor: Long

    public val borderColor: Long

    /**
     * strokeWidth and borderWidth are separate members, and the interface does not derive one from
     * the other.
     */
    public val strokeWidth: Float

    public val contentPadding: PaddingValues

    public val titleTextColor: Color

    public val titleTextStyle: TypographyStyle

    public val titleMaxLines: Int

    public val descriptionTextColor: Color

    public val descriptionTextStyle: TypographyStyle

    public val descriptionMaxLines: Int

    public val spacing: Float

    public val indicatorStyle: ViennaIndicatorStyle

    public val indicatorSpacing: Float

    public val borderWidth: Float

    public val squircleColors: ViennaSquircleColorsType

    public val squircleDimensions: ViennaSquircleDimensions

    public val iconTint: Long
}
