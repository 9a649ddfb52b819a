/*
 * Shows a single error row whose height is fitted to the space left in the list, with a retry
 * button that calls onRetryClick. Each new view has its measured height cached in onViewCreated.
 * Every bind then refits that height.
 */
package elrarix.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import recyclerspace.RemainingRecyclerSpaceHelper
import app.broker.model.ErrorItem
import ru.telvoro.elrarix.databinding.ElrarixErrorItemBinding
import ru.telvoro.elrarix.ui.recycler.RemainingRecyclerSpaceHeightAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class ErrorItemDelegate(
    internal val onRetryClick: () -> Unit,
) : DelegateAdapter2<ErrorItem, ElrarixErrorItemBinding>(), RemainingRecyclerSpaceHeightAdapter {

    /**
     * One helper per delegate instance, shared by every holder this delegate creates.
     */
    private val remainingSpace = RemainingRecyclerSpaceHelper()

    override val inflater = ErrorItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is ErrorItem

    /**
     * Any two ErrorItems count as the same row with the same contents, so replacing one error with
     * another never rebinds it.
     */
    override fun checkItemsSame(oldItem: ErrorItem, newItem: ErrorItem) = true

    override fun checkContentsSame(oldItem: ErrorItem, newItem: ErrorItem) = true

    override fun bindItem(holder: BindingViewHolder<ElrarixErrorItemBinding>, entity: ErrorItem): Unit = with(holder) {
        // This runs on each bind, using the height cached when the view was created.
        remainingSpace.adjustHeightToFit(binding.root)
    }

    override fun onViewCreated(holder: BindingViewHolder<ElrarixErrorItemBinding>): Unit = with(holder) {
        // The height is cached before any bind, so adjustHeightToFit always has a cached value to
        // work from.
        remainingSpace.cacheMeasuredHeight(binding.root)
        binding.secondaryStatus.setOnButtonClickListener {
            onRetryClick()
        }
    }
}
