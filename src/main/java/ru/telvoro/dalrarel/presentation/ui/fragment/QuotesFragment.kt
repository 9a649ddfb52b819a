/*
 * Shows a chip-filtered, paged list of security quotes that is driven by a view model. User
 * actions go to the view model through viewModel.perform: chip taps, search, pull-to-refresh, sort
 * and filter events, and scrolling near the end of the list. Each QuotesState that comes back is
 * drawn by renderState, which switches on the settings state and then on the security state. For
 * each case it sets the recycler items, the recycler background, the pull-to-refresh switch, the
 * paging flag, the type chips and the sort and filter container. Dependencies are pulled from
 * QuotesComponentHolder in onAttachInit and the paging listener is built in onViewCreated, so both
 * must exist before the first state is rendered. lastSettings and the saved search button value
 * carry state across view re-creation, and setScrollEnabled toggles a header stroke timed by a
 * short animator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ru.telvoro.dalrarel.presentation.ui.fragment

import accessibility.isAccessibilityEnabled
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.camera.core.e_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dalrarel.QuotesComponentHolder
import dalrarel.R
import databinding.BrokerquotesQuotesFmtBinding
import decoration.StickyGroupTitleDecoration
import factory.QuotesModelsFactory
import insets.applyBottomInsetPadding
import insets.applyTopInsetPadding
import kotlin.LazyThreadSafetyMode
import util.LazyFactory.simpleLazy
import paging.PagingScrollListener
import quotesmodel.ErrorItem
import quotesmodel.FavoritesQuotesType
import quotesmodel.FooterItem
import quotesmodel.PageLoadingItem
import quotesmodel.QuotesType
import quotesmodel.QuotesTypesModel
import quotesmodel.SecurityQuotesType
import quotesmodel.SkeletonHeaderItem
import quotesmodel.SkeletonItem
import quotesmodel.SkeletonTitleItem
import quotesmodel.SortAndFilterContent
import quotesmodel.SortAndFilterHidden
import quotesmodel.StrategySkeletonItem
import quotesmodel.StrategySkeletonTitleItem
import quotesmodel.StubItem
import recyclerext.clearAdapterOnDestroy
import recyclerext.setItems
import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.ui.TabScreenStyle
import ru.telvoro.elrarix.ui.ext.TabScrollContainer
import ru.telvoro.elrarix.ui.view.MainTabContainer
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.dalrarel.TorraVanActions
import ru.telvoro.dalrarel.presentation.model.list.QuotesEvent
import ru.telvoro.dalrarel.presentation.model.list.QuotesState
import ru.telvoro.dalrarel.presentation.model.list.SecurityState
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.applyStatusBarPadding
import ru.telvoro.uiext.fadeIn
import ru.telvoro.uiext.getColorCompat
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setComposeContent
import ru.telvoro.uiext.setOnSafeClickListener
import ru.telvoro.uiext.setVisible
import ru.telvoro.uiext.show
import ru.telvoro.uiext.stopRefreshing
import ru.telvoro.alrazo.widget.ViennaChips
import scroll.ScrollHideViewsListener
import viewbinding.ViewBindingCallbacks
import app.chart.state.QuotesViewModel
import vienna.R as ViennaR

class QuotesFragment : CoreMvvmFragment<QuotesState, QuotesEvent, QuotesViewModel>(R.layout.dalrarel_quotes_fmt),
    MainTabContainer,
    TabScrollContainer {

    /**
     * Assigned in onAttachInit; renderState uses it to build both the list models and the chip
     * models, so it must be set before the first state arrives.
     */
    lateinit var quotesModelsFactory: QuotesModelsFactory

    lateinit var torraVanActions: TorraVanActions

    lateinit var messagesActions: MessagesActions

    lateinit var configActions: ConfigActions

    /**
     * Chips shown by the last renderChips call; their type count is compared with the new one to
     * decide whether to rebuild, and onDestroyView clears it.
     */
    private var lastSettings: QuotesTypesModel? = null
    /**
     * Created in onViewCreated; every SettingsLoaded branch and showStub touch it, so those states
     * must not be rendered before the view exists.
     */
    private lateinit var pagingListener: PagingScrollListener

    /**
     * Search button value kept while the view is destroyed: written in onDestroyView, restored in
     * onViewCreated.
     */
    private var savedSortValue: String? = null
    /**
     * When true, onResume plays the entry animation once and then clears it; translationOffset is
     * the search button's starting Y shift for that animation.
     */
    private var animateOnResume = false
    private var translationOffset = 0f

    val binding: BrokerquotesQuotesFmtBinding by e_2.K(
        this,
        { view: View -> BrokerquotesQuotesFmtBinding.bind(view) },
        ViewBindingCallbacks.EMPTY
    )

    /**
     * Read on first access and cached, so the value stays available here even after onCreate
     * removes the key from the arguments.
     */
    private val buyParamsLazy = simpleLazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<SyviMexTabScreen.BuyParams>("PARAMS_KEY")
    }
    /**
     * Source passed to OpenScreen; the given default is used when the key is absent.
     */
    private val sourceLazy = simpleLazy {
        requireArguments().getString("SOURCE_KEY", "")
    }

    /**
     * Created on first access without synchronization, which fits fragment callbacks on the main
     * thread; the provider scopes the model to this fragment.
     */
    override val viewModel: QuotesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[QuotesViewModel::class.java]
    }
    /**
     * Shared by the header stroke animator and the onResume entry animations.
     */
    internal val interpolator = AccelerateDecelerateInterpolator()
    /**
     * Read in onViewCreated to choose between the toolbar layout and the inset-padded layout.
     */
    internal val tabScreenStyle = lazy { TabScreenStyle.fromArguments(arguments) }
    private val scrollValues = FloatArray(8)

    /**
     * Runs from 0 to 1 in 100 ms; setScrollEnabled ignores calls while it runs, and onDestroyView
     * cancels it.
     */
    private val headerStrokeAnimator = simpleLazy {
        ValueAnimator.ofFloat(0f, 1f)
            .apply {
                interpolator = this@QuotesFragment.interpolator
                duration = 100
            }
    }

    /**
     * One adapter for the fragment's lifetime; the All.Loading branch reads its item count to
     * decide whether to swap in a skeleton.
     */
    private val adapterLazy = lazy {
        CompositeAdapter()
    }

    /**
     * The outer when covers settings loading, failure and success; on success the inner when
     * covers the one-shot list states (All) and the paged states (Paging), and each branch sets
     * the whole screen for its case.
     */
    override fun renderState(state: QuotesState) {
        when (state) {
            is QuotesState.SettingsLoading -> {
                // The type is not known yet, so the chip skeleton replaces the chips and the
                // generic skeleton fills the list.
                hideFilterContainer()
                setRecyclerBackground(isError = false)
                binding.typesChipsSkeleton.show()
                binding.typesChipGroup.hide()
                binding.recycler.setItems(buildSkeleton(null))
            }

            is QuotesState.SettingsError -> {
                // Pull-to-refresh is off on this error; the list holds a single ErrorItem and the
                // chips are hidden.
                binding.swipeToRefresh.isEnabled = false
                binding.typesChipsSkeleton.hide()
                binding.typesChipGroup.hide()
                hideFilterContainer()
                setRecyclerBackground(isError = true)
                binding.recycler.setItems(listOf(ErrorItem()))
            }

            is QuotesState.SettingsLoaded -> {
                when (val securities = state.securities) {

                    is SecurityState.All.Error -> {
                        // Unlike the settings error, the chips from the last render stay visible
                        // above the error item.
                        binding.swipeToRefresh.isEnabled = false
                        pagingListener.setPagingEnabled(false)
                        setRecyclerBackground(isError = true)
                        binding.recycler.setItems(listOf(ErrorItem()))
                        hideFilterContainer()
                    }

                    SecurityState.All.Empty -> {
                        showStub(state)
                    }

                    is SecurityState.All.Loaded -> {
                        // Non-paged result: paging stays off and a FooterItem is appended after
                        // the factory models.
                        pagingListener.setPagingEnabled(false)
                        setRecyclerBackground(isError = false)
                        val models = quotesModelsFactory.createItems(state, securities.securities)
                        renderChips(quotesModelsFactory.createTypesModel(state))
                        binding.recycler.setItems(models + listOf(FooterItem))
                        bindSortAndFilter(state)
                    }

                    SecurityState.All.Loading -> {
                        binding.swipeToRefresh.isEnabled = true
                        binding.swipeToRefresh.stopRefreshing()
                        pagingListener.setPagingEnabled(false)
                        setRecyclerBackground(isError = false)
                        renderChips(quotesModelsFactory.createTypesModel(state))
                        // The skeleton replaces the list only when it holds two items or fewer,
                        // such as a single error or stub item; a stub (1 item) becomes the 13-item
                        // skeleton, while 30 loaded rows stay in place during the reload.
                        if (adapterLazy.value.items.size <= 2) {
                            binding.recycler.setItems(buildSkeleton(state.type))
                        }
                        hideFilterContainer()
                    }

                    is SecurityState.Paging.AllLoaded -> {
                        renderChips(quotesModelsFactory.createTypesModel(state))
                        // An empty final page is shown as a stub instead of an empty list.
                        if (securities.securities.response.isEmpty()) {
                            showStub(state)
                        } else {
                            // No more pages follow, so the listener flags are cleared and paging
                            // is turned off; this is the only paged state that appends the footer.
                            pagingListener.isLoading = false
                            pagingListener.isError = false
                            pagingListener.setPagingEnabled(false)
                            binding.swipeToRefresh.isEnabled = true
                            binding.swipeToRefresh.stopRefreshing()
                            setRecyclerBackground(isError = false)
                            val models =
                                quotesModelsFactory.createItems(state, securities.securities)
                                    .toMutableList<Any>()
                            models.add(FooterItem)
                            binding.recycler.setItems(models)
                            bindSortAndFilter(state)
                        }
                    }

                    SecurityState.Paging.FirstPage.Empty -> {
                        showStub(state)
                    }

                    is SecurityState.Paging.FirstPage.Error -> {
                        // Pull-to-refresh is disabled and the chips are kept, with a single error
                        // item in place of the list.
                        pagingListener.setPagingEnabled(false)
                        binding.swipeToRefresh.isEnabled = false
                        setRecyclerBackground(isError = true)
                        renderChips(quotesModelsFactory.createTypesModel(state))
                        binding.recycler.setItems(listOf(ErrorItem()))
                        hideFilterContainer()
                    }

                    is SecurityState.Paging.FirstPage.Loaded -> {
                        // First page arrived: listener flags reset and paging turned on, so
                        // scrolling near the end sends RequestMoreQuotes.
                        pagingListener.isLoading = false
                        pagingListener.isError = false
                        pagingListener.setPagingEnabled(true)
                        setRecyclerBackground(isError = false)
                        renderChips(quotesModelsFactory.createTypesModel(state))
                        val models =
                            quotesModelsFactory.createItems(state, securities.securities)
                        binding.recycler.setItems(models)

                        // Ends any pull-to-refresh spinner that triggered this load.
                        binding.swipeToRefresh.stopRefreshing()
                        binding.swipeToRefresh.isEnabled = true
                        bindSortAndFilter(state)
                    }

                    SecurityState.Paging.FirstPage.Loading -> {
                        // Unlike All.Loading, the skeleton for the selected type always replaces
                        // the list here.
                        pagingListener.setPagingEnabled(false)
                        binding.swipeToRefresh.isEnabled = false
                        renderChips(quotesModelsFactory.createTypesModel(state))
                        setRecyclerBackground(isError = false)
                        binding.recycler.setItems(buildSkeleton(state.type))
                        hideFilterContainer()
                    }

                    is SecurityState.Paging.NextPage.Error -> {
                        // Rows already loaded stay, followed by an ErrorItem with the alternate
                        // primary background; paging stays off until a later Loaded state turns it
                        // on.
                        val models = quotesModelsFactory
                            .createItems(state, securities.securities)
                            .toMutableList<Any>()
                            .apply { add(ErrorItem(ViennaR.color.vienna_background_alt_primary, false)) }
                        pagingListener.setPagingEnabled(false)
                        binding.swipeToRefresh.isEnabled = true
                        setRecyclerBackground(isError = true)
                        renderChips(quotesModelsFactory.createTypesModel(state))
                        binding.recycler.setItems(models)
                    }

                    is SecurityState.Paging.NextPage.Loaded -> {
                        pagingListener.isLoading = false
                        pagingListener.isError = false
                        pagingListener.setPagingEnabled(true)
                        binding.swipeToRefresh.isEnabled = true
                        renderChips(quotesModelsFactory.createTypesModel(state))
                        setRecyclerBackground(isError = false)
                        val models =
                            quotesModelsFactory.createItems(state, securities.securities)
                        binding.recycler.setItems(models)
                        bindSortAndFilter(state)
                    }

                    is SecurityState.Paging.NextPage.Loading -> {
                        // Rows already loaded plus a trailing PageLoadingItem; paging and
                        // pull-to-refresh are disabled while this page loads.
                        val models = quotesModelsFactory
                            .createItems(state, securities.securities)
                            .toMutableList<Any>()
                            .apply { add(PageLoadingItem(R.drawable.dalrarel_bg_rectangle)) }
                        pagingListener.setPagingEnabled(false)
                        binding.swipeToRefresh.isEnabled = false
                        setRecyclerBackground(isError = true)
                        renderChips(quotesModelsFactory.createTypesModel(state))
                        binding.recycler.setItems(models)
                    }
                }
            }
        }
    }

    /**
     * Pulls all four dependencies from the shared component; this must run before renderState,
     * which uses quotesModelsFactory.
     */
    override fun onAttachInit() {
        quotesModelsFactory = QuotesComponentHolder.getComponent().quotesModelsFactory()
        torraVanActions = QuotesComponentHolder.getComponent().torraVanActions()
        messagesActions = QuotesComponentHolder.getComponent().messagesActions()
        configActions = QuotesComponentHolder.getComponent().configActions()
    }

    /**
     * Error and stub screens use the alternate primary color; list and skeleton screens use the
     * alternate tertiary color.
     */
    private fun setRecyclerBackground(isError: Boolean) {
        binding.recycler.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (isError) ViennaR.color.vienna_background_alt_primary else ViennaR.color.vienna_background_alt_tertiary
            )
        )
    }

    private fun hideFilterContainer() = with(binding) {
        filterContainer.hide()
    }

    /**
     * SortAndFilterHidden hides the container; SortAndFilterContent shows it and sets its Compose
     * content on each call, forwarding every user event to the view model.
     */
    private fun bindSortAndFilter(state: QuotesState.SettingsLoaded) {
        when (val sortAndFilterModel = state.sortAndFilterModel) {
            SortAndFilterHidden -> {
                hideFilterContainer()
            }

            is SortAndFilterContent -> {
                binding.filterContainer.show()
                binding.filterContainer.setComposeContent {
                    QuotesSortAndFilter(sortAndFilterModel) { event -> viewModel.perform(event) }
                }
            }
        }
    }

    /**
     * Empty result: pull-to-refresh stays on and paging is off; favorites get a title and
     * subtitle, other types only the general subtitle.
     */
    private fun showStub(state: QuotesState.SettingsLoaded) {
        binding.swipeToRefresh.isEnabled = true
        binding.swipeToRefresh.stopRefreshing()
        pagingListener.setPagingEnabled(false)
        setRecyclerBackground(isError = true)
        val stubModel = if (state.type is FavoritesQuotesType) {
            StubItem(
                getString(R.string.dalrarel_quotes_fav_stub_title),
                getString(R.string.dalrarel_quotes_fav_stub_subtitle)
            )
        } else {
            StubItem(
                null,
                getString(R.string.dalrarel_quotes_stub_subtitle)
            )
        }

        renderChips(quotesModelsFactory.createTypesModel(state))
        binding.recycler.setItems(listOfNotNull(stubModel))

        bindSortAndFilter(state)
    }

    /**
     * Returns 13 items: header, title, ten rows and footer. The strategy rows are used only for a
     * SecurityQuotesType with StrategyIIA; null or any other type gets the generic rows.
     */
    private fun buildSkeleton(type: QuotesType?): MutableList<Any> {
        val items = mutableListOf<Any>()

        if (type is SecurityQuotesType && type.securityType == SecurityType.StrategyIIA) {
            items.add(SkeletonHeaderItem)
            items.add(StrategySkeletonTitleItem)
            items.addAll(List(10) { StrategySkeletonItem })
            items.add(FooterItem)
        } else {
            items.add(SkeletonHeaderItem)
            items.add(SkeletonTitleItem)
            items.addAll(List(10) { SkeletonItem })
            items.add(FooterItem)
        }

        return items
    }

    private fun renderChips(settings: QuotesTypesModel) {
        val tabs = settings.types
        val chips = binding.typesChipGroup
        // Chips are rebuilt only on the first render or when the number of types changes; with the
        // same count the existing chips and check listener are kept. The listener maps a chip
        // index into the types of the settings it was built with.
        if (lastSettings?.types == null || lastSettings?.types?.size != tabs.size) {
            chips.setChips(
                *tabs.map { tab ->
                    ViennaChips.Chip(tab.title())
                }.toTypedArray()
            )
            chips.setOnCheckListener { index ->
                viewModel.perform(
                    QuotesEvent.OnSecurityGroupSelected(settings.types[index])
                )
            }
        }

        // indexOfLast returns -1 when no type equals the selected one; the range check then skips
        // setActiveChip, leaving the current active chip unchanged.
        val selectedIndex = tabs.indexOfLast {
            it == settings.selectedType
        }

        if (selectedIndex in 0..tabs.lastIndex) {
            chips.setActiveChip(selectedIndex)
        }
        binding.typesChipsSkeleton.hide()
        // The chip row is hidden when there are no types.
        chips.setVisible(tabs.isNotEmpty())

        lastSettings = settings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            val layoutManager = LinearLayoutManager(requireContext())
            // The listener shares the layout manager with the recycler and asks the view model for
            // the next page.
            pagingListener = PagingScrollListener(layoutManager) { viewModel.perform(QuotesEvent.RequestMoreQuotes) }

            recycler.apply {
                this.layoutManager = layoutManager
                i(
                    StickyGroupTitleDecoration(
                        requireContext(),
                        R.layout.dalrarel_quotes_group_title_item,
                        R.id.quotesGroupTitleTextView
                    )
                )
                adapter = adapterLazy.value
                // With no item animator, the whole-list replacements from setItems appear without
                // change animations.
                itemAnimator = null
                j(pagingListener)
                j(ScrollHideViewsListener(filterContainer))
                setHasFixedSize(true)
            }.also { it.clearAdapterOnDestroy(this@QuotesFragment) }

            searchButton.run {
                isValueShown = true
                viewBinding.valueTextView.text = getCurrentValue()
                if (context.isAccessibilityEnabled()) {
                    enableAccessibilityMode()
                }
                // Restores the value saved by onDestroyView; on the first view it is null.
                setCurrentValue(savedSortValue)
                setOnSafeClickListener {
                    viewModel.perform(QuotesEvent.SearchClicked)
                }
            }

            // Pull-to-refresh calls the view model directly rather than going through perform.
            swipeToRefresh.setOnRefreshListener { viewModel.onPullToRefresh() }

            val paddingTop: Int
            // With a toolbar, the header gets status-bar padding and the recycler a fixed bottom
            // padding. Without one, the header gets a tinted rounded background and padding comes
            // from window insets plus a fixed top dimension.
            if (tabScreenStyle.value.hasToolbar()) {
                toolbar.visibility = View.VISIBLE
                paddingTop = resources.getDimensionPixelOffset(R.dimen.dalrarel_search_padding_status_bar)
                val paddingBottom =
                    resources.getDimensionPixelOffset(R.dimen.dalrarel_recycler_padding_bottom_status_bar)
                recycler.setPadding(0, 0, 0, paddingBottom)
                header.applyStatusBarPadding()
            } else {
                toolbar.visibility = View.GONE
                headerBackground.backgroundTintList = ColorStateList.valueOf(
                    requireContext().getColorCompat(
                        ViennaR.color.vienna_background_alt_tertiary
                    )
                )
                header.setBackgroundResource(R.drawable.dalrarel_bg_ro_header_quotes_list)
                paddingTop = resources.getDimensionPixelOffset(R.dimen.dalrarel_search_padding_without_status_bar)
                recycler.applyBottomInsetPadding()
                root.applyTopInsetPadding()
                header.setPadding(header.paddingLeft, paddingTop, header.paddingRight, header.paddingBottom)
            }

            val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.dalrarel_search_padding_horizontal)
            val bottomPadding = resources.getDimensionPixelOffset(R.dimen.dalrarel_search_padding_bottom)
            // The paddingTop chosen above is also the search button's top padding, so both layouts
            // keep the button aligned with the header.
            searchButton.setPadding(horizontalPadding, paddingTop, horizontalPadding, bottomPadding)
        }
    }

    override fun onResume() {
        super.onResume()

        // Entry animation: the toolbar slides in from 200 px to the left and fades in after 100
        // ms, the search button moves up from translationOffset, and the list fades in.
        if (animateOnResume) {
            with(binding) {
                toolbar.apply {
                    translationX = -200f
                    alpha = 0f
                    animate().translationX(0f)
                        .alpha(1f).setStartDelay(100).setDuration(100)
                        .setInterpolator(interpolator).start()
                }

                searchButton.apply {
                    translationY = translationOffset
                    animate().translationY(0f).setDuration(100).setInterpolator(interpolator).start()
                }

                recycler.apply {
                    alpha = 0f
                    fadeIn()
                }

                // Reset so the animation plays only once per request.
                translationOffset = 0f
                animateOnResume = false
            }
        }
        // ScreenShow here and ScreenHidden in onPause tell the view model whether the screen is
        // visible.
        viewModel.perform(QuotesEvent.ScreenShow)
    }

    override fun onPause() {
        super.onPause()
        viewModel.perform(QuotesEvent.ScreenHidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saved before the view goes away so the next onViewCreated can restore it.
        savedSortValue = binding.searchButton.getCurrentValue()
        binding.recycler.n()
        headerStrokeAnimator.value.cancel()
        // Cleared so the next view's new chip group is filled on its first renderChips call.
        lastSettings = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the screen once per fragment instance; the parameters key is then removed so the
        // arguments no longer carry the buy parameters.
        viewModel.perform(QuotesEvent.OpenScreen(buyParamsLazy.value, sourceLazy.value))
        if (buyParamsLazy.value != null) {
            requireArguments().remove("PARAMS_KEY")
        }
    }

    /**
     * Tab selection has no effect on this screen.
     */
    override fun selectTab(type: SecurityDetailsTabType) {
        // Empty
    }

    /**
     * Calls are ignored while the stroke animator runs. Enabling with the stroke hidden plays the
     * animator backwards and shows the stroke when it ends; disabling with the stroke visible
     * hides it at once and plays the animator forwards.
     */
    override fun setScrollEnabled(enable: Boolean) {
        if (headerStrokeAnimator.value.isRunning) return
        if (enable) {
            if (binding.headerStroke.visibility != View.VISIBLE) {
                headerStrokeAnimator.value.apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The listener removes itself so it fires once and listeners do not
                            // pile up on the shared animator.
                            removeListener(this)
                            binding.headerStroke.show()
                        }
                    })
                    reverse()
                }
            }
        } else {
            if (binding.headerStroke.visibility == View.VISIBLE) {
                binding.headerStroke.hide()
                headerStrokeAnimator.value.start()
            }
        }
    }

    companion object {

        /**
         * Stores the arguments under the same keys the lazies read; a null buyParams is stored as
         * null and read back as null.
         */
        @JvmStatic
        fun newInstance(
            buyParams: SyviMexTabScreen.BuyParams? = null,
            source: String = "",
        ) = QuotesFragment().apply {
            arguments = Bundle().apply {
                putParcelable("PARAMS_KEY", buyParams)
                putString("SOURCE_KEY", source)
            }
        }
    }
}
