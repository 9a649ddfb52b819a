/*
 * Renders the broker controls row of a composite list: it binds a BrokerControlsModel into views
 * built by BrokerControlsInflater and routes taps to the callback lambdas passed in. onViewCreated
 * attaches click handlers once per holder, while bindItem runs on every bind and rewrites
 * visibility, text and colours from the model. Because holders are reused, bindItem sets the state
 * of each reposit view it touches in every branch instead of relying on layout defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.qualanor

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics6.ActionDispatchLambda
import app.qualanor.views.BrokerControlsItemBinding
import app.common5.bindScaledClickWithUi
import qualevex.QualaNorDrawable
import ru.telvoro.qualanor.presentation.model.BrokerControlsModel
import ru.telvoro.qualanor.presentation.model.RepositState
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.widget.ViennaTextView

class BrokerControlsDelegate(
  val onWithdrawClick: ActionDispatchLambda,
  val onEventsClick: ActionDispatchLambda,
  val onAssetClick: ActionDispatchLambda,
  val onRepositClick: ActionDispatchLambda
): ViewBindingDelegateAdapter() {
  override val inflater: Function3<LayoutInflater, ViewGroup, Boolean, BrokerControlsItemBinding>
    get() = BrokerControlsInflater

  override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType): Unit = with(holder) {
    item as BrokerControlsModel
    val controls = (binding as BrokerControlsItemBinding).controlsRootView
    val assetTextView = controls.firstView as ViennaTextView
    // The asset button is shown only when the model allows it, and the second button's background
    // drawable switches on the same flag, so both must be updated together.
    assetTextView.visibility = if (item.isAssetsButtonVisible) View.VISIBLE else View.GONE
    (controls.secondView as ViennaTextView).setBackgroundResource(
      if (item.isAssetsButtonVisible) QualaNorDrawable.qualanor_bg_control
      else QualaNorDrawable.qualanor_bg_rounded_12_right_selectable
    )
    val controlsBinding = binding as BrokerControlsItemBinding
    val isNothing = item.repositState is RepositState.Nothing
    val repositLayout = controlsBinding.repositLayout
    val repositStatus = controlsBinding.repositStatus
    val repositStatusSkeleton = controlsBinding.repositStatusSkeleton
    val repositTitle = controlsBinding.repositTitle
    repositLayout.visibility = if (!isNothing) View.VISIBLE else View.GONE
    // Data shows the real status with text, colours and an optional icon; Loading keeps the title
    // but swaps the status pill for a skeleton; Nothing hides the whole block and leaves its
    // children as an earlier bind set them.
    when (val repositState = item.repositState) {
      is RepositState.Data -> {
        val repositStatusIcon = controlsBinding.repositStatusIcon
        repositLayout.visibility = View.VISIBLE
        repositTitle.text = repositState.title
        repositStatusSkeleton.visibility = View.GONE
        val repositStatusText = controlsBinding.repositStatusText
        repositStatusText.text = repositState.statusText
        val root = controlsBinding.root
        // statusTextColor and statusBackgroundColor go through getThemeColor with the root's
        // context rather than being applied as raw values.
        repositStatusText.setTextColor(root.context.getThemeColor(repositState.statusTextColor))
        repositStatus.backgroundTintList =
          ColorStateList.valueOf(root.context.getThemeColor(repositState.statusBackgroundColor))
        val statusIconRes = repositState.statusIconRes
        // A null statusIconRes hides the icon, so a reused holder does not keep an icon from a
        // previous item.
        if (statusIconRes != null) {
          repositStatusIcon.setImageResource(statusIconRes)
          repositStatusIcon.visibility = View.VISIBLE
        } else {
          repositStatusIcon.visibility = View.GONE
        }
        repositStatus.visibility = View.VISIBLE
      }

      is RepositState.Loading -> {
        repositLayout.visibility = View.VISIBLE
        repositTitle.text = repositState.title
        repositStatus.visibility = View.GONE
        repositStatusSkeleton.visibility = View.VISIBLE
      }

      RepositState.Nothing -> {
        repositLayout.visibility = View.GONE
      }
    }
  }

  /**
   * Runs once per created holder. Each handler gets this delegate plus a fixed index (second view
   * 0, third view 1, first view 2, reposit block 3), and that index tells the handler which action
   * a tap means.
   */
  override fun onViewCreated(holder: BindingViewHolder<*>): Unit = with(holder) {
    val controls = (binding as BrokerControlsItemBinding).controlsRootView
    (controls.secondView as ViennaTextView).setOnClickHandler(BrokerControlsClickHandler(this@BrokerControlsDelegate, 0))
    (controls.thirdView as ViennaTextView).setOnClickHandler(BrokerControlsClickHandler(this@BrokerControlsDelegate, 1))
    (controls.firstView as ViennaTextView).setOnClickHandler(BrokerControlsClickHandler(this@BrokerControlsDelegate, 2))
    (binding as BrokerControlsItemBinding).repositLayout.bindScaledClickWithUi(BrokerControlsClickHandler(this@BrokerControlsDelegate, 3))
  }

  /**
   * Items match only when the whole models are equal; the cast throws if the old item is not a
   * BrokerControlsModel.
   */
  override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean = oldItem as BrokerControlsModel == newItem

  /**
   * Always true, because any difference between models already makes checkItemsSame return false.
   */
  override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean = true

  override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is BrokerControlsModel
}
