/*
 * Hosts a two-tab pager, History then Orders, with swiping turned off. On attach it takes an
 * events component from a shared holder, which supplies the view-model factory, and it releases
 * the holder's component when the fragment is destroyed. onViewCreated shows either the app bar or
 * a stub, depending on the tab style. It then builds the pager adapter, whose TabData lambdas call
 * the view model's onTabSelected with their tab and the start tab, and wires the tab strip to the
 * pager step by step. Finally it jumps to the start tab and sends OnScreenVisible. onDestroyView
 * undoes the wiring and drops the adapter.
 */
package ru.telvoro.brinenor.presentation.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.paging.k2_2
import app.galrivex.BrineNorComponentHolder
import brinenor.R
import app.util.ArgumentsHelper
import component.EventsComponent
import ru.telvoro.elrarix.ui.TabScreenStyle
import ru.telvoro.elrarix.ui.view.MainTabContainer
import ru.telvoro.brinenor.databinding.BrinenorFmtEventsBinding
import ru.telvoro.brinenor.presentation.model.EventsState
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.brinenor.presentation.model.EventsViewEvent
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.trackViewOpened
import app.amountinput.TabData
import app.amountinput.TabPageChangeListener
import app.amountinput.TabPagerAdapter
import app.amountinput.TabsBinder
import app.resources13.DrawableResources
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import broker.EventsViewModel

class EventsFragment :
    CoreMvvmFragment<EventsState, EventsViewEvent, EventsViewModel>(R.layout.brinenor_fmt_events),
    MainTabContainer {

    /**
     * Assigned in onAttachInit. Reading it before then, for example through viewModel, throws
     * because it is lateinit.
     */
    lateinit var brineNorComponent: EventsComponent

    /**
     * This order fixes the pager positions: History at 0 and Orders at 1. Because History() is a
     * fresh instance, indexOf finds the start tab only if EventsTab equality matches it.
     */
    internal val tabs: List<EventsTab> = listOf(EventsTab.History(), EventsTab.Orders)

    override fun onFragmentDestroyed() {
        BrineNorComponentHolder.INSTANCE.releaseComponent()
    }

    override fun onAttachInit() {
        brineNorComponent = BrineNorComponentHolder.INSTANCE.getComponent32().eventsComponent()
    }

    /**
     * Built on first access with the component's factory. LazyThreadSafetyMode.NONE skips locking,
     * so the first access must come from the main thread.
     */
    override val viewModel: EventsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, brineNorComponent.viewModelFactory())[EventsViewModel::class.java]
    }

    private val viewBinding: BrinenorFmtEventsBinding by e_2.K(
        this,
        BrinenorFmtEventsBinding::bind,
        emptyVbCallback()
    )
    /**
     * Falls back to PORTFOLIO when the argument is missing or is not a TabScreenStyle.
     */
    private val tabStyle: TabScreenStyle by lazy {
        (arguments?.get("TAB_STYLE_KEY") as? TabScreenStyle) ?: TabScreenStyle.PORTFOLIO
    }

    override fun onDestroyView() {
        // The tab wiring and the adapter are dropped before super runs, so the pager holds nothing
        // from the old view.
        tabsMediator?.detach()
        tabsMediator = null
        viewBinding.viewPager.adapter = null
        super.onDestroyView()
    }

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var tabsMediator: TabsBinder? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views start hidden, and the style below then shows exactly one of them.
        viewBinding.appBar.visibility = View.GONE
        viewBinding.stubView.visibility = View.GONE
        if (tabStyle.isEnabled) {
            viewBinding.appBar.visibility = View.VISIBLE
            viewBinding.coordinatorLayout.trackViewOpened()
        } else {
            viewBinding.stubView.visibility = View.VISIBLE
            // Without the app bar, the content is pushed down by this dimension and the root gets
            // a tinted background with rounded top corners.
            val padding = resources.getDimensionPixelOffset(R.dimen.brinenor_history_order_container_top_padding)
            viewBinding.contentLayout.setPadding(0, padding, 0, 0)
            this.view?.setBackgroundResource(DrawableResources.ui_v2_bg_rounded_20_top)
            this.view?.backgroundTintList = ColorStateList.valueOf(
                requireContext().getThemeColor(ViennaColorIds.vienna_background_alt_primary)
            )
        }

        // A required argument; a missing or wrongly typed value fails fast here with
        // IllegalArgumentException.
        val startTab: EventsTab = requireArguments().get("PAYLOAD_KEY") as? EventsTab
            ?: throw IllegalArgumentException("No value found by key: PAYLOAD_KEY. Check argument KEY and value type")

        val viewPager = viewBinding.viewPager
        viewPager.adapter = TabPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            tabs.map {
                TabData(title = getString(it.titleResId)) { viewModel.onTabSelected(it, startTab) }
            }
        )
        // With swiping off, pages change only through the tab strip or setCurrentItem.
        viewPager.isUserInputEnabled = false

        // Attach the tabs view to the pager, replacing a previously attached mediator
        tabsMediator?.detach()
        val tabsView = viewBinding.tabsView
        val mediator = TabsBinder(tabsView, { position -> getString(tabs[position].titleResId) }, viewPager, {})
        if (mediator.attached) {
            throw IllegalStateException("ViennaTabsMediator is already attached")
        }
        // The mediator takes the pager's adapter, which was set just above; without it the next
        // check throws.
        mediator.adapter = viewPager.adapter
        if (mediator.adapter == null) {
            throw IllegalStateException("ViennaTabsMediator attached before ViewPager2 has an adapter")
        }
        mediator.attached = true
        val pageChangeCallback = TabPageChangeListener(tabsView)
        viewPager.b(pageChangeCallback)
        mediator.pageChangeCallback = pageChangeCallback
        // Tab taps are routed to the mediator's handler.
        tabsView.setOnTabSelectedListener(mediator::onViennaTabSelected)
        val dataObserver = k2_2(mediator, 3)
        mediator.adapter?.registerAdapterDataObserver(dataObserver)
        // The observer is kept on the mediator alongside the adapter and the page callback.
        mediator.dataObserver = dataObserver
        // Runs only after the adapter, callback, listener and observer are all in place.
        mediator.populateTabs()
        // Stored so that onDestroyView, or a later onViewCreated, can detach it.
        tabsMediator = mediator

        // A missing key reads as false, so the back arrow appears only when the key is set to
        // true.
        if (arguments?.getBoolean("SHOW_BACK_BUTTON_KEY") == true) {
            viewBinding.toolbar.setNavigationIcon(ViennaIconIds.vienna_icon_back)
            viewBinding.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // Jumps to the start tab without a scroll animation.
        viewBinding.viewPager.setCurrentItem(tabs.indexOf(startTab), false)

        val sourceParams: SyviMexTabScreen.SourceParams? = arguments?.let {
            ArgumentsHelper.getParcelable(it, "SOURCE_KEY", SyviMexTabScreen.SourceParams::class.java)
        }
        // Sent last, once the pager and tabs are ready. sourceParams is null when the fragment has
        // no arguments.
        viewModel.handleViewEvent(EventsViewEvent.OnScreenVisible(sourceParams = sourceParams))
    }

    companion object
}
