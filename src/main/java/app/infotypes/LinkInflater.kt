/*
 * Inflates the conditions-link layout and returns an IconDetailCellBinding that holds the
 * FrameLayout root and its one required cell view. The shared instance is the inflater for
 * LinkDelegate.
 */
package app.infotypes

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.resources.TelraTecId
import app.resources.TelraTecLayout
import layoutbinding.IconDetailCellBinding
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell

internal class LinkInflater : Function3<LayoutInflater, ViewGroup?, Boolean, IconDetailCellBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): IconDetailCellBinding {
    val root = inflater.inflate(TelraTecLayout.telratec_item_conditions_link,
        parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    val view = root
    // Searches the root's descendants for linkCell. A missing view throws a NullPointerException
    // that includes the resource name.
    val telratec_linkCell = ViewBindings.findChildViewById<ViennaIconDetailCell>(view, TelraTecId.linkCell)
    if (telratec_linkCell == null) {
      val missingId = view.resources.getResourceName(TelraTecId.linkCell)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The cast fails with a ClassCastException if the layout root is not a FrameLayout.
    return IconDetailCellBinding(root as FrameLayout, telratec_linkCell)
  }

  companion object {
    val instance = LinkInflater()
  }
}
