/*
 * Draws a five-step scale of colored points joined by gradient lines and highlights one selected
 * step. The layout is inflated once into a binding of five point views and four line views.
 * Colors, enabled state, selected step and background color come from XML attributes in the
 * constructor, or later from configure. Both paths end in refreshViews, which colors the points
 * and lines before the selected step, doubles the size of the selected point, and paints the later
 * steps with the background color.
 */
package ru.telvoro.sylefen.presentation.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import app.common.util.getColorsFromAttributes
import databinding.OneClickDeliveryHolder
import app.norvolia.SyleFenColors
import app.norvolia.SyleFenDimens
import app.norvolia.SyleFenIds
import app.norvolia.SyleFenLayouts
import app.norvolia.SyleFenStyleables
import app.resource.ids.ColorIds
import viewlookup.ViewLookup

import ru.telvoro.uiext.getColorOf

@Suppress("LeakingThis")
class SyleFenDynamicView: ConstraintLayout {

    /**
     * Inflates the layout into this view itself, so children are looked up under this. Property
     * initializers run before the constructor body, so the binding already exists when the
     * constructor calls refreshViews.
     */
    private val binding: OneClickDeliveryHolder = run {
        LayoutInflater.from(context).inflate(SyleFenLayouts.sylefen_dynamic_view, this)
        // every child is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewLookup.findChildView(id, this) as T?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }
        OneClickDeliveryHolder(
            this,
            requireChild(SyleFenIds.anchorPointAboveAveragePriorityView),
            requireChild(SyleFenIds.anchorPointBelowAveragePriorityView),
            requireChild(SyleFenIds.anchorPointHighPriorityView),
            requireChild(SyleFenIds.anchorPointLowPriorityView),
            requireChild(SyleFenIds.anchorPointMiddlePriorityView),
            requireChild(SyleFenIds.lineAboveAverageToHighView),
            requireChild(SyleFenIds.lineBelowAverageToMiddleView),
            requireChild(SyleFenIds.lineLowToBelowAverageView),
            requireChild(SyleFenIds.lineMiddleToAboveAverageView),
            requireChild(SyleFenIds.pointAboveAveragePriorityView),
            requireChild(SyleFenIds.pointBelowAveragePriorityView),
            requireChild(SyleFenIds.pointHighPriorityView),
            requireChild(SyleFenIds.pointLowPriorityView),
            requireChild(SyleFenIds.pointMiddlePriorityView)
        )
    }

    /**
     * Holds one color per step, with index 0 as the lowest step. refreshViews reads both index and
     * index + 1, so five entries cover every step.
     */
    private val colors: ArrayList<Int> = arrayListOf()
    var selectedColor: ColorSelection = ColorSelection.NONE
    /**
     * When false, every point and line is painted with backgroundColor. refreshViews also switches
     * it off when the selection has no matching color.
     */
    private var enabled = true
    private var backgroundColor: Int = this.getColorOf(ColorIds.ui_gray_dark_2)

    enum class ColorSelection {
        SELECTED_COLOR_1,
        SELECTED_COLOR_2,
        SELECTED_COLOR_3,
        SELECTED_COLOR_4,
        SELECTED_COLOR_5,
        NONE
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle) {

        // Set in the constructor body rather than in XML, so every instance gets this minimum
        // height regardless of its layout attributes.
        minimumHeight =
            resources.getDimensionPixelSize(SyleFenDimens.sylefen_minimum_height)

        attrs?.let { set ->
            val typedArray = context.obtainStyledAttributes(set, SyleFenStyleables.SyleFenDynamicView)
            colors.addAll(
                getColorsFromAttributes(
                    typedArray,
                    SyleFenStyleables.SyleFenDynamicView_color1,
                    SyleFenStyleables.SyleFenDynamicView_color2,
                    SyleFenStyleables.SyleFenDynamicView_color3,
                    SyleFenStyleables.SyleFenDynamicView_color4,
                    SyleFenStyleables.SyleFenDynamicView_color5
                )
            )
            enabled =
                typedArray.getBoolean(SyleFenStyleables.SyleFenDynamicView_android_enabled, true)
            // A value of -1 means the attribute is absent. Any other value is matched against
            // ordinals 0 to 4, so an out-of-range value such as 7 leaves selectedColor at NONE.
            val index = typedArray.getInt(SyleFenStyleables.SyleFenDynamicView_selectedColor, -1)
            if (index != -1) {
                ColorSelection.SELECTED_COLOR_1.takeIf { index == it.ordinal }?.let { selectedColor = it }
                ColorSelection.SELECTED_COLOR_2.takeIf { index == it.ordinal }?.let { selectedColor = it }
                ColorSelection.SELECTED_COLOR_3.takeIf { index == it.ordinal }?.let { selectedColor = it }
                ColorSelection.SELECTED_COLOR_4.takeIf { index == it.ordinal }?.let { selectedColor = it }
                ColorSelection.SELECTED_COLOR_5.takeIf { index == it.ordinal }?.let { selectedColor = it }
            }
            // When the attribute is absent, this falls back to the same gray as the field's
            // initial value.
            backgroundColor = typedArray.getInt(SyleFenStyleables.SyleFenDynamicView_backgroundColor, this.getColorOf(ColorIds.ui_gray_dark_2))
            typedArray.recycle()
        }

        // Runs even without attributes. In that case colors is empty, so enabled turns off and
        // every point and line is drawn in backgroundColor.
        refreshViews()
    }

