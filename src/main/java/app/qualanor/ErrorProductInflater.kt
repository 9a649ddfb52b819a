package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.qualanor.views.ErrorProductItemBinding
import app.ui.binding7.UiUtils
import qualevex.QualaNorId
import qualevex.QualaNorLayout
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * Builds ErrorProductItemBinding from the error product layout. A missing errorProductTextView or
 * errorProductTitleView throws NullPointerException with the resource name.
 */
object ErrorProductInflater : Function3<LayoutInflater, ViewGroup, Boolean, ErrorProductItemBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
    ): ErrorProductItemBinding {
      val root = inflater.inflate(QualaNorLayout.qualanor_error_product_item, parent, false)
      if (attachToParent) {
        parent.addView(root)
      }
      val errorProductTextView = UiUtils.findChildViewById<ViennaTextView>(QualaNorId.errorProductTextView, root) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.errorProductTextView)}")
      val errorProductTitleView = UiUtils.findChildViewById<ViennaTextView>(QualaNorId.errorProductTitleView, root) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.errorProductTitleView)}")
      // The root must be a ConstraintLayout. The text view is passed before the title view.
      return ErrorProductItemBinding(root as ConstraintLayout, errorProductTextView, 
              errorProductTitleView)
  }
  
}
