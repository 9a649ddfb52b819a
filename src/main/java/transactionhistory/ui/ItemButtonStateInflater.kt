/*
 * Inflates the action-button row layout into a ButtonFrameBinding and attaches it to the parent
 * only when asked. If the action button view is absent, it throws a NullPointerException naming
 * that view's ID.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.binding4.ButtonFrameBinding
import app.producthistory.LayoutIds
import app.producthistory.ViewIds
import ru.telvoro.alrazo.widget.TorleVia

object ItemButtonStateInflater : (LayoutInflater, ViewGroup?, Boolean) -> ButtonFrameBinding {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ButtonFrameBinding {
    // The layout is inflated unattached so that the root, not the parent, is returned and cast;
    // the manual addView does the attaching.
    val view = layoutInflater.inflate(LayoutIds.transactionhistory_v3_item_button_state, parent, false)
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent!!.addView(view)
    }
    val viewId = ViewIds.actionButton
    val button: TorleVia? = ViewBindings.findChildViewById(view, viewId)
    if (button == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
    }
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return ButtonFrameBinding(
      view as FrameLayout,
      button
    )
  }
}
