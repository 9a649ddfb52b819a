/*
 * Creates the RatesBinding used by RatesDelegate. It inflates the rates row layout, requires the
 * numbers and periods text views to exist and returns them with the LinearLayout root.
 */
package app.infotypes

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources.TelraTecId
import app.resources.TelraTecLayout
import layoutbinding.RatesBinding
import ru.telvoro.alrazo.widget.ViennaTextView

internal class RatesInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RatesBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): RatesBinding {
    // Inflates detached so the root is returned, then attaches it only when asked. A null parent
    // then throws from the !!.
    val root = inflater.inflate(TelraTecLayout.telratec_item_rates, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    val view = root
    // RatesDelegate later writes the rate string into ratesNumbersTextView and the period string
    // into ratesPeriodsTextView. A missing view throws a NullPointerException naming its ID.
    val telratec_ratesNumbersTextView =
        ViewBindings.findChildViewById<ViennaTextView>(root, TelraTecId.ratesNumbersTextView)
    if (telratec_ratesNumbersTextView == null) {
      val missingId = view.resources.getResourceName(TelraTecId.ratesNumbersTextView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val telratec_ratesPeriodsTextView =
        ViewBindings.findChildViewById<ViennaTextView>(root, TelraTecId.ratesPeriodsTextView)
    if (telratec_ratesPeriodsTextView == null) {
      val missingId = view.resources.getResourceName(TelraTecId.ratesPeriodsTextView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    return RatesBinding(root as LinearLayout, telratec_ratesNumbersTextView,
        telratec_ratesPeriodsTextView)
  }

  companion object {
    /**
     * One shared instance is enough because invoke keeps nothing between calls.
     */
    val instance = RatesInflater()
  }
}
