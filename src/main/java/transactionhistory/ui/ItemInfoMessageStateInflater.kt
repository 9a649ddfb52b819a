/*
 * Inflates the info-message layout into a TextFrameBinding and attaches it to the parent only when
 * asked. If the text view is missing, it throws a NullPointerException naming that view's ID.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.binding4.TextFrameBinding
import app.producthistory.LayoutIds
import app.producthistory.ViewIds
import ru.telvoro.alrazo.widget.ViennaTextView

object ItemInfoMessageStateInflater : (LayoutInflater, ViewGroup?, Boolean) -> TextFrameBinding {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TextFrameBinding {
    // The layout is inflated unattached so that the returned view is the FrameLayout root and not
    // the parent.
    val view = layoutInflater.inflate(LayoutIds.transactionhistory_v3_item_info_message_state, parent, false)
    if (attachToParent) {
      // When attachToParent is true a non-null parent is required, and a null parent throws here.
      parent!!.addView(view)
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    val rootView = view as FrameLayout
    val viewId = ViewIds.text
    val textView: ViennaTextView? = ViewBindings.findChildViewById(view, viewId)
    if (textView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
    }
    return TextFrameBinding(
      rootView,
      textView
    )
  }
}
