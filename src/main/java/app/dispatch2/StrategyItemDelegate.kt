/*
 * Binds StrategyItem entries to rows built by StrategyItemInflater inside a composite adapter. The
 * adapter uses isForViewType to pick this delegate and bindingInflater to create the row binding.
 * The click handler is wired once per holder in onViewCreated, and bindItem fills the row each
 * time an item is shown. It picks the icon and background by strategy type and hides the profit
 * views when the percentage is zero.
 */
package app.dispatch2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.screens.StrategyItemBinding
import app.capital.resources.CapitalDrawables
import app.cylafen.StrategyListHandler
import numbers.isNotZero
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.setOnClickHandler

/**
 * Adapter delegate for type [StrategyItem].
 *
 * @param onClick Handler for clicks
 */
internal class StrategyItemDelegate(val onClick: StrategyListHandler) : ViewBindingDelegateAdapter() {
  override fun bindingInflater():
      Function3<LayoutInflater, ViewGroup?, Boolean, StrategyItemBinding> = StrategyItemInflater

  override fun bindItem(viewHolder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
    // The cast holds when the adapter routes items through isForViewType; any other item type
    // would throw ClassCastException here.
    item as StrategyItem
    viewHolder.bind(item)
    val strategy = item.strategy
    val binding = viewHolder.binding as StrategyItemBinding
    binding.logo.setImageResource(when (strategy.type) {
      StrategyType.Pension -> ViennaIconIds.vienna_icon_ixberix_1
      StrategyType.TradeShop -> ViennaIconIds.vienna_icon_case
    })
    binding.logo.setBackgroundResource(when (strategy.type) {
      StrategyType.Pension -> CapitalDrawables.rcapitalcommon_bg_strategy_logo_iia
      StrategyType.TradeShop -> CapitalDrawables.rcapitalcommon_bg_strategy_logo_tm
    })
    binding.titleTextView.text = strategy.title
    binding.subtitleTextView.text = strategy.issuer
    binding.profitabilityView.setProfitability("#marker#\u00a0#relative#%", profitability = strategy.profitMoneyPercent)
    // A zero profit hides both the value and its period label, so a strategy at 0% shows only its
    // title and issuer.
    binding.profitabilityView.isVisible = strategy.profitMoneyPercent.isNotZero()
    binding.profitabilityPeriodTextView.isVisible = strategy.profitMoneyPercent.isNotZero()
  }

  override fun onViewCreated(viewHolder: BindingViewHolder<*>) {
    val container = (viewHolder.binding as StrategyItemBinding).container
    // The handler is set once per holder and receives the holder itself rather than an item, so it
    // keeps working after the holder is bound to a different strategy.
    container.setOnClickHandler { onClick.invoke(viewHolder) }
  }

  /**
   * @param item Other item
   * @return `true`, if handler is for items of the passed type
   */
  override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is StrategyItem
}
