package ralreza

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import graphics.ColorValue
import compose.components.IconContainerModel
import ru.telvoro.alrazo.compose.widget.bannerl.v3.ViennaBannerLStyle
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle
import app.ixtario.content.TypographyStyle
import unit.DpValue

/**
 * Getters return the constructor values as given, while subtitle alpha, max lines, elevation and
 * left side weight are fixed literals, not parameters.
 */
data class ViennaBannerLStyleImpl(
    private val padding: PaddingValues,
    private val cornerRadius: DpValue,
    private val height: DpValue,
    private val backgroundColor: ColorValue,
    private val illustrationWidth: DpValue,
    private val titleTextStyle: TypographyStyle,
    private val titleTextColor: ColorValue,
    private val subtitleTextStyle: TypographyStyle,
    private val subtitleTextColor: ColorValue,
    private val closeButtonContainerSize: DpValue,
    private val closeButtonContainerPadding: p2_2,
    private val miniButtonStyle: ViennaMiniButtonStyle,
    private val textsSpace: DpValue,
    private val closeButtonIconContainer: IconContainerModel,
    private val leftSidePadding: PaddingValues,
) : ViennaBannerLStyle {

    override fun getPadding(): PaddingValues {
        return padding
    }

    override fun getCornerRadius(): DpValue {
        return cornerRadius
    }

    override fun getHeight(): DpValue {
        return height
    }

    override fun getBackgroundColor(): ColorValue {
        return backgroundColor
    }

    override fun getActionSpacing(): DpValue {
        return illustrationWidth
    }

    override fun getTitleTextStyle(): TypographyStyle {
        return titleTextStyle
    }

    override fun getTitleTextColor(): ColorValue {
        return titleTextColor
    }

    override fun getSubtitleTextStyle(): TypographyStyle {
        return subtitleTextStyle
    }

    override fun getSubtitleTextColor(): ColorValue {
        return subtitleTextColor
    }

    /**
     * The 0.75 literal is also mixed into hashCode and written into toString, so all three have to
     * change together.
     */
    override fun getSubtitleTextAlpha(): Float {
        return 0.75f
    }

    override fun getCloseButtonContainerSize(): DpValue {
        return closeButtonContainerSize
    }

    override fun getCloseButtonContainerPadding(): PaddingValues {
        return closeButtonContainerPadding
    }

    override fun getMiniButtonStyle(): ViennaMiniButtonStyle {
        return miniButtonStyle
    }

    override fun getTextsSpace(): DpValue {
        return textsSpace
    }

    /**
     * priority is not read, so every priority gets 3 lines; the same 3 is mixed into hashCode.
     */
    override fun getMaxLinesFor(priority: Int): Int {
        return 3
    }

    override fun getSubtitleMaxLines(): Int {
        return 2
    }

    /**
     * Zero elevation is left out of both hashCode and toString.
     */
    override fun getElevation(): Float {
        return 0f
    }

    override fun getCloseButtonIconContainer(): IconContainerModel {
        return closeButtonIconContainer
    }

    override fun getLeftSidePadding(): PaddingValues {
        return leftSidePadding
    }

    override fun getLeftSideWeight(): Float {
        // 0.64 also appears in hashCode and toString, so keep the three in step.
        return 0.64f
    }

    // The fixed subtitle alpha, subtitle max lines and left side weight take part in the hash
    override fun hashCode(): Int {
        // Fields are folded with the usual multiply-by-31 step, so the order of these lines fixes
        // the result. For two terms a and b the hash is a * 31 + b. Int overflow wraps silently,
        // which is harmless for a hash.
        var result = padding.hashCode()
        result = result * 31 + cornerRadius.hashCode()
        result = result * 31 + height.hashCode()
        result = result * 31 + backgroundColor.hashCode()
        result = result * 31 + illustrationWidth.hashCode()
        result = result * 31 + titleTextStyle.hashCode()
        result = result * 31 + titleTextColor.hashCode()
        result = result * 31 + subtitleTextStyle.hashCode()
        result = result * 31 + subtitleTextColor.hashCode()
        // Float.hashCode is derived from the float's bit pattern, so this literal adds the same
        // constant every time.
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

    override fun toString(): String {
        // Constants appear here as literal text, so editing a getter means editing this string
        // too.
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
