/*
 * Orders tab screen. It shows orders, status filters, loading rows and error rows in a recycler
 * inside a swipe-refresh layout. The activity-scoped view model publishes three LiveData streams.
 * The fragment observes them and hands them to renderStatuses, renderSelectedStatus and
 * renderOrders. A reload is requested as Retry on every resume and on each pull-to-refresh.
 * OnScreenVisible is sent whenever the tab is made visible. Pull-to-refresh is turned off while
 * the fragment is paused.
 */
package ru.telvoro.brinenor.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import broker.OrdersViewModel
import elrarix.delegates.ErrorDelegate
import elrarix.delegates.LoadingItemDelegate
import ru.telvoro.elrarix.ui.view.MainTabContainer
import ru.telvoro.brinenor.R
import ru.telvoro.brinenor.databinding.BrinenorOrdersFmtBinding
import ru.telvoro.brinenor.presentation.model.OrdersEvent
import ru.telvoro.brinenor.presentation.model.OrdersState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import viewutils.applyJigglingBackground
import viewutils.applyMonopolyStyle
import kotlin.LazyThreadSafetyMode

class OrdersFragment :
    CoreMvvmFragment<OrdersState, OrdersEvent, OrdersViewModel>(R.layout.brinenor_orders_fmt), MainTabContainer {

    internal val viewBinding: BrinenorOrdersFmtBinding by e_2.K(
        this, BrinenorOrdersFmtBinding::bind, emptyVbCallback()
    )

    /**
     * Built once per fragment and then reattached to every new recycler view. Its row handlers
     * come from ModuleProvider.
     */
    internal val adapter by lazy {
        CompositeAdapter(
            ModuleProvider.get().orderDelegate,
            StatusFilterDelegate(ModuleProvider.get().statusFilterItemClickEvent, false),
            LoadingItemDelegate(),
            ErrorDelegate(ModuleProvider.get().retryEvent),
        )
    }

    override val viewModel: OrdersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), ModuleProvider.get().ordersViewModelFactory).get(
            OrdersViewModel::class.java
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties each subscription to the current view. The
        // subscriptions stop when that view is destroyed.
        viewModel.emptyState.observe(viewLifecycleOwner, ::renderStatuses)
        viewModel.loadingState.observe(viewLifecycleOwner, ::renderSelectedStatus)
        viewModel.contentState.observe(viewLifecycleOwner, ::renderOrders)
    }

    override fun onPause() {
        super.onPause()
        // Pull-to-refresh is disabled while the fragment is paused and enabled again in onResume.
        viewBinding.swipeRefreshLayout.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        viewBinding.swipeRefreshLayout.isEnabled = true
        // Retry is sent on every resume, the first one included, so the list is reloaded each time
        // the screen comes back.
        viewModel.perform(OrdersEvent.Retry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // This needs the qualifier. Inside with(recyclerView), a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@OrdersFragment.adapter
            applyMonopolyStyle()
        }

        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh sends the same Retry event that onResume sends.
            viewModel.perform(OrdersEvent.Retry)
        }

        viewBinding.root.applyJigglingBackground()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Only the change to visible sends an event. Hiding the tab sends nothing.
        if (menuVisible) {
            viewModel.perform(OrdersEvent.OnScreenVisible)
        }
    }

    override fun onAttachInit() = Unit

    companion object

}
