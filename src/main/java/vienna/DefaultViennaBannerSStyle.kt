/*
 * Supplies a banner style as a data class of plain values and adds three derived members: a fixed
 * elevation, a margin taken from the text container padding, and a subtitle line limit computed
 * from screen width.
 */
package vienna

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import compose.components.IconContainerModel
import app.ixtario.content.TypographyStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.banners.v2.ViennaBannerSStyle

data class DefaultViennaBannerSStyle(
    override val padding: PaddingValues,
    override val cornerRadius: Dp,
    override val minHeight: Dp,
    override val backgroundColor: Color,
    override val illustrationWidth: Dp,
    val textsContainerPaddingValues: p2_2,
    override val titleTextStyle: TypographyStyle,
    override val titleTextColor: Color,
    override val subtitleTextStyle: TypographyStyle,
    override val subtitleTextColor: Color,
    override val subtitleTextAlpha: Float = 0.75f,
    override val closeButtonContainerSize: Dp,
    override val closeButtonContainerPadding: p2_2,
    override val textsSpace: Dp,
    override val titleMaxLines: Int,
    val subtitleMaxLines: (Int) -> Number,
    override val closeButtonIconContainer: IconContainerModel,
    override val leftSideWeight: Float = 0.65f,
) : ViennaBannerSStyle {
    override val elevation: Float = Float.NaN
    /**
     * The margin always equals the text container padding, so changing one changes both.
     */
    override val margin: p2_2 = textsContainerPaddingValues
    /**
     * The lambda's Number result is truncated by toInt, so a value of 2.9 yields 2 lines.
     */
    override fun getMaxLinesFor(screenWidthDp: Int): Int = subtitleMaxLines(screenWidthDp).toInt()
}
