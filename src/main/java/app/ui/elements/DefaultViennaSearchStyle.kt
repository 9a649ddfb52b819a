/*
 * Carries the full look of a search widget: corner radius, paddings, icon and skeleton sizes, the
 * cursor color, and one state style each for the default, active, in-usage and filled states. Two
 * properties are fixed for every instance and exposed through getters rather than the constructor:
 * a 150 ms animation duration, and showing the end icon in the filled state. Equality, hashing and
 * toString are written out by hand, so float sizes go through FloatUtils and colors through
 * ColorValue.
 */
package app.ui.elements

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import app.graphics.ColorValue
import app.swipe.math.FloatUtils
import ru.telvoro.alrazo.compose.widget.search.search.ViennaSearchStateStyle
import ru.telvoro.alrazo.compose.widget.search.search.ViennaSearchStyle

/**
 * textContainerPadding and startIconSize are the only constructor values without override. So they
 * are reachable through this class but not through the ViennaSearchStyle interface.
 */
class DefaultViennaSearchStyle(
    override val cornerRadius: Float,
    override val contentPadding: p2_2,
    val textContainerPadding: p2_2,
    val startIconSize: Float,
    override val startIconContainerSize: Float,
    override val endIconContainerSize: Float,
    override val defaultStateStyle: ViennaSearchStateStyle,
    override val activeStateStyle: ViennaSearchStateStyle,
    override val inUsageStateStyle: ViennaSearchStateStyle,
    override val filledStateStyle: ViennaSearchStateStyle,
    override val textPadding: PaddingValues,
    override val endIconContainerPadding: PaddingValues,
    override val skeletonHeight: Float,
    override val spaceBetweenTextAndEndIconContainer: Float,
    override val clearIconSize: Float,
    override val startIconContainerPadding: p2_2,
    override val cursorColor: ULong
) : ViennaSearchStyle {

    /**
     * Has the same value for every instance, so it is left out of equals but still folded into
     * hashCode and printed as a literal in toString.
     */
    override val animationDurationMillis: Int
        get() = 150

    override val hideEndIconInFilledState: Boolean
        get() = false

    /**
     * Float properties are compared through FloatUtils.areEqual rather than ==. Paddings, state
     * styles and the cursor color use ==, which for the state styles calls their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DefaultViennaSearchStyle &&
                FloatUtils.areEqual(cornerRadius, other.cornerRadius) &&
                contentPadding == other.contentPadding &&
                textContainerPadding == other.textContainerPadding &&
                FloatUtils.areEqual(startIconSize, other.startIconSize) &&
                FloatUtils.areEqual(startIconContainerSize, other.startIconContainerSize) &&
                FloatUtils.areEqual(endIconContainerSize, other.endIconContainerSize) &&
                defaultStateStyle == other.defaultStateStyle &&
                activeStateStyle == other.activeStateStyle &&
                inUsageStateStyle == other.inUsageStateStyle &&
                filledStateStyle == other.filledStateStyle &&
                textPadding == other.textPadding &&
                endIconContainerPadding == other.endIconContainerPadding &&
                FloatUtils.areEqual(skeletonHeight, other.skeletonHeight) &&
                FloatUtils.areEqual(spaceBetweenTextAndEndIconContainer, other.spaceBetweenTextAndEndIconContainer) &&
                FloatUtils.areEqual(clearIconSize, other.clearIconSize) &&
                startIconContainerPadding == other.startIconContainerPadding &&
                cursorColor == other.cursorColor
    }

    /**
     * Combines every property in declaration order with the usual multiply-by-31 step. The two
     * fixed getters give the same value for all instances, so they shift every hash alike and
     * never separate two instances.
     */
    override fun hashCode(): Int {
        var result = cornerRadius.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + textContainerPadding.hashCode()
        result = 31 * result + startIconSize.hashCode()
        result = 31 * result + startIconContainerSize.hashCode()
        result = 31 * result + endIconContainerSize.hashCode()
        result = 31 * result + defaultStateStyle.hashCode()
        result = 31 * result + activeStateStyle.hashCode()
        result = 31 * result + inUsageStateStyle.hashCode()
        result = 31 * result + filledStateStyle.hashCode()
        result = 31 * result + textPadding.hashCode()
        result = 31 * result + endIconContainerPadding.hashCode()
        result = 31 * result + skeletonHeight.hashCode()
        result = 31 * result + spaceBetweenTextAndEndIconContainer.hashCode()
        result = 31 * result + clearIconSize.hashCode()
        result = 31 * result + animationDurationMillis.hashCode()
        result = 31 * result + startIconContainerPadding.hashCode()
        result = 31 * result + cursorColor.hashCode()
        result = 31 * result + hideEndIconInFilledState.hashCode()
        return result
    }

    /**
     * Floats are formatted through FloatUtils, and the cursor color through ColorValue after its
     * bits are reinterpreted as a Long. The two fixed getters are written as literals, so this
     * text must be edited by hand if their values change.
     */
    override fun toString(): String {
        return "DefaultViennaSearchStyle(" +
                "cornerRadius=${FloatUtils.format(this.cornerRadius)}, " +
                "contentPadding=$contentPadding, " +
                "textContainerPadding=$textContainerPadding, " +
                "startIconSize=${FloatUtils.format(this.startIconSize)}, " +
                "startIconContainerSize=${FloatUtils.format(this.startIconContainerSize)}, " +
                "endIconContainerSize=${FloatUtils.format(this.endIconContainerSize)}, " +
                "defaultStateStyle=$defaultStateStyle, " +
                "activeStateStyle=$activeStateStyle, " +
                "inUsageStateStyle=$inUsageStateStyle, " +
                "filledStateStyle=$filledStateStyle, " +
                "textPadding=$textPadding, " +
                "endIconContainerPadding=$endIconContainerPadding, " +
                "skeletonHeight=${FloatUtils.format(this.skeletonHeight)}, " +
                "spaceBetweenTextAndEndIconContainer=${FloatUtils.format(this.spaceBetweenTextAndEndIconContainer)}, " +
                "clearIconSize=${FloatUtils.format(this.clearIconSize)}, " +
                "animationDurationMillis=150, " +
                "startIconContainerPadding=$startIconContainerPadding, " +
                "cursorColor=${ColorValue.format(this.cursorColor.toLong())}, " +
                "hideEndIconInFilledState=false" +
                ")"
    }
}
