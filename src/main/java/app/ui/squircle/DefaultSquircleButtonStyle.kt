/*
 * Holds the width, spacing, label text style and colour, squircle dimensions and skeleton settings
 * that a squircle button is drawn with, as a fixed ViennaSquircleButtonStyle. Six values come from
 * the constructor, while click vibration and the label line limit are the same constants for every
 * instance. SquircleButton reads itemWidth, vibrateOnClick and skeletonModel from such a style,
 * and value equality makes two styles built from equal arguments compare equal.
 */
package app.ui.squircle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyle
import vienna.skeleton.ViennaSkeletonListModel

/**
 * Стиль кнопки-пошейрки.
 *
 * @param itemWidth ширина кнопки
 * @param spaceIconAndText расстояние между иконкой и текстом
 * @param labelTextStyle стиль текста лейбла кнопки
 * @param labelTextColor цвет текста лейбла кнопки
 * @param squircleDimensions размер пошейрки
 * @param skeletonModel настройки скелетона
 */
class DefaultSquircleButtonStyle(
    override val itemWidth: Dp,
    override val spaceIconAndText: Dp,
    override val labelTextStyle: TypographyStyle,
    override val labelTextColor: Color,
    override val squircleDimensions: ViennaSquircleDimensions,
    override val skeletonModel: ViennaSkeletonListModel,
) : ViennaSquircleButtonStyle {

    /**
     * Always true, so when given this style SquircleButton triggers a long-press haptic before
     * each click handler.
     */
    override val vibrateOnClick: Boolean
        get() = true

    override val labelMaxLines: Int
        get() = 2

    /**
     * Compares only the six constructor values, because the two constant properties are equal for
     * every instance and need no check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultSquircleButtonStyle) return false
        return itemWidth == other.itemWidth &&
                spaceIconAndText == other.spaceIconAndText &&
                labelTextStyle == other.labelTextStyle &&
                labelTextColor == other.labelTextColor &&
                squircleDimensions == other.squircleDimensions &&
                skeletonModel == other.skeletonModel
    }

    /**
     * Also mixes in the two constants. Since they never vary, equal styles still get equal hashes,
     * as the equals contract requires.
     */
    override fun hashCode(): Int {
        var result = itemWidth.hashCode()
        result = 31 * result + spaceIconAndText.hashCode()
        result = 31 * result + labelMaxLines
        result = 31 * result + labelTextStyle.hashCode()
        result = 31 * result + labelTextColor.hashCode()
        result = 31 * result + vibrateOnClick.hashCode()
        result = 31 * result + squircleDimensions.hashCode()
        result = 31 * result + skeletonModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultViennaSquircleButtonStyle(" +
                "itemWidth=$itemWidth, " +
                "spaceIconAndText=$spaceIconAndText, " +
                "labelMaxLines=$labelMaxLines, " +
                "labelTextStyle=$labelTextStyle, " +
                "labelTextColor=$labelTextColor, " +
                "vibrateOnClick=$vibrateOnClick, " +
                "squircleDimensions=$squircleDimensions, " +
                "skeletonModel=$skeletonModel" +
                ")"
    }
}
