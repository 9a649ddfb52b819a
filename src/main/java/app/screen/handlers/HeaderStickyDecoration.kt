/*
 * Draws a header view built in code above the first row of a RecyclerView, so the header scrolls
 * with that row. buildHeader assembles the header, measures it and stores it in the template.
 * getItemOffsets reserves the header's measured height above every item that starts in the first
 * grid row. onDraw lays the header out and draws it just above the item at adapter position 0,
 * updating headerPinned as it goes. The constructor builds the header first, so it exists before
 * any offset or draw pass.
 */
package app.screen.handlers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources8.ViennaDimenIds
import app.resources8.ViennaStyles
import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaTextView

class HeaderStickyDecoration(
    private val template: ViennaSimpleScreenRecyclerTemplate,
    private val context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * Readable from outside but written only in onDraw; it becomes false when a draw pass finds
     * item 0's top at or below the toolbar's height.
     */
    var headerPinned = true
        private set

    init {
        buildHeader()
        headerPinned = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // Position -1 means the view has no adapter position; it skips the row scan and still gets
        // the header offset below.
        val topInclude = if (pos >= 0) lastHeaderPosition() else 0

        if (pos == -1 || (pos in 0..topInclude)) {
            val header = template.headerViewGroup
            // Only the top is offset, by the header's natural height from buildHeader, so each
            // first-row item leaves room for the header drawn above it.
            outRect.set(0, header.measuredHeight, 0, 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val header = template.headerViewGroup
        val left = parent.left
        val right = parent.right
        // The header is never attached to a window, so it is laid out by hand across the
        // recycler's horizontal extent before drawing.
        header.layout(left, 0, right, header.measuredHeight)

        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val viewPos = parent.getChildAdapterPosition(view)
            if (viewPos == 0) {
                canvas.save()
                val topPadding = header.measuredHeight
                // Translating by item 0's top minus the header height puts the header's bottom
                // edge on that item's top: with top 300 and header 250 it is drawn from y 50, and
                // it moves upward as the list scrolls.
                val layoutIntersection = view.top - topPadding
                // Example: a toolbar of 56 px and an item top of 40 give 40 - 56 < 0, so
                // headerPinned becomes true; at a top of 56 or more it is false.
                headerPinned = (view.top - template.toolbar.height).toFloat() < 0

                canvas.translate(0f, layoutIntersection.toFloat())
                header.draw(canvas)
                canvas.restore()
                // Only item 0 is drawn against; when it is off screen nothing is drawn and
                // headerPinned keeps its last value.
                return
            }
        }
    }

    // Last adapter position that still starts inside the first grid row.
    private fun lastHeaderPosition(): Int {
        // Without a GridLayoutManager only position 0 counts as the header row.
        val lm = template.recycler.layoutManager as? GridLayoutManager ?: return 0
        val spanCount = lm.spanCount
        val itemCount = template.recycler.adapter?.itemCount ?: 0
        var lastPosition = 0
        var spanSum = 0
        for (position in 0 until itemCount) {
            val span = lm.spanSizeLookup.getSpanSize(position)
            // A position is counted while the spans before it sum to less than spanCount; with
            // spanCount 2 and spans 1, 1, 2, positions 0 and 1 qualify, so 1 is returned.
            if (spanSum < spanCount) {
                lastPosition = position
            }
            spanSum += span
        }
        return lastPosition
    }

    fun buildHeader() {
        val container = ConstraintLayout(context)
        // Top padding equals the toolbar height, so the title starts below a band of that height.
        container.setPadding(
            container.resources.getDimensionPixelSize(ViennaDimenIds.vienna_screen_edge_offset),
            template.toolbarHeight,
            container.resources.getDimensionPixelSize(ViennaDimenIds.vienna_screen_edge_offset),
            container.resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4),
        )

        val sq = ViennaSquircle(context, defStyleRes = template.squircleStyleRes).apply {
            id = View.generateViewId()
            isVisible = template.endIcon != null || squircleText != null
        }
        template.endIcon?.let { sq.setIcon(it) }
        sq.squircleText?.let { sq.squircleText = it }
        container.addView(
            sq,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        )

        val titleView = ViennaTextView(context, defStyleRes = ViennaStyles.ViennaTextViewH1).apply {
            text = template.toolbar.title
            setTextColor(template.titleColor)
            id = View.generateViewId()
        }
        container.addView(
            titleView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                // MATCH_CONSTRAINT with its start at the parent and its end at the squircle's
                // start makes the title fill the space left of the icon.
                endToStart = sq.id
            }
        )

        val description = template.toolbar.description
        // The description view is added only for non-empty text, so a header without a description
        // measures shorter.
        if (!description.isNullOrEmpty()) {
            val descriptionView = ViennaTextView(context, defStyleRes = ViennaStyles.ViennaTextViewB2_regular).apply {
                text = template.toolbar.description
                setTextColor(template.descriptionColor)
            }
            container.addView(
                descriptionView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    topMargin = container.resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s3)
                    topToBottom = titleView.id
                }
            )
        }

        // Measuring at the recycler's current width with unspecified height gives the natural
        // height that getItemOffsets and onDraw read from measuredHeight.
        template.headerViewGroup = container
        container.measure(
            View.MeasureSpec.makeMeasureSpec(template.recycler.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }
}
