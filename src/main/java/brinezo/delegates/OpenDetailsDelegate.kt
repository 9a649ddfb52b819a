/*
 * Shows an OpenDetailsItem as a clickable label row. OperationDetailsInflater supplies the
 * LabelLayoutBinding, and bindItem sets the label from the item's title and installs a
 * ClickDispatcher on the whole row. Holders are reused, but each bind replaces the previous
 * listener, so a click reaches the item bound most recently.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.viewbinding.screens.LabelLayoutBinding
import click.ClickDispatcher
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.presentation.model.OpenDetailsItem

internal class OpenDetailsDelegate : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is OpenDetailsItem

    override val inflater = OperationDetailsInflater

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> = inflater

    override fun bindItem(holder: BindingViewHolder<*>, type: DelegateAdapter.ItemType): Unit = with(holder) {
        // Only items accepted by isForViewType reach this cast. Any other type would throw
        // ClassCastException.
        val item = type as OpenDetailsItem

        with(binding as LabelLayoutBinding){
            label.text = item.title
            // 11 selects the shared handler's variant for this item
            root.setOnClickListener(ClickDispatcher(item, 11))
        }
    }
}
