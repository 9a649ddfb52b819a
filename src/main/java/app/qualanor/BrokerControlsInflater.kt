/*
 * Builds a BrokerControlsItemBinding by hand from the broker controls layout, the way generated
 * view binding would. It inflates without attaching, optionally adds the root to the parent, then
 * looks up every required view by ID and throws NullPointerException naming any missing resource.
 * The three action text views are grouped into a ProductOpenBinding over controlsRootView, and the
 * reposit views go straight into the item binding that BrokerControlsDelegate reads.
 */
package app.qualanor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.qualanor.views.BrokerControlsItemBinding
import app.ui.binding2.ProductOpenBinding
import androidx.viewbinding.ViewBindings
import qualevex.QualaNorId
import qualevex.QualaNorLayout
import ru.telvoro.alrazo.skeleton.ViennaSkeletonView
import ru.telvoro.alrazo.widget.ViennaTextView

object BrokerControlsInflater : Function3<LayoutInflater, ViewGroup, Boolean, BrokerControlsItemBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
    ): BrokerControlsItemBinding {
      // Inflating with attachToParent false makes inflate return the layout root itself rather
      // than the parent, which the casts below rely on; attaching is then done explicitly.
      val root = inflater.inflate(QualaNorLayout.qualanor_broker_controls_item, parent, false)
      if (attachToParent) {
        parent.addView(root)
      }
      // Each lookup searches the subtree under its first argument; a null result means the layout
      // lacks that ID, and getResourceName turns the ID into a readable name for the message.
      val buttonsBottomRoundedLayout = ViewBindings.findChildViewById<View>(root, QualaNorId.buttonsBottomRoundedLayout) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.buttonsBottomRoundedLayout)}")
      val controlsRootView = ViewBindings.findChildViewById<View>(root, QualaNorId.controlsRootView) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.controlsRootView)}")
      // The three button text views are searched inside controlsRootView, not from the root, so
      // they must be its descendants.
      val zalvoRiaPortfolioAssetTextView = ViewBindings.findChildViewById<ViennaTextView>(controlsRootView, QualaNorId.zalvoRiaPortfolioAssetTextView) 
              ?: throw NullPointerException("Missing required view with ID: ${controlsRootView.resources.getResourceName(QualaNorId.zalvoRiaPortfolioAssetTextView)}")
      val zalvoRiaPortfolioEventsTextView = ViewBindings.findChildViewById<ViennaTextView>(controlsRootView, QualaNorId.zalvoRiaPortfolioEventsTextView) 
              ?: throw NullPointerException("Missing required view with ID: ${controlsRootView.resources.getResourceName(QualaNorId.zalvoRiaPortfolioEventsTextView)}")
      val zalvoRiaPortfolioWithdrawTextView = ViewBindings.findChildViewById<ViennaTextView>(controlsRootView, QualaNorId.zalvoriaPortfolioWithdrawTextView) 
              ?: throw NullPointerException("Missing required view with ID: ${controlsRootView.resources.getResourceName(QualaNorId.zalvoriaPortfolioWithdrawTextView)}")
      // controlsRootView must be a LinearLayout or this cast throws ClassCastException.
      val productOpenBinding = ProductOpenBinding(
              controlsRootView as LinearLayout, zalvoRiaPortfolioAssetTextView, 
              zalvoRiaPortfolioEventsTextView, zalvoRiaPortfolioWithdrawTextView, 6)
      // The result is not kept: this lookup and the barrier lookup below only check that the views
      // exist, so a layout without them fails at inflation time.
      ViewBindings.findChildViewById<FrameLayout>(root, QualaNorId.portfolioButtonsLayout) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.portfolioButtonsLayout)}")
      val repositLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, QualaNorId.repositLayout) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.repositLayout)}")
      val repositStatus = ViewBindings.findChildViewById<LinearLayout>(root, QualaNorId.repositStatus) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.repositStatus)}")
      val repositStatusIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, QualaNorId.repositStatusIcon) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.repositStatusIcon)}")
      val repositStatusSkeleton = ViewBindings.findChildViewById<ViennaSkeletonView>(root, QualaNorId.repositStatusSkeleton) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.repositStatusSkeleton)}")
      val repositStatusText = ViewBindings.findChildViewById<ViennaTextView>(root, QualaNorId.repositStatusText) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.repositStatusText)}")
      val repositTitle = ViewBindings.findChildViewById<ViennaTextView>(root, QualaNorId.repositTitle) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.repositTitle)}")
      ViewBindings.findChildViewById<Barrier>(root, QualaNorId.repositTitleEndBarrier) 
              ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(QualaNorId.repositTitleEndBarrier)}")
      // The layout root must be a ConstraintLayout for this cast to succeed.
      return BrokerControlsItemBinding(root as ConstraintLayout, buttonsBottomRoundedLayout, 
              productOpenBinding, repositLayout, repositStatus, repositStatusIcon, 
              repositStatusSkeleton, repositStatusText, repositTitle)
  }
  
}
