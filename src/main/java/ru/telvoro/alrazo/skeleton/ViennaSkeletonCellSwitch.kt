/*
 * Skeleton placeholder for a switch cell, laid out horizontally as a text skeleton beside a
 * fixed-size switcher skeleton. The GarroVoSwitch attributes give the title style and the switcher
 * style, and the switcher's width and height are read from the switcher style. The multiline flag
 * picks one or two title rows. setSkeletonMultiline and setStyle both clear the children and
 * rebuild them, adding the title first so it stays on the left.
 */
package ru.telvoro.alrazo.skeleton

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds

@SuppressLint("CustomViewStyleable")
class ViennaSkeletonCellSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read by addTitleSkeleton, so it must be set before the rows are built.
     */
    private var multiline = false
    private var switcherWidth = 0
    private var switcherHeight = 0
    /**
     * A value of -1 means no style was resolved from the attributes.
     */
    private var switcherStyle = -1
    private var titleStyle = -1
    /**
     * Used both as the cell's top and bottom padding and as the gap between title and switcher.
     */
    private val titleMargin = context.resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4)

    init {
        orientation = HORIZONTAL

        context.obtainStyledAttributes(attrs, StyleAttributes.GarroVoSwitch, defStyleAttr, 0)
            .apply { applyAttributes(this) }
            .recycle()

        // Read after the style attributes and before the children are added, because
        // addTitleSkeleton uses it.
        context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaSkeletonCellSwitch,
            0,
            0
        ).apply {
            multiline = getBoolean(StyleAttributes.ViennaSkeletonCellSwitch_skeletonIsMultiLine, false)
        }.recycle()

        addTitleSkeleton()
        addSwitcherSkeleton()
    }

    /**
     * Existing children are discarded rather than updated, because the title's row count is fixed
     * when its skeleton is constructed.
     */
    fun setSkeletonMultiline(isMultiline: Boolean) {
        multiline = isMultiline
        removeAllViews()
        addTitleSkeleton()
        addSwitcherSkeleton()
    }

    /**
     * This only changes the GarroVoSwitch-derived values; multiline keeps its current value.
     */
    fun setStyle(@StyleRes style: Int) {
        context.obtainStyledAttributes(style, StyleAttributes.GarroVoSwitch)
            .apply { applyAttributes(this) }
            .recycle()
        removeAllViews()
        addTitleSkeleton()
        addSwitcherSkeleton()
    }

    /**
     * The switcher size comes from the referenced switcher style, so the switcher skeleton is 0 by
     * 0 when that style defines neither dimension.
     */
    private fun TypedArray.applyAttributes(attributes: TypedArray) {
        switcherStyle = attributes.getResourceId(StyleAttributes.GarroVoSwitch_cellSwitchSwitcherStyle, -1)
        setPadding(0, titleMargin, 0, titleMargin)
        context.obtainStyledAttributes(switcherStyle, StyleAttributes.ViennaSwitcher).apply {
            switcherHeight = getDimensionPixelSize(StyleAttributes.ViennaSwitcher_switcherHeight, 0)
            switcherWidth = getDimensionPixelSize(StyleAttributes.ViennaSwitcher_switcherWidth, 0)
        }.recycle()
        titleStyle = attributes.getResourceId(StyleAttributes.GarroVoSwitch_cellSwitchTitleStyle, -1)
    }

    private fun addTitleSkeleton() {
        val titleSkeleton =
            ViennaSkeletonTextView(context, null, 0, titleStyle, if (multiline) 2 else 1).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Zero width with weight 1 gives the title all the width left after the
                    // switcher and the right margin.
                    weight = 1f
                    rightMargin = titleMargin
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
        addView(titleSkeleton)
    }

    private fun addSwitcherSkeleton() {
        val switcherSkeleton = ViennaSkeletonView(context, skeletonBorderRadii = switcherHeight.toFloat())
            .apply {
                layoutParams = LinearLayout.LayoutParams(
                    switcherWidth,
                    switcherHeight
                ).apply {
                    // TOP keeps the switcher level with the first title row when the title has two
                    // rows, while the title itself is centred.
                    gravity = Gravity.TOP
                }
            }
        addView(switcherSkeleton)
    }
}
