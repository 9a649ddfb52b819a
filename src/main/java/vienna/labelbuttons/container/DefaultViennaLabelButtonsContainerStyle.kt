/*
 * Holds the layout and appearance settings of a label-button container and maps them onto the
 * ViennaLabelButtonsContainerStyle contract. Three contract properties are derived rather than
 * stored: content padding reuses padding, column count reuses maxItemCount, and scrollability
 * follows isFlexibleItems. Equality, hashing and the text form are written by hand over all nine
 * constructor values, so styles built from the same values compare equal.
 */
package vienna.labelbuttons.container

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import app.buttonmode.ButtonContainerMode
import ru.telvoro.alrazo.compose.widget.button.label.ViennaLabelButtonAppearance
import ru.telvoro.alrazo.compose.widget.button.label.container.ViennaLabelButtonsContainerStyle
import ui.button.actions.DefaultViennaLabelButtonDimensions

/**
 * Стиль контейнера лейбл-кнопок.
 *
 * @property containerMaxWidth максимальная ширина контейнера.
 * @property itemFixedWidth фиксированная ширина элемента.
 * @property labelButtonsAppearance [ViennaLabelButtonAppearance].
 * @property labelButtonsDimensions [DefaultViennaLabelButtonDimensions].
 * @property padding отступы контейнера.
 * @property maxItemCount максимальное количество элементов.
 * @property mode режим отображения.
 * @property itemMaxLines максимальное количество строк элемента.
 * @property isFlexibleItems признак гибких элементов.
 */
internal class DefaultViennaLabelButtonsContainerStyle(
    override val containerMaxWidth: Dp,
    override val itemFixedWidth: Dp,
    override val labelButtonsAppearance: ViennaLabelButtonAppearance,
    override val labelButtonsDimensions: DefaultViennaLabelButtonDimensions,
    override val padding: PaddingValues,
    override val maxItemCount: Int,
    override val mode: ButtonContainerMode,
    override val itemMaxLines: Int,
    override val isFlexibleItems: Boolean,
) : ViennaLabelButtonsContainerStyle {

    /**
     * Computed on each read, so it always matches padding and adds no separate state to equals or
     * hashCode.
     */
    override val contentPadding: PaddingValues
        get() = padding

    /**
     * The column count is the item limit, so a style with maxItemCount of 3 reports 3 columns.
     */
    override val columnCount: Int
        get() = maxItemCount

    /** Flexible items share the row evenly, as a scrollable container lays them out. */
    override val isScrollable: Boolean
        get() = isFlexibleItems

    /**
     * Lists the nine constructor values in declaration order and leaves out the derived
     * properties.
     */
    override fun toString() = "DefaultViennaLabelButtonsContainerStyle(" +
        "containerMaxWidth=$containerMaxWidth, " +
        "itemFixedWidth=$itemFixedWidth, " +
        "labelButtonsAppearance=$labelButtonsAppearance, " +
        "labelButtonsDimensions=$labelButtonsDimensions, " +
        "padding=$padding, " +
        "maxItemCount=$maxItemCount, " +
        "mode=$mode, " +
        "itemMaxLines=$itemMaxLines, " +
        "isFlexibleItems=$isFlexibleItems" +
        ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultViennaLabelButtonsContainerStyle) return false

        // Compares the same nine values that hashCode combines, so equal styles give equal hashes.
        return containerMaxWidth == other.containerMaxWidth &&
            itemFixedWidth == other.itemFixedWidth &&
            labelButtonsAppearance == other.labelButtonsAppearance &&
            labelButtonsDimensions == other.labelButtonsDimensions &&
            padding == other.padding &&
            maxItemCount == other.maxItemCount &&
            mode == other.mode &&
            itemMaxLines == other.itemMaxLines &&
            isFlexibleItems == other.isFlexibleItems
    }

    override fun hashCode(): Int {
        // Folds each value in with a multiply-by-31 step, in the same order as equals; if the
        // first two hashes are 1 and 2, the result is 31 * 1 + 2 = 33 before the third value is
        // added.
        var result = containerMaxWidth.hashCode()
        result = 31 * result + itemFixedWidth.hashCode()
        result = 31 * result + labelButtonsAppearance.hashCode()
        result = 31 * result + labelButtonsDimensions.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + maxItemCount.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + itemMaxLines.hashCode()
        result = 31 * result + isFlexibleItems.hashCode()
        return result
    }
}
