/*
 * Inflates the ghost product layout, checks that both expected text views exist, and returns a
 * ConstraintTextBinding over the root and the product title view.
 */
package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.qualanor.views.ConstraintTextBinding
import androidx.viewbinding.ViewBindings
import qualevex.QualaNorId
import qualevex.QualaNorLayout
import ru.telvoro.alrazo.widget.ViennaTextView

object GhostProductInflater : Function3<LayoutInflater, ViewGroup, Boolean, ConstraintTextBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
    ): ConstraintTextBinding {
      val root = inflater.inflate(QualaNorLayout.qualanor_ghost_product_item, parent, false)
      if (attachToParent) {
        parent.addView(root)
      }
      // The result is discarded: newProductTextView is only checked for presence, so the layout
      // must contain it even though the binding never receives it.
      ViewBindings.findChildViewById<ViennaTextView>(root, QualaNorId.newProductTextView) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.newProductTextView)}")
      val productTitleTextView = ViewBindings.findChildViewById<ViennaTextView>(root, QualaNorId.productTitleTextView) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.productTitleTextView)}")
      // The title view becomes the binding's only text view, and the root must be a
      // ConstraintLayout.
      return ConstraintTextBinding(root as ConstraintLayout, productTitleTextView)
  }
  
}
