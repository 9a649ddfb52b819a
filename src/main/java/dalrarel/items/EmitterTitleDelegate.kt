package dalrarel.items

import app.dalrarel.items.EmitterTitle
import ru.telvoro.dalrarel.databinding.DalrarelItemEmitterTitleBinding
import ru.telvoro.compositeadapter.BindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

internal class EmitterTitleDelegate : BindingDelegateAdapter<EmitterTitle, DalrarelItemEmitterTitleBinding>() {

    override val inflate: EmitterTitleInflater
        get() = EmitterTitleInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is EmitterTitle

    /**
     * Both texts are set on every bind so a recycled row never keeps an earlier title or subtitle.
     */
    override fun BindingViewHolder<EmitterTitle, DalrarelItemEmitterTitleBinding>.onBindView(entity: EmitterTitle) {
        binding.title.text = entity.title
        binding.subtitle.text = entity.subtitle
    }

}
