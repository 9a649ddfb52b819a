package app.dalrarel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dalrarel.databinding.DalrarelSecuritiesLoaddingItemBinding
import app.dalrarel.items.SecuritiesPagingLoadingItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import androidx.core.content.ContextCompat

class LoadingItemDelegate : ViewBindingDelegateAdapter<SecuritiesPagingLoadingItem, DalrarelSecuritiesLoaddingItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DalrarelSecuritiesLoaddingItemBinding = LoadingItemInflater

    override fun isForViewType(item: ItemType): Boolean {
        return item is SecuritiesPagingLoadingItem
    }

    /**
     * The background comes from each item and is set on every bind, so a reused holder never keeps
     * the previous item's background.
     */
    override fun BindingViewHolder<DalrarelSecuritiesLoaddingItemBinding>.bindItem(entity: SecuritiesPagingLoadingItem) {
        val drawableRes = entity.backgroundDrawableRes
        val backgroundDrawable = ContextCompat.getDrawable(context, drawableRes)
        binding.rootLayout.background = backgroundDrawable
    }
}
