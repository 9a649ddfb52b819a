/*
 * Shows Text items as one colored text view in a composite list. UbsTextInflater builds the
 * binding, and bindItem sets the text and a color taken from the item.
 */
package app.ubs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.items2.Text
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemUbsTextBinding
import ru.telvoro.uiext.getColorOf

class UbsTextDelegate: ViewBindingDelegateAdapter() {
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcapitalcommonItemUbsTextBinding = UbsTextInflater

    override fun isForViewType(item: ItemType): Boolean  = item is Text

    /**
     * Items match when their text reads the same as a string. A Text whose only change is its
     * color still counts as the same item, so the change is caught by checkContentsSame instead.
     */
    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean =
            ((oldItem as Text).text.toString() == (newItem as Text).text.toString())

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val data = item as Text
        with(holder.binding as RcapitalcommonItemUbsTextBinding) {
            currencyView.text = data.text
            currencyView.setTextColor(currencyView.getColorOf(data.color))
        }
    }

    /**
     * Contents match only for the same instance, so any newly built Text is rebound.
     */
    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean = oldItem === newItem
}
