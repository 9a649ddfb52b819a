/*
 * Places a shimmer placeholder row for any DescriptionShimmerItem. It overrides no bind step, so
 * nothing here writes item data into the inflated layout.
 */
package dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.dalrarel.items.DescriptionShimmerItem
import ru.telvoro.dalrarel.databinding.DalrarelItemDescriptionShimmerBinding
import ru.telvoro.compositeadapter.DelegateAdapter

internal class DescriptionShimmerDelegate : DelegateAdapter2<DescriptionShimmerItem, DalrarelItemDescriptionShimmerBinding>() {

    override val inflater: DescriptionShimmerInflater
        get() = DescriptionShimmerInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is DescriptionShimmerItem

}
