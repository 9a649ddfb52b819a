/*
 * Adapts ComposeItemBinding.inflate into a function value so it can be passed where an inflater
 * lambda is expected, with one shared instance in the companion.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding4.ComposeItemBinding

public class ItemComposeCommonBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ComposeItemBinding {
  override fun invoke(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean,
  ): ComposeItemBinding = ComposeItemBinding.inflate(p0, p1, p2)


  public companion object {
    public val instance: ItemComposeCommonBindingInflater = ItemComposeCommonBindingInflater()
  }
}
