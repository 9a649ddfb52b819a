/*
 * Shows GroupTitleModel items as a title row, inflated through the shared
 * MarketTitleBindingInflater. onViewCreated applies the H3 text style to the holder's title view.
 * bindItem only copies the model's title into that view.
 */
package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.qualanor.views.MarketTitleItemBinding
import app.resources8.ViennaStyles
import ru.telvoro.qualanor.presentation.model.GroupTitleModel
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

// The `GroupTitleDelegate` class extends `BindingDelegateAdapter` and addresses group-specific UI representation and behavior.
class GroupTitleDelegate : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: ItemType): Boolean {
        return item is GroupTitleModel
    }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> MarketTitleItemBinding = MarketTitleBindingInflater.inflater

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MarketTitleItemBinding {
        return inflater
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val binding = holder.binding as MarketTitleItemBinding
        val groupTitle = item as GroupTitleModel
        binding.marketTitleView.text = groupTitle.title
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val text: MarketTitleItemBinding = holder.binding as MarketTitleItemBinding
        // This runs once per created holder, so the style stays in place across later binds that
        // change only the text.
        text.marketTitleView.setStyle(ViennaStyles.ViennaTextViewH3)
    }
}
