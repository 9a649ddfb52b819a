/*
 * Renders ManifestItem rows in a delegate-based list. isForViewType claims ManifestItem instances,
 * ManifestItemInflater builds a TextLayoutBinding for each new holder, and bindItem copies the
 * item's manifest string into that binding's text view on every bind.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.viewbinding.screens.TextLayoutBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.presentation.model.ManifestItem

internal class ManifestItemDelegate : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is ManifestItem

    override val inflater = ManifestItemInflater

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> = inflater

    override fun bindItem(holder: BindingViewHolder<*>, type: DelegateAdapter.ItemType): Unit = with(holder) {
        // The cast holds only for items that isForViewType accepted; any other item type would
        // throw ClassCastException here.
        val item = type as ManifestItem

        with(binding as TextLayoutBinding){
            text.text = item.manifest
        }
    }
}
