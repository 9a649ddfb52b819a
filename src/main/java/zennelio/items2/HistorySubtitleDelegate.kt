/*
 * Binds SubtitleItem rows by writing the item text into subtitleText and then letting that text
 * decide the view's visibility.
 */
package zennelio.items2

import adapter.sticky.SubtitleItem
import bindings.TitleSubtitleBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import app.common5.setVisibilityIfNotBlank

class HistorySubtitleDelegate : DelegateAdapter2<SubtitleItem, TitleSubtitleBinding>() {

    override val inflater = HistorySubtitleInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is SubtitleItem

    override fun bindItem(holder: BindingViewHolder<TitleSubtitleBinding>, entity: SubtitleItem): Unit = with(holder) {
        binding.subtitleText.setText(entity.text)
        // Called after setText, so it sees the text of the current entity rather than whatever the
        // view held before.
        setVisibilityIfNotBlank(binding.subtitleText)
    }
}
