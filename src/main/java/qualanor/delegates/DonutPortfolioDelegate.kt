/*
 * Adapter delegate that renders DonutChartItem entries through the donut binding. onViewCreated
 * configures the chart once for each new holder. Full binds and payload binds both go through the
 * companion bindItem, which records the item on the holder and then fills the title, the money
 * text and the chart stacks. createChangePayload hands the new item over as the payload, and
 * bindItemWithPayloads rebinds from that payload.
 */
package qualanor.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding2.DonutChartBinding
import app.model2.DonutChartItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class DonutPortfolioDelegate :
	DelegateAdapter2<DelegateAdapter.ItemType, DonutChartBinding>() {

	companion object {
		/**
		 * Главный метод отрисовки вьюхи. Хранит в себе все присваивания и обработки значений. Вызов методом bind в делегате и bindWithPayloads.
		 *
		 * @param holder ViewHolder, содержащий сам Binding
		 * @param item Показатели для отображения
		 */
		@JvmStatic
		private fun bindItem(
			holder: BindingViewHolder<*>,
			item: DonutChartItem,
		) {
			// The companion takes a star-projected holder, so the binding has to be cast back to
			// DonutChartBinding here.
			val binding = holder.binding as DonutChartBinding
			// Storing the item keeps the holder pointing at the latest data, including after a
			// payload-only rebind.
			holder.item = item
			with(binding) {
				titleTextView.text = item.title
				moneyTextView.text = item.money
				donutChart.setData(item.stacks)
			}
		}
	}

	override val inflater = DonutPortfolioBindingInflater

	override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
		return item is DonutChartItem
	}

	override fun bindItem(holder: BindingViewHolder<DonutChartBinding>, item: DelegateAdapter.ItemType) {
		// The cast matches isForViewType, which accepts only DonutChartItem.
		Companion.bindItem(holder, item as DonutChartItem)
	}

	override fun onViewCreated(holder: BindingViewHolder<DonutChartBinding>) {
		val binding = holder.binding as DonutChartBinding
		with(binding.donutChart) {
			// These chart settings are applied once for each created holder, not on every bind.
			setDividerDegree(2F)
			setMinimalStackPercent(2f)
		}
	}

	override fun bindItemWithPayloads(
		holder: BindingViewHolder<DonutChartBinding>,
		item: DelegateAdapter.ItemType,
		payloads: List<Any>,
	) {
		// Only the first payload that is a DonutChartItem is used; if no payload is one, the view
		// keeps its current content.
		payloads.firstNotNullOfOrNull { payload -> payload as? DonutChartItem }?.let { payload ->
			Companion.bindItem(holder, payload)
		}
	}

	/**
	 * Reports contents as the same for every pair of items.
	 */
	override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType) = true

	override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DonutChartBinding {
		return inflater
	}

	/**
	 * The new item must be a DonutChartItem or this cast throws.
	 */
	override fun createChangePayload(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType) =
		newItem as DonutChartItem
}
