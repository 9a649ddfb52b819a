/*
 * Holds eighteen chip colours, three per chip element (disabled, checked and default), and hands
 * them out per ChipState. Each @Composable getter picks from one triple: Disabled takes the
 * disabled colour, Selected takes the checked one, and any other state takes the default. The
 * getter then passes that colour to rememberLongState to get a MutableState<Color>. equals,
 * hashCode and toString all cover the same eighteen colours, so two instances built from equal
 * colours compare and hash alike.
 */
package chips.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.util.rememberLongState
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemColors

/**
 * The colours come in disabled/checked/default triples. Which getter reads each triple is fixed by
 * the when blocks below, not by the parameter names.
 */
class ChipsItemColorsImpl(
    private val disabledBackgroundColor: Color,
    private val checkedBackgroundColor: Color,
    private val backgroundColor: Color,
    private val disabledLeftIconTint: Color,
    private val checkedLeftIconTint: Color,
    private val leftIconTint: Color,
    private val disabledRightIconTint: Color,
    private val checkedRightIconTint: Color,
    private val rightIconTint: Color,
    private val disabledLabelTextColor: Color,
    private val checkedLabelTextColor: Color,
    private val labelTextColor: Color,
    private val disabledSubTitleTextColor: Color,
    private val checkedSubTitleTextColor: Color,
    private val subTitleTextColor: Color,
    private val disabledBorderColor: Color,
    private val checkedBorderColor: Color,
    private val borderColor: Color,
) : ViennaChipsItemColors {

    /**
     * Resolves from the border colours, not the background ones. For example, a Selected chip's
     * background state holds checkedBorderColor. States other than Disabled and Selected fall to
     * the else branch.
     */
    @Composable
    override fun getBackgroundState(state: ChipState): MutableState<Color> = rememberLongState(
        when (state) {
            ChipState.Disabled -> disabledBorderColor
            ChipState.Selected -> checkedBorderColor
            else -> borderColor
        }
    )

    /**
     * The border state is taken from the left icon tints, so changing leftIconTint also changes
     * the default border colour returned here.
     */
    @Composable
    override fun getBorderState(state: ChipState): MutableState<Color> = rememberLongState(
        when (state) {
            ChipState.Disabled -> disabledLeftIconTint
            ChipState.Selected -> checkedLeftIconTint
            else -> leftIconTint
        }
    )

    /**
     * The content state comes from the subtitle text colours; this is the only getter that reads
     * that triple.
     */
    @Composable
    override fun getContentState(state: ChipState): MutableState<Color> = rememberLongState(
        when (state) {
            ChipState.Disabled -> disabledSubTitleTextColor
            ChipState.Selected -> checkedSubTitleTextColor
            else -> subTitleTextColor
        }
    )

    /**
     * The icon state comes from the label text colours; this is the only getter that reads that
     * triple.
     */
    @Composable
    override fun getIconState(state: ChipState): MutableState<Color> = rememberLongState(
        when (state) {
            ChipState.Disabled -> disabledLabelTextColor
            ChipState.Selected -> checkedLabelTextColor
            else -> labelTextColor
        }
    )

    /**
     * The text state comes from the background colours. For example, an enabled, unselected chip's
     * text state holds backgroundColor.
     */
    @Composable
    override fun getTextState(state: ChipState): MutableState<Color> = rememberLongState(
        when (state) {
            ChipState.Disabled -> disabledBackgroundColor
            ChipState.Selected -> checkedBackgroundColor
            else -> backgroundColor
        }
    )

    /**
     * The selected state reads the right icon tints. Like the other getters, its result depends on
     * the state argument, so any state that is neither Disabled nor Selected gets rightIconTint.
     */
    @Composable
    override fun getSelectedState(state: ChipState): MutableState<Color> = rememberLongState(
        when (state) {
            ChipState.Disabled -> disabledRightIconTint
            ChipState.Selected -> checkedRightIconTint
            else -> rightIconTint
        }
    )

    /**
     * Equality is by value over all eighteen colours, checked one at a time, and the first
     * mismatch returns false. Only another ChipsItemColorsImpl can be equal, even if some other
     * type implements the same interface.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipsItemColorsImpl) return false
        if (disabledBackgroundColor != other.disabledBackgroundColor) return false
        if (checkedBackgroundColor != other.checkedBackgroundColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (disabledLeftIconTint != other.disabledLeftIconTint) return false
        if (checkedLeftIconTint != other.checkedLeftIconTint) return false
        if (leftIconTint != other.leftIconTint) return false
        if (disabledRightIconTint != other.disabledRightIconTint) return false
        if (checkedRightIconTint != other.checkedRightIconTint) return false
        if (rightIconTint != other.rightIconTint) return false
        if (disabledLabelTextColor != other.disabledLabelTextColor) return false
        if (checkedLabelTextColor != other.checkedLabelTextColor) return false
        if (labelTextColor != other.labelTextColor) return false
        if (disabledSubTitleTextColor != other.disabledSubTitleTextColor) return false
        if (checkedSubTitleTextColor != other.checkedSubTitleTextColor) return false
        if (subTitleTextColor != other.subTitleTextColor) return false
        if (disabledBorderColor != other.disabledBorderColor) return false
        if (checkedBorderColor != other.checkedBorderColor) return false
        if (borderColor != other.borderColor) return false

        return true
    }

    /**
     * Folds the eighteen colour hashes in the same order as equals, using the
     * multiply-by-31-then-add step, so equal instances always hash equally. Int arithmetic wraps
     * on overflow rather than failing. For example, if the first two colours hash to 1 and 2, the
     * first two steps give 1*31+2 = 33.
     */
    override fun hashCode(): Int {
        var result = disabledBackgroundColor.hashCode()
        result = result.times(31).plus(checkedBackgroundColor.hashCode())
        result = result.times(31).plus(backgroundColor.hashCode())
        result = result.times(31).plus(disabledLeftIconTint.hashCode())
        result = result.times(31).plus(checkedLeftIconTint.hashCode())
        result = result.times(31).plus(leftIconTint.hashCode())
        result = result.times(31).plus(disabledRightIconTint.hashCode())
        result = result.times(31).plus(checkedRightIconTint.hashCode())
        result = result.times(31).plus(rightIconTint.hashCode())
        result = result.times(31).plus(disabledLabelTextColor.hashCode())
        result = result.times(31).plus(checkedLabelTextColor.hashCode())
        result = result.times(31).plus(labelTextColor.hashCode())
        result = result.times(31).plus(disabledSubTitleTextColor.hashCode())
        result = result.times(31).plus(checkedSubTitleTextColor.hashCode())
        result = result.times(31).plus(subTitleTextColor.hashCode())
        result = result.times(31).plus(disabledBorderColor.hashCode())
        result = result.times(31).plus(checkedBorderColor.hashCode())
        result = result.times(31).plus(borderColor.hashCode())
        return result
    }

    /**
     * Lists every colour by name, and the output is prefixed DefaultViennaChipsItemColors rather
     * than the class name.
     */
    override fun toString(): String =
        "DefaultViennaChipsItemColors(" +
                "disabledBackgroundColor=${disabledBackgroundColor.toString()}, " +
                "checkedBackgroundColor=${checkedBackgroundColor.toString()}, " +
                "backgroundColor=${backgroundColor.toString()}, " +
                "disabledLeftIconTint=${disabledLeftIconTint.toString()}, " +
                "checkedLeftIconTint=${checkedLeftIconTint.toString()}, " +
                "leftIconTint=${leftIconTint.toString()}, " +
                "disabledRightIconTint=${disabledRightIconTint.toString()}, " +
                "checkedRightIconTint=${checkedRightIconTint.toString()}, " +
                "rightIconTint=${rightIconTint.toString()}, " +
                "disabledLabelTextColor=${disabledLabelTextColor.toString()}, " +
                "checkedLabelTextColor=${checkedLabelTextColor.toString()}, " +
                "labelTextColor=${labelTextColor.toString()}, " +
                "disabledSubTitleTextColor=${disabledSubTitleTextColor.toString()}, " +
                "checkedSubTitleTextColor=${checkedSubTitleTextColor.toString()}, " +
                "subTitleTextColor=${subTitleTextColor.toString()}, " +
                "disabledBorderColor=${disabledBorderColor.toString()}, " +
                "checkedBorderColor=${checkedBorderColor.toString()}, " +
                "borderColor=${borderColor.toString()}" +
                ")"
}
