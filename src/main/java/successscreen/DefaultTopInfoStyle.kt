/*
 * Default style for the success screen's top block. Several interface properties are served from
 * private constructor values with different names. Anyone changing either side must keep that
 * mapping in mind.
 */
package successscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.screens.success.v4.topInfo.ViennaSuccessScreenTopInfoStyle

internal data class DefaultViennaSuccessScreenTopInfoStyle(
    private val paddings: PaddingValues,
    override val titleTextColor: Color,
    override val titleTextStyle: TypographyStyle,
    private val maxTitleTextStyle: TypographyStyle,
    override val titleMaxLines: Int = 1,
    override val subTitleTextColor: Color,
    private val subTitleTextStyle: TypographyStyle,
    private val maxSubTitleTextStyle: TypographyStyle,
    override val subtitleMaxLines: Int,
    private val titleSubtitleSpacing: Dp,
    override val logoWidth: TextUnit,
    override val logoHorizontalPaddings: TextUnit
) : ViennaSuccessScreenTopInfoStyle {

    override val spacing: Dp
        get() = titleSubtitleSpacing

    /**
     * ShowTopInfoTitle passes this, which is really maxTitleTextStyle, as the screenType of the
     * title's ScaleFontTextToFit.
     */
    override val buttonTextStyle: TypographyStyle
        get() = maxTitleTextStyle

    /**
     * ShowTopInfo uses this subtitle style as the subtitle's maxTextStyle, while subtitleTextStyle
     * below supplies its screenType.
     */
    override val iconTextStyle: TypographyStyle
        get() = subTitleTextStyle

    override val subtitleTextStyle: TypographyStyle
        get() = maxSubTitleTextStyle

    override val contentPadding: PaddingValues
        get() = paddings
}
