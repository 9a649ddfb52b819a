/*
 * Holds the look of an info screen: colours, text styles, paddings, image size, button look and
 * close icon. Thirteen values come from the constructor. The title line limit is fixed at 5, and
 * the subtitle limit is the shared defaultSubtitleMaxLines. Equality, hashing and toString are
 * written by hand over all fifteen properties, so two styles built from equal values compare as
 * equal.
 */
package infoscreen

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import compose.components.IconContainerModel
import torlevia.DefaultTorleViaDimensions
import text.TextMaxLines

import ru.telvoro.alrazo.compose.screens.info.v1.ViennaInfoScreenStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

class DefaultViennaInfoScreenStyle(
    override val backgroundColor: Color,
    override val titleTextColor: Color,
    override val titleTextStyle: TypographyStyle,
    override val subtitleTextStyle: TypographyStyle,
    override val subtitleTextColor: Color,
    override val textsTopPadding: Dp,
    override val textsBottomPadding: Dp,
    override val contentHorizontalPadding: Dp,
    override val imageSize: Dp,
    override val primaryButtonAppearance: TorleViaAppearance,
    override val primaryButtonDimensions: DefaultTorleViaDimensions,
    override val primaryButtonBottomPadding: Dp,
    override val closeIconModel: IconContainerModel,
) : ViennaInfoScreenStyle {

    /**
     * This is fixed rather than passed in, so it is the same for every instance, even though
     * equals and hashCode still include it.
     */
    override val titleMaxLines: Int = 5

    /**
     * Every instance refers to the same defaultSubtitleMaxLines object, so this property alone
     * never makes two instances unequal.
     */
    override val subtitleMaxLines: TextMaxLines = defaultSubtitleMaxLines

    /**
     * Each property's hash is folded into the total with a multiplier of 31, in the same order
     * equals checks them. For two values a and b the result would be 31 * a + b. Any property
     * added to equals must also be added here, so that equal objects keep equal hashes.
     * titleMaxLines is an Int and goes in as its own value.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + titleTextColor.hashCode()
        result = 31 * result + titleTextStyle.hashCode()
        result = 31 * result + titleMaxLines
        result = 31 * result + subtitleTextStyle.hashCode()
        result = 31 * result + subtitleTextColor.hashCode()
        result = 31 * result + textsTopPadding.hashCode()
        result = 31 * result + textsBottomPadding.hashCode()
        result = 31 * result + contentHorizontalPadding.hashCode()
        result = 31 * result + imageSize.hashCode()
        result = 31 * result + primaryButtonAppearance.hashCode()
        result = 31 * result + primaryButtonDimensions.hashCode()
        result = 31 * result + primaryButtonBottomPadding.hashCode()
        result = 31 * result + closeIconModel.hashCode()
        result = 31 * result + subtitleMaxLines.hashCode()
        return result
    }

    /**
     * The identity check returns quickly for the same object. The class is final, so the is check
     * accepts only this exact type, and then each property must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultViennaInfoScreenStyle) return false

        if (backgroundColor != other.backgroundColor) return false
        if (titleTextColor != other.titleTextColor) return false
        if (titleTextStyle != other.titleTextStyle) return false
        if (titleMaxLines != other.titleMaxLines) return false
        if (subtitleTextStyle != other.subtitleTextStyle) return false
        if (subtitleTextColor != other.subtitleTextColor) return false
        if (textsTopPadding != other.textsTopPadding) return false
        if (textsBottomPadding != other.textsBottomPadding) return false
        if (contentHorizontalPadding != other.contentHorizontalPadding) return false
        if (imageSize != other.imageSize) return false
        if (primaryButtonAppearance != other.primaryButtonAppearance) return false
        if (primaryButtonDimensions != other.primaryButtonDimensions) return false
        if (primaryButtonBottomPadding != other.primaryButtonBottomPadding) return false
        if (closeIconModel != other.closeIconModel) return false
        if (subtitleMaxLines != other.subtitleMaxLines) return false

        return true
    }

    /**
     * Each value prints through its own toString, in the same order as the equality check.
     */
    override fun toString(): String {
        return "DefaultViennaInfoScreenStyle(" +
            "backgroundColor=$backgroundColor, " +
            "titleTextColor=$titleTextColor, " +
            "titleTextStyle=$titleTextStyle, " +
            "titleMaxLines=$titleMaxLines, " +
            "subtitleTextStyle=$subtitleTextStyle, " +
            "subtitleTextColor=$subtitleTextColor, " +
            "textsTopPadding=$textsTopPadding, " +
            "textsBottomPadding=$textsBottomPadding, " +
            "contentHorizontalPadding=$contentHorizontalPadding, " +
            "imageSize=$imageSize, " +
            "primaryButtonAppearance=$primaryButtonAppearance, " +
            "primaryButtonDimensions=$primaryButtonDimensions, " +
            "primaryButtonBottomPadding=$primaryButtonBottomPadding, " +
            "closeIconModel=$closeIconModel, " +
            "subtitleMaxLines=$subtitleMaxLines" +
            ")"
    }
}

/**
 * The subtitle gets 6 lines under a title of one or two lines and 4 under a longer one.
 */
internal val defaultSubtitleMaxLines = TextMaxLines { titleLines -> if (titleLines <= 2) 6 else 4 }
