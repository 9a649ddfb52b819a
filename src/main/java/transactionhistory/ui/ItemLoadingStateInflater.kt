/*
 * Inflates the loading row layout into a FrameBinding that holds only its FrameLayout root, with
 * no child views looked up.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding4.FrameBinding
import app.producthistory.LayoutIds

object ItemLoadingStateInflater : (LayoutInflater, ViewGroup?, Boolean) -> FrameBinding {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameBinding {
    val view = layoutInflater.inflate(LayoutIds.transactionhistory_v3_item_loading_state, parent, false)
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent!!.addView(view)
    }
    if (view == null) {
      throw NullPointerException("rootView")
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return FrameBinding(view as FrameLayout)
  }
}
