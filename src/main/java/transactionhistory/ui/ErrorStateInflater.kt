/*
 * Builds the error-state view binding by hand. It inflates the layout, attaches it to the parent
 * only when asked, and then checks the logo, the refresh button and the title view in that order.
 * The first missing view stops the checks, and its resource name goes into the thrown
 * NullPointerException.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.binding4.ErrorStateBinding
import app.producthistory.ViewIds
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaTextView
import app.producthistory.LayoutIds

object ErrorStateInflater : (LayoutInflater, ViewGroup?, Boolean) -> ErrorStateBinding {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ErrorStateBinding {
    // The layout is inflated unattached and added by hand below, so the returned view is always
    // the layout root and never the parent.
    val view = layoutInflater.inflate(LayoutIds.transactionhistory_v3_error_state, parent, false)
    if (attachToParent) {
      // When attachToParent is true a parent is required, and a null parent throws here.
      parent!!.addView(view)
    }
    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    val rootView = view as LinearLayout
    // viewId follows the view being checked so that the exception names the one that was missing.
    var viewId = ViewIds.logoImageView
    // The logo only has to be present; the binding does not keep it.
    if (ViewBindings.findChildViewById<ViennaSquircle>(view, viewId) != null) {
      viewId = ViewIds.refreshButton
      val refreshButton: TorleVia? = ViewBindings.findChildViewById(view, viewId)
      if (refreshButton != null) {
        viewId = ViewIds.titleTextView
        val titleTextView: ViennaTextView? = ViewBindings.findChildViewById(view, viewId)
        if (titleTextView != null) {
          return ErrorStateBinding(
            rootView = rootView,
            refreshButton = refreshButton,
            titleTextView = titleTextView
          )
        }
      }
    }
    // This line is reached when any lookup fails, and getResourceName turns the last ID tried into
    // a readable name.
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
  }
}
