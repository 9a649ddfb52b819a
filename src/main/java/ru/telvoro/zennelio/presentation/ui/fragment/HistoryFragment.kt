/*
 * Shows an operation history list, either for the whole account or, when a security id is passed
 * in the arguments, as a tab inside a security details screen. HistoryListViewModel receives user
 * and lifecycle events through perform and pushes HistoryState into renderState. renderState
 * updates the filter chips and then shows loading, error or content items. Arguments drive the
 * layout: the security id selects the mode, the app bar flag picks background colours and sticky
 * header layouts, and the top padding becomes a leading spacer in security mode.
 */
package ru.telvoro.zennelio.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import zennelio.items.EmptyOrdersDelegate
import zennelio.items.EmptySecurityDelegate
import zennelio.items.HistoryGroupDelegate
import zennelio.items.MoneyHistoryAdapterDelegate
import zennelio.items.OperationHistoryAdapterDelegate
import zennelio.bridge.ZenneLioComponentHolder
import adapter.sticky.HistoryEmptyItem
import adapter.sticky.HistoryForSecurityEmptyItem
import elrarix.delegates.ErrorItemDelegate
import app.broker.model.ErrorItem
import zennelio.ui.HistoryScrollListener
import provider.HistoryEmptyItemProvider
import app.rounded.items.DetailItemType
import app.rounded.items.RoundedTopDelegate
import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.view.BottomButtonsContainer
import ru.telvoro.elrarix.ui.view.MainTabContainer
import ru.telvoro.elrarix.ui.view.RefreshableContainer
import ru.telvoro.zennelio.R
import ru.telvoro.zennelio.databinding.ZennelioFmtHistoryBinding
import ru.telvoro.zennelio.presentation.model.list.HistoryFilterState
import ru.telvoro.zennelio.presentation.model.list.HistoryListEvent
import ru.telvoro.zennelio.presentation.model.list.HistoryListState
import ru.telvoro.zennelio.presentation.model.list.HistoryState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.R as ViennaR
import ru.telvoro.alrazo.widget.ViennaChips
import ui.spacing.VerticalSpaceDelegate
import ui.spacing.VerticalSpaceItem
import ru.symeno.StickyHeaderDecoration
import tabs.attachToParentTab
import zennelio.presenter.HistoryListViewModel
import viewsetup.setupListView
import viewsetup.setupRootView

