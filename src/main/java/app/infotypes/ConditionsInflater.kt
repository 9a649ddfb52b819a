/*
 * Builds the ConditionsBinding for the title and subtitle row that BenefitDelegate uses. It
 * inflates the conditions layout, finds the two required text views by ID and returns them
 * together with the root. A missing view or a wrong root type ends in an exception rather than a
 * partial binding.
 */
package app.infotypes

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources.TelraTecId
import app.resources.TelraTecLayout
import layoutbinding.ConditionsBinding
import ru.telvoro.alrazo.widget.ViennaTextView

internal class ConditionsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ConditionsBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ConditionsBinding {
    // attachToRoot is passed as false so that inflate returns the layout root itself. Attaching to
    // the parent happens by hand afterwards.
    val root = inflater.inflate(TelraTecLayout.telratec_item_conditions, parent,
        false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    val view = root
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
    // The root must be a LinearLayout. The subtitle view is passed before the title view.
    return ConditionsBinding(root as LinearLayout, telratec_itemSubtitleTextView,
        telratec_itemTitleTextView)
  }

  companion object {
    val instance = ConditionsInflater()
  }
}
