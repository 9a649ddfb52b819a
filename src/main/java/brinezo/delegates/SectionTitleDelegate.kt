/*
 * Binds SectionTitleItem entries to a title row. The delegate matches items by type,
 * SectionTitleInflater creates the TitleLayoutBinding, and bindItem writes the item's title into
 * it. No listeners are set, so binding only changes text.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.viewbinding.screens.TitleLayoutBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.presentation.model.SectionTitleItem

internal class SectionTitleDelegate : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is SectionTitleItem

    override val inflater = SectionTitleInflater

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> = inflater


    override fun bindItem(holder: BindingViewHolder<*>, type: DelegateAdapter.ItemType): Unit = with(holder) {
        // The cast succeeds only for items that isForViewType accepted.
        val item = type as SectionTitleItem
        with(binding as TitleLayoutBinding){
            title.text = item.title
        }
    }
}
