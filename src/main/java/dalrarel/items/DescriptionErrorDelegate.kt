package dalrarel.items

import app.dalrarel.items.DescriptionErrorItem
import recyclerspace.RemainingRecyclerSpaceHelper
import ru.telvoro.elrarix.ui.recycler.RemainingRecyclerSpaceHeightAdapter
import ru.telvoro.dalrarel.databinding.DalrarelItemDescriptionErrorBinding
import ru.telvoro.compositeadapter.BindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

internal class DescriptionErrorDelegate(
    private val retryClick: () -> Unit,
) : BindingDelegateAdapter<DescriptionErrorItem, DalrarelItemDescriptionErrorBinding>(),
        RemainingRecyclerSpaceHeightAdapter {

    /**
     * One helper per delegate, shared by every view holder this delegate creates.
     */
    val remainingSpaceHelper = RemainingRecyclerSpaceHelper(5)

    override val inflate: DescriptionErrorInflater
        get() = DescriptionErrorInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is DescriptionErrorItem

    override fun BindingViewHolder<DescriptionErrorItem, DalrarelItemDescriptionErrorBinding>.onBindView(entity: DescriptionErrorItem) {
        // Runs on every bind, so a recycled error row is resized again for its current position.
        remainingSpaceHelper.adjustHeightToFit(binding.root)
    }

    override fun BindingViewHolder<DescriptionErrorItem, DalrarelItemDescriptionErrorBinding>.onViewCreated() {
        binding.status.setOnButtonClickListener { retryClick() }
        // The height is cached at creation, before any bind. onBindView then resizes the row using
        // this cached value.
        remainingSpaceHelper.cacheMeasuredHeight(binding.root)
    }

}
