/*
 * Builds a SquircleCellBinding for the empty-state layout. It inflates the layout, attaches it to
 * the parent when asked and then looks up four required child views in a fixed order. The first
 * child that is missing stops the lookup, and its resource name goes into a NullPointerException.
 * The companion keeps one shared instance.
 */
package transactionhistory.ui

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding4.SquircleCellBinding
import app.producthistory.LayoutIds
import app.producthistory.ViewIds
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaTextView

public class EmptyStateBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SquircleCellBinding {
  override fun invoke(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean,
  ): SquircleCellBinding {
    // The layout is inflated without attaching, so that attachment depends on p2 alone.
    val view = p0.inflate(LayoutIds.transactionhistory_v3_emty_state, p1, false)
    if (p2) {
      // Asking to attach with a null parent throws NullPointerException from the !! operator.
      p1!!.addView(view)
    }

    // id is reassigned before each lookup, so when a child is missing it still holds that child's
    // ID. For example, a missing subtitleTextView is the one named in the message even after the
    // button and logo were found.
    var id = ViewIds.actionButton
    val actionButton = ViewBindings.findChildViewById(view, id) as TorleVia?
    if (actionButton != null) {
      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      val layoutSnackbar = view as LinearLayout

      id = ViewIds.logoImageView
      val logoImageView = ViewBindings.findChildViewById(view, id) as ViennaSquircle?
      if (logoImageView != null) {

        id = ViewIds.subtitleTextView
        val subtitleTextView = ViewBindings.findChildViewById(view, id) as ViennaTextView?
        if (subtitleTextView != null) {

          id = ViewIds.titleTextView
          val titleTextView = ViewBindings.findChildViewById(view, id) as ViennaTextView?
          if (titleTextView != null) {
            return SquircleCellBinding(layoutSnackbar, actionButton, logoImageView,
                subtitleTextView, titleTextView)
          }
        }
      }
    }
    // This point is reached only when one of the four lookups returned null.
    val missingId = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }

  public companion object {
    public val instance: EmptyStateBindingInflater = EmptyStateBindingInflater()
  }
}
