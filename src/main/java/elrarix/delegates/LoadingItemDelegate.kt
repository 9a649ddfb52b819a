/*
 * Shows a loading row that fills the space left in the list. It caches the view's measured height
 * when the view is created and refits it on each bind, using a helper shared by all its holders.
 */
package elrarix.delegates

import recyclerspace.RemainingRecyclerSpaceHelper
import app.items.LoadingItemType
import ru.telvoro.elrarix.databinding.ElrarixLoadingItemBinding
import ru.telvoro.elrarix.ui.recycler.RemainingRecyclerSpaceHeightAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class LoadingItemDelegate : DelegateAdapter2<LoadingItemType, ElrarixLoadingItemBinding>(), RemainingRecyclerSpaceHeightAdapter {

    /**
     * One helper per delegate instance; every loading holder it creates uses the same cached
     * measurements.
     */
    private val remainingSpace = RemainingRecyclerSpaceHelper()

    override val inflater = LoadingItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is LoadingItemType

    /**
     * Contents always count as unchanged; item identity is left to the base class's
     * checkItemsSame.
     */
    override fun checkContentsSame(oldItem: LoadingItemType, newItem: LoadingItemType) = true

    override fun bindItem(holder: BindingViewHolder<ElrarixLoadingItemBinding>, entity: LoadingItemType): Unit = with(holder) {
        // Refitting on every bind lets a recycled loading view match the space now left in the
        // list.
        remainingSpace.adjustHeightToFit(binding.root)
    }

    override fun onViewCreated(holder: BindingViewHolder<ElrarixLoadingItemBinding>): Unit = with(holder) {
        remainingSpace.cacheMeasuredHeight(binding.root)
    }
}
