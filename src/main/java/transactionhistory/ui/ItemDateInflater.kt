/*
 * Adapts the generated DateItemBinding.inflate to the three-argument inflater function type the
 * delegate expects, passing every argument through unchanged.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding4.DateItemBinding

object ItemDateInflater : (LayoutInflater, ViewGroup?, Boolean) -> DateItemBinding {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DateItemBinding {
    return DateItemBinding.inflate(layoutInflater, parent, attachToParent)
  }
}
