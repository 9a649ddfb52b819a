/*
 * Renders a quote details screen from QuoteDetailsState: title, message, restriction, buy and sell
 * buttons, favourite icon, market and alternative-asset selectors, an active orders strip and a
 * tabbed pager. Dependencies are pulled from DalraRelComponentHolder in onAttachInit. Click
 * handlers are wired in onViewCreated, and user actions go to the view model as QuoteDetailsEvent
 * values. renderState compares each state with previousState, which is kept only for
 * ChartLoadedState markets, to decide whether chips and the pager adapter are rebuilt or only
 * restyled. isMarketClosed is written at the end of each render and read at the start of the next
 * one, so it always describes the previous render.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment.details

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.e_2
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.c_2
import ui.animation.AnimatorUpdateHandler
import ge5.StepperAnimationListener
import bindingcallbacks.BindingCallbacks
import elrarix.ids.BrokerDrawableIds
import com.google.android.material.appbar.AppBarLayout
import presentation.commands.CommandObserver
import app.ui.dispatch2.DispatchRunnable
import app.talbenia.ui.ItemClickAction
import util.LazyFactory
import app.result2.ChartLoadedState
import app.result2.Failure
import quotedetails.listeners.ActiveOrdersComposable
import quotedetails.listeners.DeferredActionRunnable
import quotedetails.listeners.MarketSelectorComposable
import quotedetails.QuoteDetailsActions
import quotedetails.listeners.QuoteDetailsFragmentLambda
import quotedetails.QuoteDetailsSettings
import app.dalrarel.DalraRelComponentHolder
import app.dalrarel.DalraRelLayouts
import quotesmodule.DalraRelStrings
import dalrarel.details.QuoteDetailsViewModel
import refreshlisteners.RefreshListener
import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType
import ru.telvoro.elrarix.ui.ext.TabScrollContainer
import ru.telvoro.elrarix.ui.view.BottomButtonsContainer
import ru.telvoro.elrarix.ui.view.MessageAnchorContainer
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.dalrarel.databinding.DalrarelFmtDetailsBinding
import ru.telvoro.dalrarel.domain.entity.AlternativeAsset
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsEvent
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.dpToPxScreen
import ru.telvoro.uiext.fadeOut
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.getTintedDrawable
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setComposeContent
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewOpened
import ru.telvoro.uiext.trackViewTapped
import ru.telvoro.alrazo.widget.ViennaTextView
import scaledclicks.scaledClickWithUi
import app.amountinput.TabPagerAdapter
import tabcontent.TabContentFactory
import dalrarel.items.TabData
import textcolors.setTextColorRes
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import app.personaldata.callbacks.ViewModelCreator

/**
 * Receives the TabScrollContainer and BottomButtonsContainer callbacks (tab selection, tab button
 * visibility, scroll state) besides being the MVVM view for QuoteDetailsViewModel.
 */
