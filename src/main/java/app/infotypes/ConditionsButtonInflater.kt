/*
 * Inflates the conditions-button row layout and wraps its root and three required child views in a
 * ConditionsButtonBinding. The single shared instance is the inflater function of
 * ConditionsDelegate. It keeps no state between calls, so one instance can be reused.
 */
package app.infotypes

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.TelraTecId
import app.resources.TelraTecLayout
import layoutbinding.ConditionsButtonBinding
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell

internal class ConditionsButtonInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ConditionsButtonBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ConditionsButtonBinding {
    // Inflates without attaching, so inflate returns the layout root itself. Attaching, when asked
    // for, is done by hand below.
    val root = inflater.inflate(TelraTecLayout.telratec_item_conditions_button,
        parent, false)
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or the !! throws.
      parent!!.addView(root)
    }
    val view = root
    // Each required child is looked up among the root's descendants by ID. A missing child stops
    // inflation with a NullPointerException whose message carries the resource name of that ID.
    val telratec_moneyInsuredImageView =
        ViewBindings.findChildViewById<AppCompatImageView>(root, TelraTecId.moneyInsuredImageView)
    if (telratec_moneyInsuredImageView == null) {
      val missingId = view.resources.getResourceName(TelraTecId.moneyInsuredImageView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val telratec_moneyInsuredTextView =
        ViewBindings.findChildViewById<ViennaTextView>(root, TelraTecId.moneyInsuredTextView)
    if (telratec_moneyInsuredTextView == null) {
      val missingId = view.resources.getResourceName(TelraTecId.moneyInsuredTextView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val telratec_tariffsCellIcon =
        ViewBindings.findChildViewById<ViennaIconDetailCell>(root, TelraTecId.tariffsCellIcon)
    if (telratec_tariffsCellIcon == null) {
      val missingId = view.resources.getResourceName(TelraTecId.tariffsCellIcon)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
    // ClassCastException.
    return ConditionsButtonBinding(view as ConstraintLayout,
        telratec_moneyInsuredImageView, telratec_moneyInsuredTextView,
        telratec_tariffsCellIcon)
  }

  companion object {
    val instance = ConditionsButtonInflater()
  }
}
