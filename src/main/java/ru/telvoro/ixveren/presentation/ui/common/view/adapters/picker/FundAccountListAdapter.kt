/*
 * Creates and fills picker rows for fund accounts. onCreateViewHolder inflates the row binding and
 * wraps it in a holder, and bindViewHolder later casts that holder's binding back to the same type
 * to copy in the item's title, subtitle and balance.
 */
package ru.telvoro.ixveren.presentation.ui.common.view.adapters.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import app.viewbinding.screens.FundAccountItemBinding
import kotlinx.parcelize.Parcelize
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.ixveren.presentation.model.FundAccountListItem
import ru.telvoro.uiv2.picker.UiItemPickerAdapter

@Parcelize
internal class FundAccountListAdapter :
    UiItemPickerAdapter<FundAccountListItem, BindingViewHolder<*>> {

    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FundAccountItemBinding =
        FundAccountItemBinding::inflate

    override fun bindViewHolder(
        holder: BindingViewHolder<*>,
        item: FundAccountListItem,
        position: Int
    ) {
        // The cast holds only for holders built by onCreateViewHolder here; a holder carrying
        // another binding type throws ClassCastException.
        with(holder.binding as FundAccountItemBinding) {
            title.text = item.title
            subtitle.text = item.subtitle

            amount.run {
                this.amount = item.balance.toDouble()
                // A null maxFractionSize falls back to zero fraction digits.
                fractionDigits = item.maxFractionSize ?: 0
                currency = item.units
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the list adds the row itself, while parent still supplies
        // the layout params.
        val binding = bindingInflater(inflater, parent, false)
        return BindingViewHolder(binding)
    }
}
