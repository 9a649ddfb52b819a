/*
 * Adapter delegate that claims SecuritiesPagingLoadingItem entries, inflates them through
 * LoadingItemInflater and, on each bind, applies the item's optional background drawable to the
 * root layout.
 */
package app.dalrarel.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dalrarel.databinding.DalrarelSecuritiesLoaddingItemBinding
import app.dalrarel.items.SecuritiesPagingLoadingItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import androidx.core.content.ContextCompat

internal class LoadingItemDelegate : DelegateAdapter2<SecuritiesPagingLoadingItem, DalrarelSecuritiesLoaddingItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DalrarelSecuritiesLoaddingItemBinding = LoadingItemInflater

    override fun isForViewType(item: ItemType): Boolean {
        return item is SecuritiesPagingLoadingItem
    }

    override fun bindItem(holder: BindingViewHolder<DalrarelSecuritiesLoaddingItemBinding>, entity: SecuritiesPagingLoadingItem): Unit = with(holder) {
        val drawableRes = entity.backgroundDrawableRes
        // A null resource id gives a null drawable, which clears the background, so a reused row
        // does not keep the previous item's background.
        val backgroundDrawable = drawableRes?.let { ContextCompat.getDrawable(context, it) }
        binding.rootLayout.background = backgroundDrawable
    }
}
