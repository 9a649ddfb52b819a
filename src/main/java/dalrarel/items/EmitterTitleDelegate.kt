/*
 * Fills an emitter heading row with the item's title and subtitle text on every bind. Nothing else
 * about the row is changed here, and the delegate matches EmitterTitle items by type.
 */
package dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.dalrarel.items.EmitterTitle
import ru.telvoro.dalrarel.databinding.DalrarelItemEmitterTitleBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

internal class EmitterTitleDelegate : DelegateAdapter2<EmitterTitle, DalrarelItemEmitterTitleBinding>() {

    override val inflater: EmitterTitleInflater
        get() = EmitterTitleInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is EmitterTitle

    override fun bindItem(holder: BindingViewHolder<DalrarelItemEmitterTitleBinding>, entity: EmitterTitle): Unit = with(holder) {
        binding.title.text = entity.title
        binding.subtitle.text = entity.subtitle
    }

}
