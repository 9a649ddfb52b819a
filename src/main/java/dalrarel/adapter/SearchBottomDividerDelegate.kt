/*
 * Binds a divider row shown after search results, built by SearchBottomDividerInflater. Its inner
 * view is hidden for the last item.
 */
package dalrarel.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dalrarel.items.SearchBottomDividerItem
import app.ui.binding2.LinearContentBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class SearchBottomDividerDelegate :
    DelegateAdapter2<SearchBottomDividerItem, LinearContentBinding>() {
    override val inflater: Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(
        name = "parent"
    ) ViewGroup?, @ParameterName(name = "attachToParent") Boolean, LinearContentBinding> = SearchBottomDividerInflater

    /**
     * Matches only SearchBottomDividerItem instances.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is SearchBottomDividerItem

    override fun bindItem(
        holder: BindingViewHolder<LinearContentBinding>,
        item: SearchBottomDividerItem
    ) {
        val nextItemTopView: View = holder.binding.contentView
        // GONE rather than INVISIBLE, so the last item's view takes no space. Every other bind
        // sets VISIBLE again, so a holder reused after showing the last item gets its view back.
        nextItemTopView.visibility = if (item.isLastItem) View.GONE else View.VISIBLE
    }
}
