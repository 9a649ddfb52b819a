/*
 * Holds a status item's padding, text, button and spacing settings and exposes them through
 * BrideRenStyle, which StatusItemLayout reads; the three named spacings reach the layout only
 * under the interface's property names.
 */
package brideren

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import app.ixtario.content.TypographyStyle
import torlevia.DefaultTorleViaDimensions

data class DefaultBrideRenStyle(
    val padding: PaddingValues,
    override val titleTextStyle: TypographyStyle,
    override val titleTextColor: Color,
    override val subtitleTextStyle: TypographyStyle,
    override val subtitleTextColor: Color,
    override val buttonDimensions: DefaultTorleViaDimensions,
    override val buttonAppearance: TorleViaAppearance,
    val squircleOrIllustrationSpacingBottom: Dp,
    val titleSubtitleSpacing: Dp,
    val buttonSpacingTop: Dp,
) : BrideRenStyle {
    override val contentPadding: PaddingValues
        get() = padding
    /**
     * StatusItemLayout puts this gap above the button, so it returns the button's top spacing.
     */
    override val spacing: Dp
        get() = buttonSpacingTop
    /**
     * StatusItemLayout uses this as the gap between title and subtitle, not as the size of an
     * icon.
     */
    override val iconSize: Dp
        get() = titleSubtitleSpacing
    /**
     * StatusItemLayout uses this as the gap below the squircle or illustration, not as a radius.
     */
    override val cornerRadius: Dp
        get() = squircleOrIllustrationSpacingBottom
}
