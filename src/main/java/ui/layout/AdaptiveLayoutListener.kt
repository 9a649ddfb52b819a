/*
 * Reacts once to a view's layout change, removes itself and then does one of two jobs chosen by
 * valueMode. Mode 0 resizes a view inside a RecyclerView to fill the visible height the other
 * items leave, never going below a minimum, and shows the view once that height is laid out. Any
 * other mode measures a bottom-sheet dialog and passes its height to
 * BottomDialogFragment.animateDismiss.
 */
package ui.layout

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.auth3.SharedActionHolder
import app.navigation9.DispatchFunction0
import app.navigation9.FragmentBottomSheetDialog
import app.viewtasks.ViewTasks
import ru.telvoro.core.view.BottomDialogFragment
import ru.telvoro.uiext.show

/**
 * Mode 0 expects the View to resize, a SharedActionHolder whose second is a Rect, and an optional
 * Int minimum height. Other modes expect a FragmentBottomSheetDialog, a BottomDialogFragment and a
 * DispatchFunction0. A wrong type throws on the first layout change.
 */
class AdaptiveLayoutListener(
    val sharedActionsCache: KeyEvent.Callback,
    val holder: Any?,
    val gateAction: Any?,
    val valueMode: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (valueMode) {
            0 -> {
                val value = gateAction as Int?
                val outputs = (holder as SharedActionHolder).second as Rect

                // Removed first, so this runs only once even when it returns early. If the parent
                // is not a RecyclerView, the view is never shown.
                v.removeOnLayoutChangeListener(this)
                val view = sharedActionsCache as View
                val rv = view.parent as? RecyclerView ?: return
                rv.getLocalVisibleRect(outputs)
                // Sums the measured heights of all bound items except v; a position with no view
                // holder adds 0.
                val rvHeight = (0 until (rv.adapter?.itemCount ?: 0)).sumOf { i ->
                    val viewHolder = rv.findViewHolderForPosition(i, false)
                    val vh = viewHolder?.itemView
                    if (vh == v) return@sumOf 0
                    vh?.measuredHeight ?: 0
                }
                val rectHeight = outputs.bottom - outputs.top
                if (rectHeight <= 0) {
                    return view.show()
                }
                // Example: visible height 1000, paddings 20 and 20, and other items at 600 give
                // available 360. With a minimum of 200, newSize is 160, so the height becomes 360.
                // With other items at 900, available is 60 and newSize is -140, so the height
                // becomes 200.
                val available = rectHeight - (rv.paddingTop + rv.paddingBottom + rvHeight)
                val newSize = available - (value ?: view.measuredHeight)
                val oldHeight = view.layoutParams.height
                view.layoutParams.height = if (newSize < 0) value ?: view.measuredHeight else available
                // If the height did not change, no layout pass is needed and the view is shown at
                // once.
                if (oldHeight == view.layoutParams.height) {
                    return view.show()
                }
                // While a layout pass is running, another requestLayout is also scheduled through
                // ViewTasks.
                if (view.isInLayout) {
                    ViewTasks.schedule(view) {
                        view.requestLayout()
                    }
                }
                // Check if the view is already laid out and has no pending requests
                if (view.isLaidOut && !view.isLayoutRequested) {
                    // Layout is ready, no need for additional layout change listener
                    view.show()
                } else {
                    // Only add layout change listener if needed
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            view.show()
                        }
                    })
                }

                // Request a layout pass for the new height
                view.requestLayout()
            }

            else -> {
                v.removeOnLayoutChangeListener(this)
                val dialog = sharedActionsCache as FragmentBottomSheetDialog
                // If the dialog has no window or decor view, the height of v is used instead.
                val dialogHeight = dialog.window.let { window ->
                    if (window != null && window.decorView != null) {
                        window.decorView.height
                    } else {
                        v.height
                    }
                }.toFloat()

                BottomDialogFragment.animateDismiss(holder as BottomDialogFragment, dialogHeight, v, gateAction as DispatchFunction0)
            }
        }
    }
}
