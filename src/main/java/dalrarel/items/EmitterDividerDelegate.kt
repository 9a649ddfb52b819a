/*
 * Puts an emitter divider row in the list for each EmitterDividerItem. With no bind override,
 * nothing here writes item data into it.
 */
package dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.dalrarel.items.EmitterDividerItem
import ru.telvoro.dalrarel.databinding.DalrarelItemEmitterDividerBinding
import ru.telvoro.compositeadapter.DelegateAdapter

internal class EmitterDividerDelegate : DelegateAdapter2<EmitterDividerItem, DalrarelItemEmitterDividerBinding>() {

    override val inflater: EmitterDividerInflater
        get() = EmitterDividerInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is EmitterDividerItem

}
