/*
 * Inflates the fullscreen Compose layout and attaches it to the parent when asked. It then wraps
 * the root, which must be a ComposeView, in a ComposeRootBinding; the companion keeps one shared
 * instance.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.binding4.ComposeRootBinding
import app.producthistory.LayoutIds

public class FullscreenComposeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ComposeRootBinding {
  override fun invoke(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean,
  ): ComposeRootBinding {
    val view = p0.inflate(LayoutIds.transactionhistory_v3_item_compose_common_fullscreen, p1, false)
    if (p2) {
      // A null parent with p2 true throws NullPointerException.
      p1!!.addView(view)
    }

    if (view == null) {
      throw NullPointerException("rootView")
    }
    // A root of any other type throws ClassCastException.
    val rootView = view as ComposeView
    return ComposeRootBinding(rootView)
  }

  public companion object {
    public val instance: FullscreenComposeBindingInflater = FullscreenComposeBindingInflater()
  }
}
