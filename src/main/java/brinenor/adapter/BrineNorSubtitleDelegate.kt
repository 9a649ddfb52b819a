/*
 * Delegate for SubtitleItem rows. It writes the item's text into the subtitle view and then sets
 * that view's visibility from the text.
 */
package brinenor.adapter

import app.common5.setVisibilityIfNotBlank
import app.items.SubtitleItem
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsSubtitleBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class BrineNorSubtitleDelegate : DelegateAdapter2<DelegateAdapter.ItemType, BrinenorItemHistoryDetailsSubtitleBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is SubtitleItem
    }

    override fun bindingInflater() = BrineNorSubtitleBindingInflater

    override fun bindItem(holder: BindingViewHolder<BrinenorItemHistoryDetailsSubtitleBinding>, item: DelegateAdapter.ItemType) {
        // The cast throws ClassCastException for any item that is not a SubtitleItem, which
        // isForViewType screens out.
        val subtitle = item as SubtitleItem

        holder.binding.subtitle.text = subtitle.text

        // Called after the text is written, so the visibility check sees the current subtitle.
        with(holder.binding.subtitle) {
            setVisibilityIfNotBlank()
        }
    }
}
