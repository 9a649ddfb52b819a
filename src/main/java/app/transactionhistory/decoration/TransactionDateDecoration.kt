/*
 * Draws a sticky date header over a RecyclerView list. Starting from the position the layout
 * manager reports, e walks back to the nearest date header item. It inflates a detached header
 * view, fills it from that adapter item, then measures and lays it out by hand. Finally it draws
 * the header either pinned at the top or pushed upward by the next date header scrolling into it.
 */
package app.transactionhistory.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.DateItemBinding
import app.compose.support.ComposeSupportHelpers
import app.transactionhistory.actions.DateHeaderChecker
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.dorlevan.presentation.ui.view.ScrollControlLayoutManager

internal class TransactionDateDecoration(
    private val backgroundResId: Int,
    private val listener: DateHeaderChecker
) : RecyclerView.ItemDecoration() {

    override fun e(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager

        // Only a ScrollControlLayoutManager can supply a starting position; any other layout
        // manager, or a d1 result of -1, makes the method draw nothing.
        val topViewPosition: Int = if (layoutManager is ScrollControlLayoutManager) {
            layoutManager.d1()
        } else {
            -1
        }

        if (topViewPosition == -1) return

        // Walk back from the first visible item to the closest date header
        var headerPosition = topViewPosition
        while (headerPosition >= 0) {
            if (listener.isDateHeader(headerPosition)) break
            headerPosition--
        }
        // When no header exists at or above the start, the loop exits at -1 and position 0 is
        // used; for example, starting at 5 with no header in 0..5 ends at 0.
        if (headerPosition < 0) {
            headerPosition = 0
        }

        // A new binding is inflated on every draw with attachToRoot false, so the view is never
        // added to the parent and is only rendered onto the canvas below.
        val dateViewBinding = DateItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val headerView = dateViewBinding.root

        // If the adapter is missing or the item is not an ItemDateModel, the header is still
        // measured and drawn, but with the inflated layout's default content and no background.
        val adapterHeader = listener
            .fragment
            .getCompositeAdapter()
            ?.items
            ?.getOrNull(headerPosition) as? TransactionHistoryModel.Item.ItemDateModel

        if (adapterHeader != null) {
            val date = dateViewBinding.dateTextView
            val statistic = dateViewBinding.dayStatisticTextView

            date.text = adapterHeader.date
            val dayAmount = adapterHeader.dayAmount
            val stringStatistic = dayAmount?.let {
                ComposeSupportHelpers.formatSignedAmount(
                    amount = it.value,
                    currencyCode = it.currency.symbol,
                    isSum = true
                )
            }.orEmpty()

            statistic.text = stringStatistic
            statistic.visibility = when {
                adapterHeader.isHiddenAmounts -> View.GONE
                else -> View.VISIBLE
            }
            val hiddenStatistic = dateViewBinding.hiddenDayStatisticView
            // With amounts hidden, the real sum is gone and the placeholder shows only when there
            // is a sum to hide; a null dayAmount leaves both views gone.
            hiddenStatistic.visibility = when {
                adapterHeader.isHiddenAmounts && stringStatistic.isNotBlank() -> View.VISIBLE
                else -> View.GONE
            }

            headerView.setBackgroundResource(backgroundResId)
        }

        // Width is forced to the parent width and height is left unspecified, so the header takes
        // its own height; parent padding is subtracted through getChildMeasureSpec.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            parent.height,
            View.MeasureSpec.UNSPECIFIED
        )

        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            headerView.layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            headerView.layoutParams.height
        )

        headerView.measure(childWidth, childHeight)
        headerView.layout(
            0,
            0,
            headerView.measuredWidth,
            headerView.measuredHeight
        )

        // The header is laid out at y 0, so its bottom equals its measured height.
        val topOffset = headerView.bottom

        var nextView: View? = null
        for (index in 0 until parent.childCount) {
            val viewChild = parent.getChildAt(index)
            // Selects the first child that straddles the header's bottom edge; with a 48 px
            // header, a child spanning 40 to 120 qualifies.
            if (viewChild.bottom > topOffset && viewChild.top <= topOffset) {
                nextView = viewChild
                break
            }
        }

        if (nextView == null) return

        val nextPosition = RecyclerView.O(nextView)
        if (nextPosition != -1 && listener.isDateHeader(nextPosition)) {
            canvas.save()
            // A date header crossing the sticky header pushes it up by the overlap; a child top of
            // 40 with a 48 px header draws it at -8.
            canvas.translate(0f, (nextView.top - headerView.height).toFloat())
            headerView.draw(canvas)
            canvas.restore()

        } else {
            canvas.save()
            canvas.translate(0f, 0f)
            headerView.draw(canvas)
            canvas.restore()
        }
    }
}
