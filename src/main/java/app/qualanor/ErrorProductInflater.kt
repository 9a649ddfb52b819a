/*
 * Inflates the error product layout and wraps its root and two text views in an
 * ErrorProductItemBinding, attaching the root to the parent only on request.
 */
package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.qualanor.views.ErrorProductItemBinding
import androidx.viewbinding.ViewBindings
import qualevex.QualaNorId
import qualevex.QualaNorLayout
import ru.telvoro.alrazo.widget.ViennaTextView

object ErrorProductInflater : Function3<LayoutInflater, ViewGroup, Boolean, ErrorProductItemBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
    ): ErrorProductItemBinding {
      // With attachToParent false, inflate returns the layout root; the root is added by hand only
      // when the caller asks for it.
      val root = inflater.inflate(QualaNorLayout.qualanor_error_product_item, parent, false)
      if (attachToParent) {
        parent.addView(root)
      }
      // A missing view ID aborts with a NullPointerException that carries the resource name.
      val errorProductTextView = ViewBindings.findChildViewById<ViennaTextView>(root, QualaNorId.errorProductTextView) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.errorProductTextView)}")
      val errorProductTitleView = ViewBindings.findChildViewById<ViennaTextView>(root, QualaNorId.errorProductTitleView) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.errorProductTitleView)}")
      // The root cast requires a ConstraintLayout, and the text view comes before the title view
      // in this constructor call.
      return ErrorProductItemBinding(root as ConstraintLayout, errorProductTextView, 
              errorProductTitleView)
  }
  
}
