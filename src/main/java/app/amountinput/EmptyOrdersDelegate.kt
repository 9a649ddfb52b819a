/*
 * Shows an empty-orders status item stretched over the remaining list space. The same helper
 * records the view's measured height when a holder is created and adjusts that height on every
 * bind. The status button's click is wired once at creation and forwards to the handler with no
 * arguments.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import recyclerspace.RemainingRecyclerSpaceHelper
import app.broker.bindings.StatusPairBinding
import app.brinenor.ui2.OrdersFragmentAction
import app.items.EmptyItemType
import ru.telvoro.elrarix.ui.recycler.RemainingRecyclerSpaceHeightAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class EmptyOrdersDelegate(
    private val buttonClickHandler: OrdersFragmentAction
) : ViewBindingDelegateAdapter(), RemainingRecyclerSpaceHeightAdapter {

    /**
     * Shared by all holders this delegate creates.
     */
    private val heightHelper = RemainingRecyclerSpaceHelper()
    private val emptyOrdersFactory = EmptyOrdersBindingFactory

    override fun isForViewType(p0: DelegateAdapter.ItemType): Boolean {
        return p0 is EmptyItemType
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> StatusPairBinding {
        return emptyOrdersFactory
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        val r = (holder.binding as StatusPairBinding).root
        heightHelper.adjustHeightToFit(r)
    }

    /**
     * The listener is set here rather than in bindItem, so it is installed once per holder instead
     * of on every rebind.
     */
    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val viewBinding = holder.binding
        val statusView = (viewBinding as StatusPairBinding).root
        heightHelper.cacheMeasuredHeight(statusView)
        (viewBinding as StatusPairBinding).secondaryStatus.setOnButtonClickListener { buttonClickHandler.invoke() }
    }
}