class HistoryFragment :
    CoreMvvmFragment<HistoryState, HistoryListEvent, HistoryListViewModel>(
        R.layout.zennelio_fmt_history
    ),
    MainTabContainer, RefreshableContainer {

    private val viewBinding: ZennelioFmtHistoryBinding by viewBinding(ZennelioFmtHistoryBinding::bind)

    override val viewModel: HistoryListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[HistoryListViewModel::class.java]
    }

    /**
     * True once chips were populated for the current view; while it is true renderState does not
     * rebuild them, so later changes to filter titles are not shown.
     */
    private var chipsInitialized: Boolean = false

    private val scrollListener = HistoryScrollListener(this)

    private lateinit var itemsProvider: HistoryEmptyItemProvider

    override fun renderState(state: HistoryState) {
        val filtersState = state.filtersState

        if (filtersState is HistoryFilterState.Filter) {
            if (!chipsInitialized) {
                viewBinding.chips.setChips(*filtersState.filters.map {
                    ViennaChips.Chip(it.title)
                }.toTypedArray())
                chipsInitialized = true
            }

            // Finds the chip whose filter matches the selected one; the result is -1 when none
            // does, and then the chip row is hidden.
            val selectedChipIndex =
                filtersState.filters.indexOfFirst { it.filterEntity == filtersState.selectedFilter }

            if (selectedChipIndex == -1) {
                // hide chips
                viewBinding.chips.hide()
            } else {
                viewBinding.chips.setActiveChip(selectedChipIndex)
                viewBinding.chips.show()
            }
        }

        when (val listState = state.listState) {
            is HistoryListState.Content -> {
                // Produces at most one placeholder item, and only for an empty history; it is
                // worded for a single security when securityId is set, and missing message
                // templates fall back to empty strings.
                val emptyItem = if (listState.history.isEmpty()) {
                    if (listState.securityId != null) {
                        HistoryForSecurityEmptyItem(
                            title = state.messages["history.list.empty.security.title"]?.template.orEmpty(),
                            subtitle = state.messages["history.list.empty.security.text"]?.template.orEmpty()
                        )
                    } else {
                        HistoryEmptyItem(
                            title = state.messages["history.list.empty.title"]?.template.orEmpty(),
                            subtitle = state.messages["history.list.empty.text"]?.template.orEmpty()
                        )
                    }.let(::listOf)
                } else listOf()

                // An empty history shows just the placeholder, otherwise just the history entries;
                // for example, 3 entries give 3 items plus any security-mode header.
                showItems(
                    items = emptyItem + (listState.history.takeIf { it.isNotEmpty() } ?: listOf()),
                    showButtons = listState.showBottomButtons,
                )
            }

            is HistoryListState.Error -> {
                // Replaces the list with one ErrorItem, whose delegate retries through refresh,
                // and passes false so the bottom buttons are hidden.
                showItems(listOf(ErrorItem), showButtons = false)
            }
            // Loading keeps the old items in the hidden recycler and shows the shimmer until
            // showItems hides it again.
            HistoryListState.Loading -> {
                viewBinding.historyRecyclerView.hide()

                viewBinding.shimmerLayout.show()
            }
        }
    }

    /**
     * Reads the security id from the fragment arguments; null selects the general history mode,
     * and requireArguments throws if the fragment has no arguments.
     */
    internal fun getSecurityId(): SecurityId? {
        return BundleCompat.getParcelable(requireArguments(), "SECURITY_ID_KEY", SecurityId::class.java)
    }

    override fun onFragmentDestroyed() {
        ZenneLioComponentHolder.cachedComponent = null
    }

    override fun onAttachInit() {
        itemsProvider = ZenneLioComponentHolder.instance.getComponent().historyEmptyItemProvider()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        val isSecurityDetailsMode = getSecurityId() != null

        // Group headers use the primary background only when the app bar is visible in general
        // mode; security mode always uses the alternate primary colour.
        historyRecyclerView.adapter = CompositeAdapter(
            HistoryGroupDelegate(
                if (!isSecurityDetailsMode && requireArguments().getBoolean("APP_BAR_VISIBLE_KEY")) {
                    ViennaR.color.vienna_background_primary
                } else {
                    ViennaR.color.vienna_background_alt_primary
                }
            ),
            OperationHistoryAdapterDelegate {
                viewModel.perform(HistoryListEvent.OnOperationClick(it))
            },
            MoneyHistoryAdapterDelegate {
                viewModel.perform(HistoryListEvent.OnMoneyOperationClick(it))
            },
            ErrorItemDelegate { refresh() },
            EmptyOrdersDelegate(),
            EmptySecurityDelegate(),
            VerticalSpaceDelegate(),
            RoundedTopDelegate()
        )

        historyRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
            j(scrollListener)

            // Sticky group headers are drawn only in general mode, with a layout matching the app
            // bar flag; security mode gets a plain alternate background instead.
            if (!isSecurityDetailsMode) {
                i(
                    StickyHeaderDecoration(
                        context = requireContext(),
                        groupLayoutResId = if (requireArguments().getBoolean("APP_BAR_VISIBLE_KEY")) {
                            R.layout.zennelio_item_history_group
                        } else {
                            R.layout.zennelio_item_history_group_alt_primary
                        },
                        groupTextViewId = R.id.zenneLioGroupTextView
                    )
                )
            } else setBackgroundResource(ViennaR.color.vienna_background_alt_primary)

            setupListView()
        }

        // In security mode pull-to-refresh is disabled and the list is bound to the parent's tab
        // through attachToParentTab.
        if (isSecurityDetailsMode) {
            refreshLayout.isEnabled = false

            root.setBackgroundColor(
                requireContext().getThemeColor(ViennaR.color.vienna_background_alt_tertiary)
            )

            historyRecyclerView.attachToParentTab(parentFragment)
        }

        refreshLayout.run {
            // The spinner is stopped at once, and the reload is left to the view model through
            // Retry.
            setOnRefreshListener {
                isRefreshing = false
                viewModel.perform(HistoryListEvent.Retry)
            }
        }

        root.setupRootView()

        chips.setOnCheckListener {
            viewModel.perform(HistoryListEvent.OnFilterClick(it))
        }
    }

    /**
     * Hides the shimmer and shows the given items. In security mode it prefixes them with a spacer
     * of TOP_PADDING_KEY height (0 when absent) and a DetailItemType header, so two history items
     * there become four adapter items.
     */
    private fun showItems(items: List<Any?>, showButtons: Boolean) {
        val securityId = getSecurityId()
        val isSecurityDetailsMode = securityId != null
        val appBarHeight = requireArguments().getInt("TOP_PADDING_KEY", 0)
        viewBinding.shimmerLayout.hide()
        if (viewBinding.historyRecyclerView.visibility != View.VISIBLE) viewBinding.historyRecyclerView.n0(0)

        viewBinding.historyRecyclerView.run {
            (adapter as CompositeAdapter).setItems(
                listOfNotNull(
                    VerticalSpaceItem(
                        appBarHeight,
                        ViennaR.color.vienna_background_alt_tertiary,
                        12
                    ).takeIf { isSecurityDetailsMode },
                    DetailItemType.takeIf { isSecurityDetailsMode },
                ) + items
            )
            show()

            // In security mode a new layout pass is requested, and a BottomButtonsContainer parent
            // is told that the history tab is selected and whether to show its buttons.
            if (isSecurityDetailsMode) {
                requestLayout()

                (parentFragment as? BottomButtonsContainer)?.selectTab(
                    tabType = SecurityDetailsTabType.HISTORY, showButtons = showButtons
                )
            }
        }
    }

    /**
     * Detaches the adapter before the view goes away and resets chipsInitialized, so a recreated
     * view builds its chips again.
     */
    override fun onDestroyView() {
        viewBinding.historyRecyclerView.run {
            n()
            adapter = null
        }
        chipsInitialized = false
        super.onDestroyView()
    }

    /**
     * Visibility events are sent on each pause and resume, so the view model knows when the screen
     * is hidden or shown.
     */
    override fun onPause() {
        super.onPause()
        viewModel.perform(HistoryListEvent.OnScreenHide)
    }

    override fun onResume() {
        super.onResume()
        viewModel.perform(HistoryListEvent.OnScreenVisible)
    }

    /**
     * Implements the container's refresh; the error item's retry action also calls it.
     */
    override fun refresh() {
        viewModel.perform(HistoryListEvent.Retry)
    }

    companion object
}
