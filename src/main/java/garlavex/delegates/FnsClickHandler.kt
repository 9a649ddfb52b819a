/*
 * Handles taps on one FNS accrual row, with kinds the other way round from AccrualClickHandler:
 * kind 0 is the remove action and any other kind is the row body. Both paths use the shared
 * swipeLayout and lastTitleResId of FnsAccrualsDelegate, which FnsSwipeListener sets when a row
 * opens. Both ignore taps while the holder has no adapter position. Remove snaps any open row shut
 * and reports removal; a body tap on the open row only closes it, otherwise any open row is closed
 * and details are reported.
 */
package garlavex.delegates

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsStatesModel
import ru.telvoro.compositeadapter.BindingViewHolder

internal class FnsClickHandler(
    private val holder: BindingViewHolder<*>,
    private val delegate: FnsAccrualsDelegate,
    private val model: AccrualsForFnsStatesModel.AccrualsFnsModel,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val adapterPosition: Int = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Закрываем открытую шторку если она есть
                    delegate.swipeLayout?.let { openSwipeLayout ->
                        openSwipeLayout.let { layout ->
                            if (layout.contentView != null) {
                                // Отменяем анимацию если она идёт
                                if (layout.animatorReference != null) {
                                    // end() moves the animator to its final value, so the left
                                    // offset read below is where that animation stops.
                                    val animator = layout.animatorReference.get() as ObjectAnimator?
                                    if (animator != null) {
                                        layout.animatorReference.clear()
                                        if (animator.isRunning()) {
                                            animator.end()
                                        }
                                    }
                                }
                                layout.swipeTracker.reset()
                                // Negating the left offset animates the content back to zero, e.g.
                                // a left of -200 gives animateBy(200).
                                val targetX = -layout.contentView.left
                                layout.animateBy(targetX, null)
                            }
                        }
                    }
                    // Сбрасываем состояние
                    delegate.swipeLayout = null
                    // lastTitleResId holds the open row's adapter position, with NO_POSITION
                    // meaning that no row is open.
                    delegate.lastTitleResId = RecyclerView.NO_POSITION

                    delegate.onClickRemove(model.fnsEntity)
                }
            }
            else -> {
                val adapterPosition: Int = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    delegate.swipeLayout?.let { openSwipeLayout ->
                        // Проверяем, что мы нажали на ту же позицию, что и открытая шторка
                        if (delegate.lastTitleResId == adapterPosition) {
                            // Закрываем ТОЛЬКО эту шторку через API UiSwipeLayout
                            openSwipeLayout.close()
                            delegate.swipeLayout = null
                            delegate.lastTitleResId = RecyclerView.NO_POSITION
                            // Returning here skips onClickDetails, so a tap on the open row only
                            // closes it.
                            return
                        } else {
                            openSwipeLayout.let {
                                it.close()
                                delegate.swipeLayout = null
                                delegate.lastTitleResId = RecyclerView.NO_POSITION
                            }
                        }
                    }
                    delegate.onClickDetails(model.fnsEntity)
                }
            }
        }
    }
}
