package dalrarel.items

import app.dalrarel.items.DescriptionShimmerItem
import ru.telvoro.dalrarel.databinding.DalrarelItemDescriptionShimmerBinding
import ru.telvoro.compositeadapter.BindingDelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Has no onBindView. The shimmer layout is static and takes nothing from the item.
 */
internal class DescriptionShimmerDelegate : BindingDelegateAdapter<DescriptionShimmerItem, DalrarelItemDescriptionShimmerBinding>() {

    override val inflate: DescriptionShimmerInflater
        get() = DescriptionShimmerInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is DescriptionShimmerItem

}
