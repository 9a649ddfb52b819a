package app.ui.compose4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import theme.ColorTokens

/** Defaults of the Vienna indicator, the counter badge on icons and buttons. */
object ViennaIndicatorDefaults {

    /** The indicator's style: accent fill, a 2 dp border in the bar colour and caption text. */
    @Composable
    fun style(
        minSize: Size = Size(16f, 16f),
        backgroundColor: Color = ColorTokens.accent,
        border: BorderStroke = BorderStroke(2.dp, ColorTokens.navBarColor),
        textStyle: TypographyStyle = TypographyStyle.CAPTION_MEDIUM,
        textColor: Color = ColorTokens.onAccent,
        textPaddings: p2_2 = p2_2(4f, 0f, 4f, 0f),
        simpleBadgeOffset: p2_2 = p2_2(0f, 0f, 0f, 0f),
    ): DefaultViennaIndicatorStyle =
        DefaultViennaIndicatorStyle(minSize, backgroundColor, border, textStyle, textColor, textPaddings, simpleBadgeOffset)
}
