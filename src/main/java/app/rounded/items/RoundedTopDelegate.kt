/*
 * Chooses the rounded-top layout for every DetailItemType item. That layout is inflated through
 * RoundedTopInflater into a ContainerFrameBinding.
 */
package app.rounded.items

import app.binding7.ContainerFrameBinding
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class RoundedTopDelegate : DelegateAdapter2<DelegateAdapter.ItemType, ContainerFrameBinding>() {

    override val inflater = RoundedTopInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is DetailItemType
    }
}
