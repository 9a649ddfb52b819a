/*
 * Holds the L banner's style, where the constructor carries the configurable values and several
 * members return constants that are the same for every instance. Because these constants never
 * vary, folding them into the hand-written hashCode keeps it consistent with the generated equals,
 * which compares only constructor properties. toString writes the constants as literal text.
 */
package ralreza

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.ui.graphics.Color
import compose.components.IconContainerModel
import ru.telvoro.alrazo.compose.widget.bannerl.v3.ViennaBannerLStyle
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle
import app.ixtario.content.TypographyStyle
import androidx.compose.ui.unit.Dp

/**
 * illustrationWidth is private and shows up outside only as actionSpacing, though it still takes
 * part in equals, hashCode and toString.
 */
data class ViennaBannerLStyleImpl(
    override val padding: PaddingValues,
    override val cornerRadius: Dp,
    override val height: Dp,
    override val backgroundColor: Color,
    private val illustrationWidth: Dp,
    override val titleTextStyle: TypographyStyle,
    override val titleTextColor: Color,
    override val subtitleTextStyle: TypographyStyle,
    override val subtitleTextColor: Color,
    override val closeButtonContainerSize: Dp,
    override val closeButtonContainerPadding: p2_2,
    override val miniButtonStyle: ViennaMiniButtonStyle,
    override val textsSpace: Dp,
    override val closeButtonIconContainer: IconContainerModel,
    override val leftSidePadding: PaddingValues,
) : ViennaBannerLStyle {

    /**
     * The spacing is the illustration width itself, for example 72.dp in gives 72.dp out.
     */
    override val actionSpacing: Dp get() {
        return illustrationWidth
    }

    override val subtitleTextAlpha: Float get() {
        return 0.75f
    }

    /**
     * The priority argument is ignored, so every priority gets 3 lines.
     */
    override fun getMaxLinesFor(priority: Int): Int {
        return 3
    }

    override val subtitleMaxLines: Int get() {
        return 2
    }

    override val elevation: Float get() {
        return 0f
    }

    override val leftSideWeight: Float get() {
        return 0.64f
    }

    // The fixed subtitle alpha, subtitle max lines and left side weight take part in the hash
    override fun hashCode(): Int {
        // The fields are chained in constructor order as result * 31 + next, with constants
        // inserted at fixed positions. For example, the step at 201 multiplies by 31 and adds 3,
        // since an Int's hashCode is its value.
        var result = padding.hashCode()
        result = result * 31 + cornerRadius.hashCode()
        result = result * 31 + height.hashCode()
        result = result * 31 + backgroundColor.hashCode()
        result = result * 31 + illustrationWidth.hashCode()
        result = result * 31 + titleTextStyle.hashCode()
        result = result * 31 + titleTextColor.hashCode()
        result = result * 31 + subtitleTextStyle.hashCode()
        result = result * 31 + subtitleTextColor.hashCode()
        result = result * 31 + 0.75f.hashCode()
        result = result * 31 + closeButtonContainerSize.hashCode()
        result = result * 31 + closeButtonContainerPadding.hashCode()
        result = result * 31 + miniButtonStyle.hashCode()
        result = result * 31 + textsSpace.hashCode()
        result = result * 31 + 3.hashCode()
        result = result * 31 + closeButtonIconContainer.hashCode()
        result = result * 31 + leftSidePadding.hashCode()
        result = result * 31 + 0.64f.hashCode()
        return result
    }

    /**
     * The constant values here are literals rather than reads of the getters, so changing a getter
     * leaves this text unchanged. The printed name is DefaultViennaBannerLStyle, not this class's
     * name.
     */
    override fun toString(): String {
        return "DefaultViennaBannerLStyle(padding=$padding, cornerRadius=$cornerRadius, height=$height, " +
            "backgroundColor=$backgroundColor, illustrationWidth=$illustrationWidth, " +
            "titleTextStyle=$titleTextStyle, titleTextColor=$titleTextColor, " +
            "subtitleTextStyle=$subtitleTextStyle, subtitleTextColor=$subtitleTextColor, " +
            "subtitleTextAlpha=0.75, closeButtonContainerSize=$closeButtonContainerSize, " +
            "closeButtonContainerPadding=$closeButtonContainerPadding, miniButtonStyle=$miniButtonStyle, " +
            "textsSpace=$textsSpace, subtitleMaxLines=3, closeButtonIconContainer=$closeButtonIconContainer, " +
            "leftSidePadding=$leftSidePadding, leftSideWeight=0.64)"
    }
}
