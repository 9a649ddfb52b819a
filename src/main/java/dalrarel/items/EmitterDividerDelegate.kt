package dalrarel.items

import app.dalrarel.items.EmitterDividerItem
import ru.telvoro.dalrarel.databinding.DalrarelItemEmitterDividerBinding
import ru.telvoro.compositeadapter.BindingDelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * A static divider: only the inflated layout is shown and nothing is bound.
 */
internal class EmitterDividerDelegate : BindingDelegateAdapter<EmitterDividerItem, DalrarelItemEmitterDividerBinding>() {

    override val inflate: EmitterDividerInflater
        get() = EmitterDividerInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is EmitterDividerItem

}