    /**
     * Resets a point to the normal point size and gives it the color, which also shrinks a point
     * that was doubled earlier.
     */
    private fun updatePointView(view: SyleFenPointView, @ColorInt color: Int) {
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            height = resources.getDimensionPixelSize(SyleFenDimens.sylefen_point_size)
            width = resources.getDimensionPixelSize(SyleFenDimens.sylefen_point_size)
        }
        view.setColor(color)
        requestLayout()
    }

    private fun refreshViews() {
        // colors are shown only when the selected position has one
        enabled = (enabled && selectedColor.ordinal <= colors.size-1)

        // point views
        arrayOf(
            binding.pointLowPriorityView,
            binding.pointBelowAveragePriorityView,
            binding.pointMiddlePriorityView,
            binding.pointAboveAveragePriorityView,
            binding.pointHighPriorityView
        ).forEachIndexed { index, view ->
            // colored points (before current)
            if (index < selectedColor.ordinal) {
                updatePointView(view, if (enabled) colors[index] else backgroundColor)
            } // if it's current point - make a little bit bigger
            else if (index == selectedColor.ordinal) {
                val color = if (enabled) colors[index] else backgroundColor
                // Sets the selected point to twice the normal point size. For example, a 12px
                // point dimension gives a 24px circle.
                view.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = resources.getDimensionPixelSize(SyleFenDimens.sylefen_point_size).times(2)
                    width = resources.getDimensionPixelSize(SyleFenDimens.sylefen_point_size).times(2)
                }
                view.setColor(color)
                requestLayout()
            } // and grayed points (after current)
            else {
                updatePointView(view, backgroundColor)
            }
        }

        // lines views
        listOf(
            binding.lineLowToBelowAverageView,
            binding.lineBelowAverageToMiddleView,
            binding.lineMiddleToAboveAverageView,
            binding.lineAboveAverageToHighView
        ).forEachIndexed { index, view ->
            if (index < selectedColor.ordinal) {
                // The gradient runs from this step's color to the next step's color. Only indexes
                // below the selected ordinal reach here, and enabled guarantees that ordinal ≤
                // colors.size - 1, so colors[index + 1] stays within range.
                view.setColors(
                    (if (enabled) colors[index] else backgroundColor) to
                        (if (enabled) colors[index + 1] else backgroundColor)
                )
            } else {
                // Lines at or after the selected step are drawn flat in backgroundColor.
                view.setColors(backgroundColor to backgroundColor)
            }
        }
    }

    companion object {
        /**
         * Replaces colors, using the five default resource colors when the list is empty, then
         * sets the selection and enabled state and redraws. A list with fewer entries than the
         * selected ordinal plus one makes refreshViews disable coloring.
         */
        fun configure(
            targetView: SyleFenDynamicView,
            colors: List<Int> = emptyList(),
            colorNum: ColorSelection,
            enabled: Boolean = true
        ) = with(targetView) {
            this.colors.clear()
            this.colors.addAll(
                if (colors.isEmpty()) {
                    listOf(
                        this.getColorOf(SyleFenColors.sylefen_view_defaultcolor1),
                        this.getColorOf(SyleFenColors.sylefen_view_defaultcolor2),
                        this.getColorOf(SyleFenColors.sylefen_view_defaultcolor3),
                        this.getColorOf(SyleFenColors.sylefen_view_defaultcolor4),
                        this.getColorOf(SyleFenColors.sylefen_view_defaultcolor5)
                    )
                } else {
                    colors
                }
            )
            this.selectedColor = colorNum
            this.enabled = enabled
            refreshViews()
        }
    }

}
