/*
 * Adapter delegate that accepts only LoadingShimmerItem entries and builds their views through
 * LoadingShimmerInflater's binding inflate function.
 */
package app.dalrarel.shimmer

import app.dalrarel.items.LoadingShimmerItem
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class LoadingShimmerDelegate : ViewBindingDelegateAdapter() {
    override val inflater = LoadingShimmerInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is LoadingShimmerItem
}