class QuoteDetailsFragment :
    CoreMvvmFragment<CoreViewState, QuoteDetailsEvent, QuoteDetailsViewModel>(DalraRelLayouts.dalrarel_fmt_details),
    TabScrollContainer, BottomButtonsContainer {

    /**
     * Assigned in onAttachInit; reading any of these three lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messagesActions: MessagesActions

    lateinit var resourceManager: ResourceManager

    lateinit var settings: QuoteDetailsSettings

    /**
     * Last rendered state whose market was a ChartLoadedState; null until such a render happens,
     * and cleared in onDestroyView so a recreated view rebuilds chips and the pager adapter.
     */
    var previousState: QuoteDetailsState? = null
    /**
     * True when the previous render's market was a Failure; it hides the message and the active
     * orders strip on the following render.
     */
    var isMarketClosed: Boolean = false

    /**
     * When true, setScrollEnabled leaves swipeRefreshLayout.isEnabled as it is.
     */
    var refreshDisabled = false

    val cornerRadii: FloatArray = FloatArray(8)

    val tabTypes = listOf(
        SecurityDetailsTabType.EMITENT_DESCRIPTION,
        SecurityDetailsTabType.SECURITY_DESCRIPTION,
        SecurityDetailsTabType.DEPTH_OF_MARKET,
        SecurityDetailsTabType.COUPON
    )

    /**
     * Runs from 0 to 24dp in screen pixels over 200 ms. setScrollEnabled plays it forward when
     * scrolling is disabled and in reverse when it is enabled, so one animator serves both
     * directions.
     */
    val strokeAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 24f.dpToPxScreen()).apply {
        addListener(StepperAnimationListener(this@QuoteDetailsFragment, 4))
        addUpdateListener(AnimatorUpdateHandler(this@QuoteDetailsFragment, 21))
        duration = 200L
    }

    /**
     * Lazy, so onViewCreated adds and onDestroyView removes the very same listener instance; a
     * second instance would not match on removal.
     */
    val offsetChangedListener: Lazy<AppBarLayout.OnOffsetChangedListener> =
        LazyFactory.create(QuoteDetailsFragmentLambda(this, 0))

    val binding: DalrarelFmtDetailsBinding by e_2.K(
        this,
        DalrarelFmtDetailsBinding::bind,
        BindingCallbacks.NONE
    )

    /**
     * Created on first access with LazyThreadSafetyMode.NONE, so there is no locking; every access
     * in this file comes from lifecycle or UI callbacks.
     */
    override val viewModel: QuoteDetailsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(9, this, this)
    )

    /**
     * While the active orders strip is visible the call does nothing at all, neither the stroke
     * animation nor the pull-to-refresh toggle.
     */
    override fun setScrollEnabled(enabled: Boolean) {
        if (binding.activeOrdersLayout.isVisible) {
            return
        }

        val animator = strokeAnimator
        // A toggle that arrives while the animator is still running is dropped, not queued; the
        // swipe state below is still updated.
        if (!animator.isRunning) {
            if (enabled) {
                if (!binding.headerStroke.isVisible) {
                    animator.addListener(c_2(this, animator, 2))
                    // Reverse plays the animator from 24dp back to 0 when scrolling is re-enabled
                    // and the stroke is hidden.
                    animator.reverse()
                }
            } else if (binding.headerStroke.isVisible) {
                // The stroke fades over 150 ms while the forward animation starts in parallel.
                binding.headerStroke.fadeOut(150L)
                animator.start()
            }
        }

        // Pull-to-refresh is the inverse of scrolling: enabled = true turns refresh off, false
        // turns it on. The inequality check skips writing an unchanged value, and refreshDisabled
        // blocks any change.
        val newSwipeState = enabled.not()
        if (binding.swipeRefreshLayout.isEnabled != newSwipeState
            && refreshDisabled.not()
        ) {
            binding.swipeRefreshLayout.isEnabled = newSwipeState
        }
    }

    /**
     * Tab changes are only forwarded as events; the pager and tab strip follow later through
     * renderState.
     */
    override fun selectTab(type: SecurityDetailsTabType) {
        viewModel.handleViewEvent(QuoteDetailsEvent.OpenTab(type))
    }

    override fun onTabButtonsVisibilityChanged(tab: SecurityDetailsTabType, isVisible: Boolean) {
        viewModel.handleViewEvent(QuoteDetailsEvent.UpdateTabButtonsVisibility(tab, isVisible))
    }

    /**
     * Must run before onViewCreated and renderState touch the lateinit fields. initialize() is
     * called after messagesActions and resourceManager are read and before quoteDetailsSettings is
     * fetched.
     */
    override fun onAttachInit() {
        messagesActions = DalraRelComponentHolder.component().messagesActions()
        resourceManager = DalraRelComponentHolder.component().resourceManager()
        DalraRelComponentHolder.component().initialize()
        settings = DalraRelComponentHolder.component().quoteDetailsSettings()
    }

    /**
     * Any viewState that is not a QuoteDetailsState fails the cast with ClassCastException.
     * Section order matters: the header visibility near the end reads visibilities set above, and
     * previousState is replaced only at the very end, so every comparison uses the last stored
     * state.
     */
    override fun renderState(viewState: CoreViewState) {
        val state = viewState as QuoteDetailsState
        val headerBinding = binding

        with(binding) {
            titleTextView.text = state.title
            subtitleTextView.text = state.subtitle
        }

        // bind messages
        val messages = binding.messageTextView
        // The message is shown only when present and when the previous render did not have a
        // failed market.
        messages.setShownState(state.message != null && !isMarketClosed)
        state.message?.let { message ->
            messagesActions.bindMessage(messages, message)
        }
        // The nullable cast gives null when dataOrNull is null; a non-null value of another type
        // would throw ClassCastException.
        binding.restrictionView.setRestriction(
            (state.market.dataOrNull as SecurityInfoEntity?)?.availability?.restrictionInfo
        )

        // bind actions
        val actionsBinding = binding
        val actionsContainerRoot = actionsBinding.buttonsLayout
        // First branch: the buttons are already shown, or should be hidden. Otherwise the
        // container is hidden and must appear, so it slides in.
        if (actionsContainerRoot.isVisible || state.isVisibleButtonsContainer.not()) {
            updateSellButton(state)
            updateBuyButton(state)
            // The 150 ms slide-down by 80dp is used only when market data exists. With no data,
            // the else branch hides the container at once through isVisible = false.
            if (actionsContainerRoot.isVisible &&
                state.isVisibleButtonsContainer.not() &&
                state.market.dataOrNull != null
            ) {
                val hideBinding = binding
                val buttonsLayout = hideBinding.buttonsLayout
                if (buttonsLayout.isVisible) {
                    val translationBottom = 80.dpToPxInt()
                    buttonsLayout.clearAnimation()
                    buttonsLayout.animate()
                        .translationY(translationBottom.toFloat())
                        .setDuration(150L)
                        .withEndAction(DispatchRunnable(hideBinding, 22))
                        .start()
                    dismissMessageAnchor()
                }
            } else {
                val showBinding = binding
                // Cancels a running slide before visibility is set directly.
                showBinding.buttonsLayout.animate().cancel()
                val buttonsLayout = showBinding.buttonsLayout
                buttonsLayout.isVisible = state.isVisibleButtonsContainer
                if (buttonsLayout.isVisible) {
                    // Resets the offset in case a slide-down was cancelled partway.
                    buttonsLayout.translationY = 0f
                }
                if (binding.buttonsLayout.isVisible) {
                    (requireActivity() as? MessageAnchorContainer)?.updateMessageAnchor()
                } else {
                    dismissMessageAnchor()
                }
            }
        } else {
            // Show path: the container is moved 80dp below its place and slides back to 0 over 150
            // ms. The start action receives the binding, the fragment and the state.
            val translationBottom = 80.dpToPxInt()
            val translationTop = 0f
            val translationDuration = 150L

            actionsContainerRoot.apply {
                translationY = translationBottom.toFloat()
                animate().cancel()
                animate()
                    .translationY(translationTop)
                    .setDuration(translationDuration)
                    .withStartAction(DeferredActionRunnable(actionsBinding, this@QuoteDetailsFragment, state, 0))
                    .start()
            }

            (requireActivity() as? MessageAnchorContainer)?.updateMessageAnchor()
        }

        // bind favorite
        val favoriteBinding = binding
        val favoriteIcon = getFavoriteIcon(state)
        favoriteBinding.favButton.setImageDrawable(favoriteIcon)
        // The button is disabled while favourite status is UNKNOWN, even if getFavoriteIcon still
        // shows the previous icon.
        favoriteBinding.favButton.isEnabled =
            state.favoriteState != QuoteDetailsState.Favorite.UNKNOWN

        // bind market selector
        val markets = state.markets
        // The market selector is shown only with two or more markets. Its compose content is set
        // on every render, even when hidden.
        val marketsIsVisible = markets.size > 1
        binding.alternativeMarketAssetsChips.setShownState(marketsIsVisible)
        binding.alternativeMarketSpace.setShownState(marketsIsVisible)
        binding.alternativeMarketAssetsChips.setComposeContent {
            MarketSelectorComposable(
                markets = markets,
                currentState = state,
                detailsFragment = this@QuoteDetailsFragment
            )
        }

        // bind alternative asset selector
        val assetsBinding = binding
        val alternativeAssets = state.alternativeAssets
        val visibilieAlternativeAssetSelector = alternativeAssets.size > 1
        if (visibilieAlternativeAssetSelector) {
            // Chips are rebuilt only on the first stored state or when the ordered list of
            // securityIds differs. For example, ids [1, 2] followed by [1, 2] with new labels keep
            // the old chips and labels; [1, 2] followed by [2, 1] rebuilds them.
            if (previousState == null ||
                previousState?.alternativeAssets
                    ?.map(AlternativeAsset::securityId) !=
                alternativeAssets
                    .map(AlternativeAsset::securityId)
            ) {
                val chips = assetsBinding.alternativeAssetsChips
                chips.removeAllViews()
                chips.show()
                alternativeAssets.forEachIndexed { index, data ->
                    val lastIndex = alternativeAssets.lastIndex
                    val itemView = ViennaTextView(requireContext()).apply {

                        val selectorPadding = 10.dpToPxInt()

                        setStyle(ViennaStyles.ViennaTextViewB2_regular)
                        text = data.label
                        setTextColorRes(ViennaColorIds.vienna_text_and_icons_opposite_primary)
                        setPadding(
                            paddingLeft,
                            selectorPadding,
                            paddingRight,
                            selectorPadding
                        )
                        gravity = Gravity.CENTER
                        // Width 0 with weight 1 gives every chip an equal share of the row; each
                        // chip has an 8dp end margin except the last.
                        layoutParams =
                            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                                .apply {
                                    marginEnd = if (index == lastIndex) 0 else 8.dpToPxInt()
                                }
                        setBackgroundResource(BrokerDrawableIds.elrarix_bg_rounded_16_gray)
                        // The click action receives the chip's index, which lines up with the
                        // alternativeAssets order used to build the chips.
                        scaledClickWithUi(ItemClickAction(this@QuoteDetailsFragment, index, 23))
                    }
                    chips.addView(itemView)
                }
            }

            // Selection styling runs on every render, even without a rebuild. The chip whose index
            // equals selectedAlternativeAssetIndex gets the opposite background and text colours;
            // an index out of range highlights none.
            assetsBinding.alternativeAssetsChips.children.forEachIndexed { index, alternativeView ->
                val isSelectedAlternativeAsset =
                    index == state.selectedAlternativeAssetIndex
                alternativeView.backgroundTintList =
                    ColorStateList.valueOf(
                        requireContext().getThemeColor(
                            if (isSelectedAlternativeAsset)
                                ViennaColorIds.vienna_background_opposite
                            else
                                ViennaColorIds.vienna_button_secondary
                        )
                    )

                (alternativeView as? TextView)?.setTextColor(
                    requireContext().getThemeColor(
                        if (isSelectedAlternativeAsset)
                            ViennaColorIds.vienna_text_and_icons_opposite_primary
                        else
                            ViennaColorIds.vienna_text_and_icons_primary
                    )
                )
            }
        } else {
            // With zero or one alternative asset the row is hidden and emptied.
            assetsBinding.alternativeAssetsChips.hide()
            assetsBinding.alternativeAssetsChips.removeAllViews()
        }

        // Active Orders
        val ordersBinding = binding
        // Needs three conditions: no market failure on the previous render, at least one active
        // order, and a non-null title.
        val isVisibleActiveOrders =
            isMarketClosed.not() && state.activeOrders > 0 && state.activeOrdersTitle != null
        ordersBinding.activeOrdersLayout.isVisible = isVisibleActiveOrders
        ordersBinding.activeOrdersActiveOrdersCount.text = state.activeOrdersTitle
        ordersBinding.activeOrdersActiveOrdersIndicator.setComposeContent {
            ActiveOrdersComposable(state)
        }
        // Active Orders END

        val viewPager = headerBinding.viewPager
        viewPager.layoutParams = (viewPager.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The pager is pulled up 20dp under the active orders strip while the strip is shown.
            topMargin = if (headerBinding.activeOrdersLayout.isVisible) (-20).dpToPxInt() else 0
        }

        val securityInfoEntity = state.market.dataOrNull as SecurityInfoEntity?
        val isLoadingMarketData =
            state.market is ChartLoadedState && securityInfoEntity?.securityInfo == null
        val isLoadingWithoutMessage = isLoadingMarketData && state.message == null

        // Branches are checked in order. A failure, or loading without a message, shows only the
        // status view. Loading with a message hides the content but keeps the message. Missing
        // securityInfo outside these cases shows the spinner. Otherwise the tabs are shown.
        when {
            state.market is Failure || isLoadingWithoutMessage -> {
                with(binding) {
                    viewPager.hide()
                    tabsView.hide()
                    spinnerView.hide()
                    messageTextView.hide()
                    activeOrdersLayout.hide()
                    statusView.show()
                }
            }

            isLoadingMarketData -> {
                with(binding) {
                    viewPager.hide()
                    tabsView.hide()
                    spinnerView.hide()
                    statusView.hide()
                }
            }

            securityInfoEntity?.securityInfo == null -> {
                with(binding) {
                    viewPager.hide()
                    // Keeps the previous tab strip, with its selected index, when the stored state
                    // had more than one tab; otherwise the strip is hidden while the spinner
                    // shows.
                    if ((previousState?.tabsState?.tabs?.size ?: 0) > 1) {
                        previousState?.tabsState?.let { tabsState ->
                            binding.tabsView.setActiveTab(tabsState.selectedTabIndex)
                        }
                    } else {
                        tabsView.hide()
                    }
                    messageTextView.hide()
                    activeOrdersLayout.hide()
                    statusView.hide()
                    spinnerView.show()
                }
            }

            else -> {
                with(binding) {
                    val tabs = state.tabsState.tabs
                    spinnerView.hide()
                    binding.statusView.hide()

                    // The tab strip appears only with two or more tabs; a single tab shows just
                    // the pager.
                    tabsView.isVisible = tabs.size > 1

                    viewPager.show()
                    // The adapter and tab titles are rebuilt on the first stored state, on a
                    // changed tab list, or on a different securityId. Otherwise only the selection
                    // below is updated.
                    if (previousState == null ||
                        previousState?.tabsState?.tabs != state.tabsState.tabs ||
                        previousState?.securityId != state.securityId
                    ) {
                        // Tabs whose title is null are left out of the strip.
                        tabsView.setTabs(
                            *tabs.mapNotNull { it.title }.toTypedArray()
                        )
                        // Keeps every tab page alive off screen, one limit per tab.
                        viewPager.offscreenPageLimit = tabs.size
                        // Pages get a top margin of 8 normally, or 8 + 20 = 28 when the active
                        // orders strip is visible. The value is passed to TabContentFactory
                        // together with 8.
                        val topMargin = 8 + if (activeOrdersLayout.isVisible) {
                            // Высота плашки с order
                            20
                        } else {
                            0
                        }
                        viewPager.adapter = TabPagerAdapter(
                            childFragmentManager,
                            viewLifecycleOwner.lifecycle,
                            tabs.map { tab ->
                                TabData(
                                    key = tab.type.name,
                                    contentBuilder = TabContentFactory(
                                        this@QuoteDetailsFragment,
                                        tab,
                                        state,
                                        topMargin,
                                        8
                                    ),
                                )
                            },
                            2
                        )
                        activeOrdersLayout.requestLayout()
                    }
                    tabsView.setActiveTab(state.tabsState.selectedTabIndex)
                    // Jumps without smooth scrolling. User swipes are disabled in onViewCreated,
                    // so the page changes only through this call.
                    viewPager.setCurrentItem(state.tabsState.selectedTabIndex, false)
                }
            }
        }

        // Evaluated after every section above has set its visibility; the header content hides
        // only when all four parts are hidden.
        val shouldShowSnapshotHeader = headerBinding.restrictionView.isVisible ||
                headerBinding.messageTextView.isVisible ||
                headerBinding.alternativeAssetsChips.isVisible ||
                headerBinding.alternativeMarketAssetsChips.isVisible

        headerBinding.headerContent.isVisible = shouldShowSnapshotHeader

        // update message anchor
        if (binding.buttonsLayout.isVisible) {
            (requireActivity() as? MessageAnchorContainer)?.updateMessageAnchor()
        } else {
            dismissMessageAnchor()
        }

        // Only ChartLoadedState markets replace the comparison baseline, so a Failure render
        // leaves the last stored state in place.
        if (state.market is ChartLoadedState) previousState = state
        isMarketClosed = state.market is Failure
    }

    /** Иконка в зависимости от состояния */
    fun getFavoriteIcon(state: QuoteDetailsState): Drawable? =
        when (state.favoriteState) {
            QuoteDetailsState.Favorite.FAVORITE -> {
                requireContext().getTintedDrawable(
                    ViennaIconIds.vienna_icon_fav_selectedstar,
                    ViennaColorIds.vienna_background_brand
                )
            }

            QuoteDetailsState.Favorite.NOT_FAVORITE -> {
                requireContext().getThemeDrawable(
                    ViennaIconIds.vienna_icon_fav_empty_star_
                )
            }

            // For UNKNOWN, the icon of the last stored state is reused. That state is never
            // UNKNOWN here, so the recursion stops after one call; with no usable state the icon
            // is cleared with null.
            QuoteDetailsState.Favorite.UNKNOWN -> {
                if (previousState != null &&
                    previousState?.favoriteState != QuoteDetailsState.Favorite.UNKNOWN
                ) {
                    previousState?.let { getFavoriteIcon(it) }
                } else {
                    null
                }
            }
        }

    /**
     * Each button is shown by its own availability flag. Its title depends on the other flag: buy
     * uses the plain label when selling is also possible and the first-buy label otherwise; sell
     * uses the only-sell label when buying is not possible.
     */
    fun updateBuyButton(state: QuoteDetailsState) = with(binding) {
        buyButton.setShownState(state.availableToBuy)
        buyButton.setTitle(
            if (state.availableToSell) {
                DalraRelStrings.dalrarel_quote_buy_button
            } else {
                DalraRelStrings.dalrarel_quote_first_buy_button
            }
        )
    }

    fun updateSellButton(state: QuoteDetailsState) = with(binding) {
        sellButton.setShownState(state.availableToSell)
        sellButton.setTitle(
            if (state.availableToBuy) {
                DalraRelStrings.dalrarel_quote_sell_button
            } else {
                DalraRelStrings.dalrarel_quote_only_sell_button
            }
        )
    }

    /**
     * Calls updateMessageAnchor when the activity implements MessageAnchorContainer and does
     * nothing otherwise.
     */
    fun dismissMessageAnchor() {
        requireActivity().let { activity ->
            (activity as? MessageAnchorContainer)?.updateMessageAnchor()
        }
    }

    // region lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            // The QuoteDetailsActions index picks the action each control triggers; the same class
            // serves favourite, back, sell, buy, tab, restriction and active orders.
            favButton.setOnClickHandler(QuoteDetailsActions(this@QuoteDetailsFragment, 0))

            backButton.setOnClickHandler(QuoteDetailsActions(this@QuoteDetailsFragment, 1))

            swipeRefreshLayout.apply {
                isEnabled = true
                // The listener receives both the binding and the fragment.
                setOnRefreshListener(RefreshListener(5, this@with, this@QuoteDetailsFragment))
            }

            statusView.setOnButtonClickListener(QuoteDetailsFragmentLambda(this@QuoteDetailsFragment, 1))

            sellButton.setOnClickHandler(QuoteDetailsActions(this@QuoteDetailsFragment, 3))

            buyButton.setOnClickHandler(QuoteDetailsActions(this@QuoteDetailsFragment, 4))

            tabsView.setOnTabSelectedListener(QuoteDetailsActions(this@QuoteDetailsFragment, 5))
            restrictionView.setOnButtonClickListener(QuoteDetailsActions(this@QuoteDetailsFragment, 6))
            activeOrdersLayout.scaledClickWithUi(QuoteDetailsActions(this@QuoteDetailsFragment, 7))
            // The pager ignores swipes, so tab changes must go through the tab strip and
            // renderState.
            viewPager.isUserInputEnabled = false

            with(appBar) {
                // The same lazily created instance is removed in onDestroyView.
                addOnOffsetChangedListener(offsetChangedListener.value)
                trackViewOpened()
            }
            // Above Android Q (API 30 and later) taps are tracked on the buttons layout; on older
            // versions the whole root is tracked.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                buttonsLayout.trackViewTapped()
            } else {
                root.trackViewTapped()
            }
        }
        // Commands are observed with the fragment itself as the lifecycle owner, not
        // viewLifecycleOwner.
        viewModel.commands.observe(this, CommandObserver(this, 10))
    }

    override fun onResume() {
        super.onResume()
        // ScreenShow is sent on every resume, and ScreenHidden is sent on stop, not on pause.
        viewModel.handleViewEvent(QuoteDetailsEvent.ScreenShow)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleViewEvent(QuoteDetailsEvent.ScreenHidden)
    }

    override fun onPause() {
        super.onPause()
        // The message anchor is updated on pause, while the screen-hidden event waits until
        // onStop.
        dismissMessageAnchor()
    }

    /**
     * Cancels the buttons slide before the view goes away. It then removes the offset listener,
     * clears previousState so a new view rebuilds chips and adapter, and cancels the stroke
     * animator.
     */
    override fun onDestroyView() {
        binding.buttonsLayout.animate().cancel()

        with(binding.appBar) {
            val listener = offsetChangedListener.value

            this.removeOnOffsetChangedListener(listener)
        }
        super.onDestroyView()
        previousState = null
        strokeAnimator.cancel()
    }
    // endregion
}
