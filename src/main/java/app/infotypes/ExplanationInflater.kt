/*
 * Inflates the explanation layout and returns a LinearTextBinding over its LinearLayout root and
 * one required text view. It serves as ExplanationDelegate's inflater.
 */
package app.infotypes

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources.TelraTecId
import app.resources.TelraTecLayout
import layoutbinding.LinearTextBinding
import ru.telvoro.alrazo.widget.ViennaTextView

internal class ExplanationInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LinearTextBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): LinearTextBinding {
    val root = inflater.inflate(TelraTecLayout.telratec_item_explanation, parent,
        false)
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws from the !!.
      parent!!.addView(root)
    }
    val view = root
    // The text view is looked up under the itemTitleTextView ID. If the layout lacks it, a
    // NullPointerException names the missing resource.
    val telratec_itemTitleTextView =
        ViewBindings.findChildViewById<ViennaTextView>(root, TelraTecId.itemTitleTextView)
    if (telratec_itemTitleTextView == null) {
      val missingId = view.resources.getResourceName(TelraTecId.itemTitleTextView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    return LinearTextBinding(root as LinearLayout, telratec_itemTitleTextView)
  }

  companion object {
    val instance = ExplanationInflater()
  }
}
