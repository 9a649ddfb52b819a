/*
 * Adapter delegate for a portfolio summary row made of a title, a money text and a stacked bar of
 * parts. The bar's corner radius, divider width and minimal stack percent are set once when the
 * view is created. bind fills the texts and the bar parts on every bind, for both full binds and
 * payload binds, where the payload is the new model.
 */
package qualanor.delegates

import app.model2.PortfolioStatisticsSummaryModel
import ru.telvoro.ralroro.databinding.RalroroItemSummaryPortfolioStatisticsBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.DelegateAdapter2

class SummaryStatisticsDelegate :
    DelegateAdapter2<PortfolioStatisticsSummaryModel, RalroroItemSummaryPortfolioStatisticsBinding>() {

    override val inflater = SummaryStatisticsInflater

    override fun isForViewType(item: ItemType): Boolean = item is PortfolioStatisticsSummaryModel

    override fun checkContentsSame(oldItem: PortfolioStatisticsSummaryModel, newItem: PortfolioStatisticsSummaryModel) = true

    override fun createChangePayload(oldItem: PortfolioStatisticsSummaryModel, newItem: PortfolioStatisticsSummaryModel) =
        newItem as PortfolioStatisticsSummaryModel

    override fun bindItem(
        holder: BindingViewHolder<RalroroItemSummaryPortfolioStatisticsBinding>,
        item: PortfolioStatisticsSummaryModel
    ) {
        bind(holder, item)
    }

    override fun bindItemWithPayloads(
        holder: BindingViewHolder<RalroroItemSummaryPortfolioStatisticsBinding>,
        item: PortfolioStatisticsSummaryModel,
        payloads: List<Any>
    ) {
        payloads.firstNotNullOfOrNull { it as? PortfolioStatisticsSummaryModel }?.let { bind(holder, it) }
    }

    /**
     * These bar settings are fixed and do not depend on the model, so they are set once per
     * created view and not on each bind.
     */
    override fun onViewCreated(holder: BindingViewHolder<RalroroItemSummaryPortfolioStatisticsBinding>) {
        holder.binding.stackedBar.apply {
            setCornerRadius(2f)
            setDividerWidth(2f)
            setMinimalStackPercent(2f)
        }
    }

    private fun bind(
        holder: BindingViewHolder<RalroroItemSummaryPortfolioStatisticsBinding>,
        entity: PortfolioStatisticsSummaryModel
    ) {
        holder.item = entity

        with(holder.binding) {
            titleTextView.text = entity.title
            moneyTextView.text = entity.money

            // Items are applied once the bar has been laid out
            stackedBar.post {
                stackedBar.setItems(entity.parts)
            }
        }
    }
}
