/*
 * Renders one FNS accrual row. It claims AccrualsFnsModel items and inflates AccrualsItemBinding
 * through the shared lambda. Each bind replaces the swipe and click listeners, building them from
 * this delegate and the holder. It then fills the title, the amount and an optional load date. The
 * two constructor handlers are exposed as fields for those listener objects to read.
 */
package garlavex.delegates

import priroren.AccrualsItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.accruals.factory.FnsAccrualClickHandler
import app.resources11.StringResources
import java.text.SimpleDateFormat
import java.util.Locale
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsStatesModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.ui.view.UiSwipeLayout
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show

class FnsAccrualsDelegate(
    @JvmField val onClickDetails: FnsAccrualClickHandler,
    @JvmField val onClickRemove: FnsAccrualClickHandler
) : ViewBindingDelegateAdapter() {
    /**
     * The shared inflater lambda, which bindingInflater also returns.
     */
    override val inflater = AccrualsItemInflater2.inflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is AccrualsForFnsStatesModel.AccrualsFnsModel

    override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType) =
        (oldItem as AccrualsForFnsStatesModel.AccrualsFnsModel).fnsEntity ==
            (newItem as AccrualsForFnsStatesModel.AccrualsFnsModel).fnsEntity

    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType) =
        (oldItem as AccrualsForFnsStatesModel.AccrualsFnsModel).fnsEntity.id ==
            (newItem as AccrualsForFnsStatesModel.AccrualsFnsModel).fnsEntity.id

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AccrualsItemBinding {
        return inflater
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // Smart-casts item for the rest of the method; an item of any other type throws
        // ClassCastException here.
        item as AccrualsForFnsStatesModel.AccrualsFnsModel
        // Обработка свайпа
        (holder.binding as AccrualsItemBinding).root.setOnSwipeListener(FnsSwipeListener(this, holder))

        with(holder.binding as AccrualsItemBinding) {
            // Обработка кликов
            removeLayout.setOnClickHandler(FnsClickHandler(holder, this@FnsAccrualsDelegate, item, 0))
            // Both areas get the same handler class, told apart only by the trailing 0 or 1.
            itemLayout.setOnClickHandler(FnsClickHandler(holder, this@FnsAccrualsDelegate, item, 1))

            // Установка данных
            if (cachedTitle == null) {
                // Resolved once from the first bound view's context and reused for every later
                // row.
                cachedTitle = root.context.getString(StringResources.accruals_list_item_title_fns)
            }
            titleTextView.text = cachedTitle
            amountTextView.currency = item.fnsEntity.currency.symbol
            amountTextView.fractionDigits = 2
            // Whole amounts drop decimals: 150.0 % 1 == 0.0 gives 0 digits, while 150.5 keeps
            // the fraction digits set above.
            amountTextView.fractionDigits =
                if (item.fnsEntity.amount % 1 == 0.0) 0 else amountTextView.fractionDigits
            amountTextView.amount = item.fnsEntity.amount
            // A null loadDate hides the view. Hiding it, rather than skipping it, keeps a reused
            // holder from showing a date set by an earlier bind.
            item.fnsEntity.loadDate?.let {
                dateTextView.show()
                dateTextView.text = dateFormat.format(it)
            } ?: dateTextView.hide()
        }
    }

    /**
     * Formats as day, full month name and year, in the default locale read when the delegate is
     * created.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

    @JvmField
    var cachedTitle: String? = null

    @JvmField
    var swipeLayout: UiSwipeLayout? = null

    @JvmField
    var lastTitleResId: Int? = null
}
