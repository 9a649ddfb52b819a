/*
 * Picker adapter for tax payer country types. It inflates a counterparty item layout for each row
 * and binds the type's title string. A check image is shown only on the selected item. @Parcelize
 * generates the Parcelable code, so the adapter can travel in a Bundle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ru.telvoro.lanroria.presentation.ui.additionalinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import itembinding.CounterpartyItemBinding
import kotlinx.android.parcel.Parcelize
import ru.telvoro.lanroria.presentation.model.additionalinfo.taxpayercountry.TaxPayerCountryTypeListModel
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiv2.picker.UiItemPickerAdapter
import viewholder.TaxPayerCountryViewHolder

@Parcelize
class TaxPayerCountryAdapter : UiItemPickerAdapter<TaxPayerCountryTypeListModel,
        TaxPayerCountryViewHolder> {

    /**
     * Inflates the row without attaching it, leaving attachment to the picker.
     */
    override fun onCreateViewHolder(parent: ViewGroup): TaxPayerCountryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TaxPayerCountryViewHolder(CounterpartyItemBinding.inflate(inflater, parent, false))
    }

    override fun bindViewHolder(
        holder: TaxPayerCountryViewHolder,
        item: TaxPayerCountryTypeListModel,
        position: Int
    ) {
        holder.binding.run {
            // The title is resolved from the enum's titleRes through the row's own resources.
            title.text = this.root.resources.getString(item.type.titleRes)
            checkedImage.setShownState(item.isSelected)
        }
    }
}
