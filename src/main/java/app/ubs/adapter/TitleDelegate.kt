/*
 * Shows Title items as a single text view in a composite list. TitleInflater creates the binding,
 * and bindItem sets the text.
 */
package app.ubs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.items2.Title
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemUbsTitleBinding

class TitleDelegate: ViewBindingDelegateAdapter() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcapitalcommonItemUbsTitleBinding = TitleInflater

    override fun isForViewType(item: ItemType): Boolean  = item is Title

    /**
     * Compares plain strings, so styling spans are ignored: two Titles that read the same count as
     * one item.
     */
    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        return (oldItem as Title).text.toString() == (newItem as Title).text.toString()
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val data = item as Title
        with(holder.binding as RcapitalcommonItemUbsTitleBinding) {
            noteView.text = data.text
        }
    }

    /**
     * Identity only, so a new Title with equal text is still rebound.
     */
    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean = oldItem === newItem
}
