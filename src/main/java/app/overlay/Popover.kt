/*
 * Builds an anchored popup that shows a bubble with a title and a description text view, styled
 * from a single style resource. The constructor builds the views bottom-up: text views into the
 * bubble, the bubble into a padded FrameLayout, and that layout into a non-focusable PopupWindow,
 * then applies colors, text styles and the description text. The private helpers measure the
 * layout against screen size for a given side. They flip a TOP, LEFT or RIGHT placement to a
 * vertical side when it would overflow, and set the bubble arrow to point back toward the anchor.
 */
package app.overlay

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.StyleRes
import app.common.result.MultiRoleHolder
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaStyles
import ru.telvoro.alrazo.widget.ViennaBubbleView
import ru.telvoro.alrazo.widget.ViennaTextView

class Popover(
    private val anchorView: View,
    @StyleRes viewStyleRes: Int,
    descriptionViewData: MultiRoleHolder,
) {
    internal val titleView = ViennaTextView(anchorView.context)

    internal val descriptionView = ViennaTextView(anchorView.context)

    /**
     * The title is added before the description, so it is the bubble's first child; with
     * clipToPadding off, children may draw into the bubble's padding.
     */
    internal val bubbleView = ViennaBubbleView(anchorView.context).apply {
        clipToPadding = false
        addView(titleView)
        addView(descriptionView)
    }

    /**
     * The same pixel padding insets the frame on all four sides and also enters the width and
     * overflow arithmetic below.
     */
    internal val padding = anchorView.resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s2)

    private val layout: FrameLayout = FrameLayout(anchorView.context).apply {
        setPadding(padding, padding, padding, padding)
        addView(bubbleView)
    }

    /**
     * Passing false as focusable keeps the popup from taking input focus, while isOutsideTouchable
     * lets touches outside the popup reach it.
     */
    internal val popupWindow: PopupWindow = PopupWindow(layout, WRAP_CONTENT, WRAP_CONTENT, false).apply {
        isOutsideTouchable = true
        animationStyle = ViennaStyles.ViennaSpotlightAnimationStyle
    }

    /**
     * Read once from the system display metrics at construction, so later rotation does not change
     * it.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    private val anchorLocation = IntArray(2)

    private val windowLocation = IntArray(2)

    /**
     * Holds the description last applied, so the same string is not set again.
     */
    private var lastText: String? = null

    init {
        // Missing attributes fall back to Color.TRANSPARENT for colors and 0 for style ids;
        // recycle() must stay after the last read of the typed array.
        anchorView.context.obtainStyledAttributes(viewStyleRes, StyleAttributes.ViennaPopover).run {
            bubbleView.setBackgroundColor(
                this.getColor(StyleAttributes.ViennaPopover_popoverBackgroundColor, Color.TRANSPARENT),
            )

            titleView.setStyle(this.getResourceId(StyleAttributes.ViennaPopover_popoverTitleStyle, 0))
            titleView.setTextColor(this.getColor(StyleAttributes.ViennaPopover_popoverTitleColor, Color.TRANSPARENT))

            descriptionView.setStyle(this.getResourceId(StyleAttributes.ViennaPopover_popoverDescriptionStyle, 0))
            descriptionView.setTextColor(
                this.getColor(StyleAttributes.ViennaPopover_popoverDescriptionColor, Color.TRANSPARENT),
            )

            this.recycle()

            val title: CharSequence? = null
            if (title != null) {
                titleView.text = title
            }

            // The cast throws ClassCastException when the holder's value is neither a String nor
            // null.
            val newDescription = descriptionViewData.value as String?
            if (newDescription != lastText) {
                descriptionView.text = newDescription
                lastText = newDescription
            }
        }
    }

    /**
     * Width is capped by side and height is left unconstrained, then the measured size is copied
     * to the popup. For example, for RIGHT with screenWidth 1080, padding 16, startMargin 400 and
     * endMargin 100, the cap is 1080 + 16 - 500 = 596; for LEFT the cap is just startMargin.
     */
    private fun updateSize(side: Side, startMargin: Int, endMargin: Int) {
        layout.measure(
            when (side) {
                Side.LEFT -> makeMeasureSpec(startMargin, AT_MOST)

                Side.RIGHT -> makeMeasureSpec(screenWidth + padding - (startMargin + endMargin), AT_MOST)

                Side.TOP, Side.BOTTOM -> makeMeasureSpec(Resources.getSystem().displayMetrics.widthPixels, AT_MOST)
            },
            UNSPECIFIED,
        )
        popupWindow.width = layout.measuredWidth
        popupWindow.height = layout.measuredHeight
    }

    /**
     * The arrow points opposite the chosen side, toward the anchor.
     */
    private fun applyArrowDirection(bubbleView: ViennaBubbleView, side: Side) {
        val direction = when (side) {
            Side.LEFT -> ViennaBubbleView.ArrowDirection.RIGHT
            Side.BOTTOM -> ViennaBubbleView.ArrowDirection.TOP
            Side.TOP -> ViennaBubbleView.ArrowDirection.BOTTOM
            Side.RIGHT -> ViennaBubbleView.ArrowDirection.LEFT
        }
        bubbleView.arrowDirection = direction
    }

    /**
     * Top overflow means startMargin is below endMargin. Bottom overflow means anchor height plus
     * both margins minus padding exceeds screen height: height 2000, anchor 100, margins 1500 and
     * 450, padding 16 gives 2034, so BOTTOM becomes TOP. For LEFT and RIGHT, bottom overflow is
     * tested first, so when both overflow they resolve to TOP.
     */
    private fun resolveDirection(
        side: Side,
        startMargin: Int,
        endMargin: Int,
    ): Side {
        val height: Int = Resources.getSystem().displayMetrics.heightPixels
        val width: Int = Resources.getSystem().displayMetrics.widthPixels

        val topOverflow = startMargin - endMargin < 0
        val bottomOverflow = (anchorView.height + startMargin + endMargin - padding) > height

        // Moves the popover to a vertical side when it would not fit on screen
        return when {
            side == Side.TOP && topOverflow -> Side.BOTTOM
            side == Side.BOTTOM && bottomOverflow -> Side.TOP
            side == Side.LEFT && bottomOverflow -> Side.TOP
            side == Side.RIGHT && bottomOverflow -> Side.TOP
            side == Side.LEFT && topOverflow -> Side.BOTTOM
            side == Side.RIGHT && topOverflow -> Side.BOTTOM
            else -> side
        }
    }
}
