/*
 * Adapter delegate for SearchStubItem rows that shows one of two fixed stub messages in the
 * secondary text, chosen by whether a broker is present.
 */
package app.dalrarel.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dalrarel.DalraRelStrings2
import app.dalrarel.databinding.DalrarelSearchStubItemBinding
import app.dalrarel.items.SearchStubItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

class SearchStubDelegate(
    private val hasBroker: Boolean
) : DelegateAdapter2<SearchStubItem, DalrarelSearchStubItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DalrarelSearchStubItemBinding = SearchStubInflater

    override fun isForViewType(item: ItemType): Boolean {
        return item is SearchStubItem
    }

    /**
     * The item's data is not used here; hasBroker, fixed at construction, picks the same string on
     * every bind.
     */
    override fun bindItem(holder: BindingViewHolder<DalrarelSearchStubItemBinding>, entity: SearchStubItem): Unit = with(holder) {
        binding.secondaryText.setText(
            context.getString(
                if (hasBroker) {
                    DalraRelStrings2.dalrarel_search_stub
                } else {
                    DalraRelStrings2.dalrarel_search_stub_no_broker
                }
            )
        )
    }
}
