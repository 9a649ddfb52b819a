/*
 * Inflates the product item layout into a HeaderPairBinding, adding the root to the parent only
 * when attachToParent is true.
 */
package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.qualanor.views.HeaderPairBinding
import qualevex.QualaNorLayout
import ru.telvoro.elrarix.ui.view.QualaNorHeaderView

object ProductInflater : Function3<LayoutInflater, ViewGroup, Boolean, HeaderPairBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
    ): HeaderPairBinding {
      val view = inflater.inflate(QualaNorLayout.qualanor_product_item, parent, false)
      if (attachToParent) {
        parent.addView(view)
      }
      // A null inflate result is reported as a NullPointerException named rootView before the cast
      // below runs.
      if (view == null) {
        throw NullPointerException("rootView")
      }
      // The layout root must be a QualaNorHeaderView. The same view fills both binding
      // slots.
      val headerView = view as QualaNorHeaderView
      return HeaderPairBinding(headerView, headerView)
  }
  
}
