/*
 * Shows an error row with a retry button, and a click on that button calls the supplied retryClick
 * callback. When the view is created, the helper caches the root's measured height. Every bind
 * then asks the helper to adjust the root height so the row fits the recycler's remaining space.
 */
package dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.dalrarel.items.DescriptionErrorItem
import recyclerspace.RemainingRecyclerSpaceHelper
import ru.telvoro.elrarix.ui.recycler.RemainingRecyclerSpaceHeightAdapter
import ru.telvoro.dalrarel.databinding.DalrarelItemDescriptionErrorBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

internal class DescriptionErrorDelegate(
    private val retryClick: () -> Unit,
) : DelegateAdapter2<DescriptionErrorItem, DalrarelItemDescriptionErrorBinding>(),
        RemainingRecyclerSpaceHeightAdapter {

    /**
     * A single helper serves every error row this delegate creates and binds.
     */
    val remainingSpaceHelper = RemainingRecyclerSpaceHelper()

    override val inflater: DescriptionErrorInflater
        get() = DescriptionErrorInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is DescriptionErrorItem

    override fun bindItem(holder: BindingViewHolder<DalrarelItemDescriptionErrorBinding>, entity: DescriptionErrorItem): Unit = with(holder) {
        remainingSpaceHelper.adjustHeightToFit(binding.root)
    }

    override fun onViewCreated(holder: BindingViewHolder<DalrarelItemDescriptionErrorBinding>): Unit = with(holder) {
        binding.status.setOnButtonClickListener { retryClick() }
        remainingSpaceHelper.cacheMeasuredHeight(binding.root)
    }

}
