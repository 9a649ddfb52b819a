/*
 * Handles taps on one accrual row: kind 0 is the row body, and any other kind is the remove button
 * behind the swipe. Both paths read and reset the shared openSwipeLayout and openPosition held by
 * AccrualsDelegate, which AccrualSwipeListener fills when a row opens. Both do nothing while the
 * holder has no adapter position. A body tap on the open row only closes it; otherwise it closes
 * any open row and reports details, while a remove tap snaps the open row shut and reports
 * removal.
 */
package garlavex.delegates

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.garlavex.presentation.model.GarlaVexStatesModel
import ru.telvoro.compositeadapter.BindingViewHolder

internal class AccrualClickHandler(
    private val holder: BindingViewHolder<*>,
    private val delegate: AccrualsDelegate,
    private val accrual: GarlaVexStatesModel.AccrualsModel.Accrual,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val openSwipeLayout = delegate.openSwipeLayout
                    val openPosition = delegate.openPosition
                    // openPosition is null before any swipe and -1 after a close; since
                    // adapterPosition is never -1 here, only a recorded real position can match.
                    if (openSwipeLayout != null && openPosition != null && openPosition == adapterPosition) {
                        openSwipeLayout.close()
                        delegate.openSwipeLayout = null
                        delegate.openPosition = -1
                    } else {
                        openSwipeLayout?.let {
                            it.close()
                            delegate.openSwipeLayout = null
                            delegate.openPosition = -1
                        }
                        delegate.onClickDetails(accrual.accrualEntity)
                    }
                }
            }
            else -> {
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Закрываем открытую шторку если она есть
                    delegate.openSwipeLayout?.let { openSwipeLayout ->
                        openSwipeLayout.let { layout ->
                            if (layout.contentView != null) {
                                // Отменяем анимацию если она идёт
                                if (layout.animatorReference != null) {
                                    // Ending the animator jumps it to its final value, so the
                                    // content's left edge read below is where that animation
                                    // stops.
                                    val animator = layout.animatorReference.get() as ObjectAnimator?
                                    if (animator != null) {
                                        layout.animatorReference.clear()
                                        if (animator.isRunning()) {
                                            animator.end()
                                        }
                                    }
                                }
                                layout.swipeTracker.reset()
                                // Moving by minus the left offset brings the content back to zero,
                                // e.g. a left of -180 gives animateBy(180).
                                val targetX = -layout.contentView.left
                                layout.animateBy(targetX, null)
                            }
                        }
                    }
                    // Сбрасываем состояние
                    delegate.openSwipeLayout = null
                    delegate.openPosition = -1

                    delegate.onClickRemove(accrual.accrualEntity)
                }
            }
        }
    }
}
