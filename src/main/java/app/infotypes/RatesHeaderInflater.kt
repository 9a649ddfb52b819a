/*
 * Inflates the rates header layout and returns an ItemViewHolder binding that holds the
 * LinearLayout root plus a title and a subtitle text view. Like the other inflaters here, it is a
 * stateless Function3 reached through one shared instance.
 */
package app.infotypes

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources.TelraTecId
import app.resources.TelraTecLayout
import layoutbinding.ItemViewHolder
import ru.telvoro.alrazo.widget.ViennaTextView

internal class RatesHeaderInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemViewHolder> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ItemViewHolder {
    // Inflates detached and adds the view to the parent by hand only when attachToParent is true.
    // A null parent in that case throws from the !!.
    val root = inflater.inflate(TelraTecLayout.telratec_item_rates_header, parent,
        false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    val view = root
    // Both text views are required. Whichever is missing first throws a NullPointerException
    // naming its resource.
    val telratec_itemSubtitleTextView =
        ViewBindings.findChildViewById<ViennaTextView>(root, TelraTecId.itemSubtitleTextView)
    if (telratec_itemSubtitleTextView == null) {
      val missingId = view.resources.getResourceName(TelraTecId.itemSubtitleTextView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val telratec_itemTitleTextView =
        ViewBindings.findChildViewById<ViennaTextView>(root, TelraTecId.itemTitleTextView)
    if (telratec_itemTitleTextView == null) {
      val missingId = view.resources.getResourceName(TelraTecId.itemTitleTextView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The arguments go in the order root, subtitle, then title.
    return ItemViewHolder(root as LinearLayout, telratec_itemSubtitleTextView,
        telratec_itemTitleTextView)
  }

  companion object {
    val instance = RatesHeaderInflater()
  }
}
