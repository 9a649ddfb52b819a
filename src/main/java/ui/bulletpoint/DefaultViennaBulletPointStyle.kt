package ui.bulletpoint

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.bulletPoint.ViennaBulletPointStyle

/**
 * Реализация [ViennaBulletPointStyle] по умолчанию.
 */
internal data class DefaultViennaBulletPointStyle(
    override val backgroundColor: Color,
    override val padding: PaddingValues,
    override val titleTextStyle: TypographyStyle,
    override val titleTextColor: Color,
    override val descriptionTextStyle: TypographyStyle,
    override val descriptionTextColor: Color,
    override val markerTextStyle: TypographyStyle,
    override val markerTextColor: Color,
    override val markerTextSpacing: Dp,
    override val markerMinWidth: Dp,
    override val titleDescriptionSpacing: Dp,
) : ViennaBulletPointStyle
