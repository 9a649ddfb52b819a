/*
 * Renders an error row that fills the remaining recycler space and offers a retry action. In
 * onViewCreated, once per holder, it caches the root's measured height and sets the retry
 * listener. Each bind then only re-fits the height, since nothing from ErrorItem2 is shown.
 */
package elrarix.delegates

import recyclerspace.RemainingRecyclerSpaceHelper
import app.broker.model.ErrorItem2
import ru.telvoro.elrarix.databinding.ElrarixDetailsErrorItemBinding
import ru.telvoro.elrarix.ui.recycler.RemainingRecyclerSpaceHeightAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.DelegateAdapter2

class ErrorDelegate(
    internal val onRetryClick: () -> Unit,
) : DelegateAdapter2<ItemType, ElrarixDetailsErrorItemBinding>(),
        RemainingRecyclerSpaceHeightAdapter {

    /**
     * Shared by every holder this delegate instance creates.
     */
    private val heightHelper = RemainingRecyclerSpaceHelper()

    override val inflater = ErrorItemInflater2

    override fun isForViewType(item: ItemType) = item is ErrorItem2

    override fun bindItem(holder: BindingViewHolder<ElrarixDetailsErrorItemBinding>, item: ItemType) {
        item as ErrorItem2
        heightHelper.adjustHeightToFit(holder.binding.root)
    }

    override fun onViewCreated(holder: BindingViewHolder<ElrarixDetailsErrorItemBinding>) {
        with(holder.binding) {
            heightHelper.cacheMeasuredHeight(root)

            // Set once per holder rather than per bind; it calls the constructor's onRetryClick,
            // so what a retry does comes from whoever builds the delegate, not from the item.
            negativeStatus.setOnButtonClickListener {
                onRetryClick()
            }
        }
    }
}
