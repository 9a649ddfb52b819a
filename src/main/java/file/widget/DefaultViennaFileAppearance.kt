/*
 * Holds one fixed set of appearance values for a file card and exposes them through the
 * ViennaFileAppearance interface, with value semantics written by hand. Fifteen constructor values
 * are stored as read-only overrides, while the two max-line counts are constant getters rather
 * than constructor values. equals compares the fifteen stored values, hashCode folds in those plus
 * the two constants, and toString prints all seventeen, writing the constants as literals. Because
 * the constants are the same on every instance, leaving them out of equals still keeps equals and
 * hashCode in agreement.
 */
package file.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.ui.widgets.DefaultStatusBadgeSize
import app.ui.widgets.DefaultViennaStatusBadgeStyle
import loaderprogress.DefaultViennaLoaderProgressColors
import loaderprogress.DefaultViennaLoaderProgressSize
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileAppearance

/**
 * Цвета, отступы и размеры файла по умолчанию.
 *
 * @param rounding Радиус скругления карточки.
 * @param backgroundColor Цвет фона карточки.
 * @param initialTextStyle Стиль текста в начальном состоянии.
 * @param initialTextColor Цвет текста в начальном состоянии.
 * @param successTextStyle Стиль текста после успешной загрузки.
 * @param successTextColor Цвет текста после успешной загрузки.
 * @param contentPaddings Отступы содержимого.
 * @param initialIconTint Тон иконок в начальном состоянии.
 * @param imageOverlayColor Цвет оверлея на изображении.
 * @param statusBadgeSize Размеры бейджа статуса.
 * @param statusBadgePaddings Отступы бейджа статуса.
 * @param loaderProgressColors Цвета индикатора загрузки.
 * @param loaderProgressSize Размеры индикатора загрузки.
 * @param declineStatusBadgeStyle Стиль бейджа отклонения.
 * @param errorWarningStatusBadgeStyle Стиль бейджа ошибки.
 */
class DefaultViennaFileAppearance(
    override val rounding: Dp,
    override val backgroundColor: Color,
    override val initialTextStyle: TextStyle,
    override val initialTextColor: Color,
    override val successTextStyle: TextStyle,
    override val successTextColor: Color,
    override val contentPaddings: PaddingValues,
    override val initialIconTint: Color,
    override val imageOverlayColor: Color,
    override val statusBadgeSize: DefaultStatusBadgeSize,
    override val statusBadgePaddings: Dp,
    override val loaderProgressColors: DefaultViennaLoaderProgressColors,
    override val loaderProgressSize: DefaultViennaLoaderProgressSize,
    override val declineStatusBadgeStyle: DefaultViennaStatusBadgeStyle,
    override val errorWarningStatusBadgeStyle: DefaultViennaStatusBadgeStyle
) : ViennaFileAppearance {

    /**
     * Constant for every instance, so it cannot be set per appearance; toString prints the literal
     * 3 instead of reading this getter, so a change here has to be copied there.
     */
    override val successFileNameMaxLines: Int
        get() = 3

    /**
     * Constant like the count above; the literal 2 in toString mirrors it and must change together
     * with it.
     */
    override val initialTextMaxLines: Int
        get() = 2

    /**
     * Reference identity short-circuits first; any object that is not a
     * DefaultViennaFileAppearance, null included, is unequal, even one implementing
     * ViennaFileAppearance with identical values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DefaultViennaFileAppearance) {
            return false
        }
        // Compares every constructor value in declaration order and stops at the first mismatch;
        // the two max-line getters are skipped because they return the same value on every
        // instance.
        return this.rounding == other.rounding && this.backgroundColor == other.backgroundColor && this
                .initialTextStyle == other.initialTextStyle && this.initialTextColor ==
                other.initialTextColor && this.successTextStyle == other
                .successTextStyle && this.successTextColor == other.successTextColor && this
                .contentPaddings == other.contentPaddings && this.initialIconTint ==
                other.initialIconTint && this.imageOverlayColor == other
                .imageOverlayColor && this.statusBadgeSize == other.statusBadgeSize &&
                this.statusBadgePaddings == other.statusBadgePaddings && this.loaderProgressColors ==
                other.loaderProgressColors && this.loaderProgressSize == other
                .loaderProgressSize && this.declineStatusBadgeStyle ==
                other.declineStatusBadgeStyle && this.errorWarningStatusBadgeStyle ==
                other.errorWarningStatusBadgeStyle
    }

    /**
     * Folds the values with the multiply-by-31 scheme, in the same order toString prints them, so
     * the constant max-line counts sit between the stored values.
     */
    override fun hashCode(): Int {
        var result = this.rounding.hashCode()
        result = result * 31 + this.backgroundColor.hashCode()
        result = result * 31 + this.initialTextStyle.hashCode()
        result = result * 31 + this.initialTextColor.hashCode()
        result = result * 31 + this.successTextStyle.hashCode()
        result = result * 31 + this.successTextColor.hashCode()
        result = result * 31 + this.contentPaddings.hashCode()
        // Adds a term that is identical on every instance, so it changes the numeric hash but
        // never lets two equal objects hash differently.
        result = result * 31 + this.successFileNameMaxLines.hashCode()
        result = result * 31 + this.initialIconTint.hashCode()
        result = result * 31 + this.imageOverlayColor.hashCode()
        result = result * 31 + this.statusBadgeSize.hashCode()
        result = result * 31 + this.statusBadgePaddings.hashCode()
        // Same reasoning as the other constant term: it shifts every hash alike and adds nothing
        // equals would need to compare.
        result = result * 31 + this.initialTextMaxLines.hashCode()
        result = result * 31 + this.loaderProgressColors.hashCode()
        result = result * 31 + this.loaderProgressSize.hashCode()
        result = result * 31 + this.declineStatusBadgeStyle.hashCode()
        return result * 31 + this.errorWarningStatusBadgeStyle.hashCode()
    }

    override fun toString(): String {
        // Builds the text by plain concatenation in the same field order as hashCode; the max-line
        // counts are embedded in the surrounding string literals rather than read from their
        // getters.
        return "DefaultViennaFileAppearance(rounding=" +
                this.rounding +
                ", backgroundColor=" +
                this.backgroundColor +
                ", initialTextStyle=" +
                this.initialTextStyle +
                ", initialTextColor=" +
                this.initialTextColor +
                ", successTextStyle=" +
                this.successTextStyle +
                ", successTextColor=" +
                this.successTextColor +
                ", contentPaddings=" +
                this.contentPaddings +
                ", successFileNameMaxLines=3, initialIconTint=" +
                this.initialIconTint +
                ", imageOverlayColor=" +
                this.imageOverlayColor +
                ", statusBadgeSize=" +
                this.statusBadgeSize +
                ", statusBadgePaddings=" +
                this.statusBadgePaddings +
                ", initialTextMaxLines=2, loaderProgressColors=" +
                this.loaderProgressColors +
                ", loaderProgressSize=" +
                this.loaderProgressSize +
                ", declineStatusBadgeStyle=" +
                this.declineStatusBadgeStyle +
                ", errorWarningStatusBadgeStyle=" +
                this.errorWarningStatusBadgeStyle +
                ')'
    }
}
