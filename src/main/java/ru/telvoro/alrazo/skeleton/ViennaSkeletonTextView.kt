/*
 * Skeleton placeholder for a block of text, built as a ConstraintLayout of stacked rounded bars,
 * one per row. Each bar is as tall as the style's text size, and the gap between bars is the
 * baseline height minus the text size. Each bar's right edge is tied to its own vertical guideline
 * at a width fraction. The row count comes from the constructor or the skeletonRowCount attribute.
 * setStyle re-reads the text metrics and rebuilds the rows, keeping the same row count.
 */
package ru.telvoro.alrazo.skeleton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.math.ceil
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds

@SuppressLint("CustomViewStyleable")
class ViennaSkeletonTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    rowCount: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // attributes
    private var rowCount: Int = rowCount
    /**
     * In pixels; 0 when no android:textSize is found in the attrs or the default style.
     */
    private var textSize: Int = 0
    /**
     * Holds at least rowCount entries, so every row index has a ratio.
     */
    private val guidelineRatios: List<Float>
    /**
     * The same radius is used for every row and is not changed by setStyle.
     */
    private val borderRadius: Float = resources.getDimension(ViennaDimenIds.vienna_border_radius_s)
    private val textSizeAttrs = intArrayOf(
        android.R.attr.textSize
    )
    /**
     * For example, baselineToTop 20 plus baselineToBottom 8 minus textSize 16 gives a 12 px gap
     * between bars.
     */
    private var rowSpacing: Int = 0

    private val constraintSet = ConstraintSet()

    init {
        // Index 0 refers to the only entry of textSizeAttrs.
        context.obtainStyledAttributes(attrs, textSizeAttrs, 0, defStyleRes).apply {
            textSize = getDimensionPixelSize(0, 0)
        }.recycle()
        context.obtainStyledAttributes(attrs, StyleAttributes.ViennaTextView, 0, defStyleRes).apply {
            val baselineToTop = getDimensionPixelSize(StyleAttributes.ViennaTextView_baselineToTop, 0)
            val baselineToBottom =
                getDimensionPixelSize(StyleAttributes.ViennaTextView_baselineToBottom, 0)
            rowSpacing = baselineToTop + baselineToBottom - textSize
        }.recycle()
        val skeletonAttrs =
            context.obtainStyledAttributes(attrs, StyleAttributes.ViennaSkeletonTextView, 0, 0)
        // A row count of -1 means none was passed in, so the XML value is used, defaulting to 1.
        if (rowCount == -1) {
            this.rowCount =
                skeletonAttrs.getInteger(StyleAttributes.ViennaSkeletonTextView_skeletonRowCount, 1)
        }
        // the width pattern repeats for every three rows
        guidelineRatios = generateSequence { shimmerAlphas }
            .take(
                ceil(this.rowCount.toDouble() / 3).toInt()
            ).map { it.toList() }.flatten().toList()
        // This runs after guidelineRatios is set, because the row builder indexes into it.
        addSkeletonRows()
        skeletonAttrs.recycle()
    }

    /**
     * Only the text metrics change here. rowCount and guidelineRatios are kept, so the ratio list
     * stays long enough.
     */
    fun setStyle(@StyleRes style: Int) {
        context.obtainStyledAttributes(style, textSizeAttrs).apply {
            textSize = getDimensionPixelSize(0, 0)
        }.recycle()
        context.obtainStyledAttributes(style, StyleAttributes.ViennaTextView).apply {
            val baselineToTop = getDimensionPixelSize(StyleAttributes.ViennaTextView_baselineToTop, 0)
            val baselineToBottom =
                getDimensionPixelSize(StyleAttributes.ViennaTextView_baselineToBottom, 0)
            rowSpacing = baselineToTop + baselineToBottom - textSize
        }.recycle()
        // Old bars are dropped because their height and spacing were fixed when they were built.
        removeAllViews()
        addSkeletonRows()
    }

    private fun addSkeletonRows() {
        // A row count of 0 produces no bars, leaving the layout empty.
        val skeletonView = (0 until rowCount).map { index ->
            ViennaSkeletonView(context, skeletonBorderRadii = borderRadius).apply {
                id = generateViewId()
                // Staggers the animations so each row starts 250 ms after the one above, for
                // example row 2 at 500 ms.
                skeletonAnimationStartDelay = index * 250L
                layoutParams =
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, textSize)
            }
        }
        skeletonView.forEach(::addView)

        // The set is cloned after the bars are added so it includes them. The guidelines exist
        // only in the set until applyTo.
        constraintSet.clone(this)
        skeletonView.forEachIndexed { index, view ->
            val guideLineId = generateViewId()
            // For rowCount 4 the fractions are 1, 0.9, 0.95 and then 0.5. A single row always
            // takes ratio 1.
            val needSpaceBetween = index == rowCount.minus(1) && rowCount > 1
            constraintSet.create(guideLineId, ConstraintSet.VERTICAL_GUIDELINE)

            // The last row of a multi-row block is half width; the others take the
            // repeating ratio for their index, e.g. 1, 0.9, 0.95. Setting the percent also
            // unsets the guideline's begin and end.
            constraintSet.setGuidelinePercent(
                guideLineId,
                if (needSpaceBetween) .5f
                else guidelineRatios[index]
            )
            // The left edge is pinned to the parent and the right edge to the row's guideline, so
            // with MATCH_CONSTRAINT the bar spans that fraction of the width.
            constraintSet.connect(
                view.id,
                ConstraintLayout.LayoutParams.LEFT,
                ConstraintLayout.LayoutParams.PARENT_ID,
                ConstraintLayout.LayoutParams.LEFT,
                0
            )

            constraintSet.connect(
                view.id,
                ConstraintLayout.LayoutParams.RIGHT,
                guideLineId,
                ConstraintLayout.LayoutParams.LEFT,
                0
            )

            // The first bar sits at the parent's top, and each later bar hangs rowSpacing below
            // the bottom of the previous one.
            constraintSet.connect(
                view.id,
                ConstraintLayout.LayoutParams.TOP,
                if (index == 0) ConstraintLayout.LayoutParams.PARENT_ID
                else skeletonView[index - 1].id,
                if (index == 0) ConstraintLayout.LayoutParams.TOP
                else ConstraintLayout.LayoutParams.BOTTOM,
                if (index == 0) 0
                else rowSpacing
            )
        }
        // This writes all the connections and guideline percents back onto the layout in one step.
        constraintSet.applyTo(this)
    }

    companion object {
        /**
         * These are the width fractions of the parent for rows in each group of three, repeated by
         * guidelineRatios.
         */
        private val shimmerAlphas = floatArrayOf(1f, .9f, .95f)
    }
}
