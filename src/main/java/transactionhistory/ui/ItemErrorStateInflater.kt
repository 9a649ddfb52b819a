/*
 * Inflates the inline error row into a ButtonLinearBinding. It first checks that the loading text
 * view and the refresh button exist, in that order, and the first missing one is named in a
 * NullPointerException.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.binding4.ButtonLinearBinding
import app.producthistory.LayoutIds
import app.producthistory.ViewIds
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaTextView

object ItemErrorStateInflater : (LayoutInflater, ViewGroup?, Boolean) -> ButtonLinearBinding {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ButtonLinearBinding {
    // The layout is inflated unattached and added by hand below, so the root is returned and cast
    // rather than the parent.
    val view = layoutInflater.inflate(LayoutIds.transactionhistory_v3_item_error_state, parent, false)
    if (attachToParent) {
      // When attachToParent is true a non-null parent is required, and a null parent throws here.
      parent!!.addView(view)
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    val rootView = view as LinearLayout
    // viewId is moved on before each lookup so that the error message names the view that failed.
    var viewId = ViewIds.loadingTextView
    // The text view only has to be present; the binding does not keep it.
    if (ViewBindings.findChildViewById<ViennaTextView>(view, viewId) != null) {
      viewId = ViewIds.refreshButton
      val refreshButton: TorleVia? = ViewBindings.findChildViewById(view, viewId)
      if (refreshButton != null) {
        return ButtonLinearBinding(
          rootView,
          refreshButton
        )
      }
    }
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
  }
}
