/*
 * Shows a quote's main information as a list of items in a recycler view. The list is rebuilt from
 * each state passed to renderState and handed to a composite adapter. When the OTC feature toggle
 * is on and the loaded security's market is OTC, the fragment assembles the list itself: a banner,
 * buy and sell price rows, then the mapper's shared blocks. In every other case it delegates to
 * the mapper's buildItems. onAttachInit must run before renderState, because it sets the mapper
 * and messagesActions. Lifecycle callbacks and refresh are forwarded to the view model as events.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment.details

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import elrarix.ids.StringIds
import elrarix.ids.StyleIds
import app.dalrarel.DalraRelComponentHolder
import app.dalrarel.DalraRelDrawables
import app.dalrarel.DalraRelLayouts
import app.dalrarel.DalraRelStrings2
import app.util.getParcelableOrNull
import presentation.commands.CommandObserver
import app.holder.FormatConfig
import app.dalrarel.items.QuotesGroupTitle
import app.dalrarel.items.SecurityDetailItem
import app.broker.model.ErrorItem
import listitems.InfoBannerItem
import app.items.LoadingItemType
import quotedetails.listeners.MainInfoAdapterFactory
import app.chart.details.QuoteDetailsMapper
import dalrarel.details.QuoteDetailsViewModel2
import recycler.addListener
import app.result2.ChartLoadedState
import app.result2.Failure
import result.InfoIdle
import app.result2.InfoLoading
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.elrarix.ui.view.RefreshableContainer
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.dalrarel.databinding.DalrarelFmtDetailsRecyclerBinding
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.trackViewTapped
import spacing.SpaceItem
import app.resources8.ViennaColorIds
import viewbinding.BindingCallbacks

class QuoteDetailsMainInfoTabFragment : CoreMvvmFragment<QuoteDetailsMainState,
        QuoteDetailsMainEvent,
        QuoteDetailsViewModel2>(DalraRelLayouts.dalrarel_fmt_details_recycler),
    RefreshableContainer {

    private val binding: DalrarelFmtDetailsRecyclerBinding by e_2.K(
        this,
        DalrarelFmtDetailsRecyclerBinding::bind,
        BindingCallbacks.empty,
    )

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access without
     * synchronization.
     */
    override val viewModel: QuoteDetailsViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[QuoteDetailsViewModel2::class.java]
    }

    /**
     * Kept as a Lazy so that onViewCreated and renderState share one adapter, created on whichever
     * first reads value.
     */
    private val adapter: Lazy<CompositeAdapter> = lazy {
        MainInfoAdapterFactory(this).create()
    }

    /**
     * Set in onAttachInit; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var itemsProvider: QuoteDetailsMapper
    internal lateinit var messagesActions: MessagesActions

    /**
     * The last rendered state, used by renderState to detect when info first yields data; cleared
     * in onDestroyView so a recreated view starts fresh.
     */
    private var previousState: QuoteDetailsMainState? = null

    override fun onAttachInit() {
        itemsProvider = DalraRelComponentHolder.getDalraRelComponent3().quoteDetailsMapper()
        messagesActions = DalraRelComponentHolder.getDalraRelComponent3().messagesActions()
    }

    override fun renderState(state: QuoteDetailsMainState) {
        val data = state

        // With the toggle off, or when the market is not OTC, or when info is not ChartLoadedState
        // (market stays null), the else branches use buildItems.
        val itemsList = if (itemsProvider.featureToggles.isOtcEnabled()) {
            val info = data.info
            val market = if (info is ChartLoadedState) info.data.securityInfo?.properties?.market else null
            when (market) {
                // Внебиржевой рынок: баннер, цены покупки и продажи, затем общие блоки
                Market.OTC -> {
                    val resourceManager = itemsProvider.resourceManager
                    val otcBanner = listOf(
                        InfoBannerItem(
                            BrokerMessage(resourceManager.getString(StringIds.elrarix_otc_banner_title)),
                            StyleIds.ElraRixOTCDetailsSquircleStyle,
                            ViennaColorIds.vienna_background_alt_tertiary,
                            ViennaColorIds.vienna_background_alt_primary,
                            0,
                            QuoteDetailsMainEvent.OTCInfoBannerClick,
                        )
                    )
                    // Price rows appear only for a loaded entity whose trading is active; any
                    // other info state gives no rows or a single placeholder item.
                    val priceItems = when (val otcInfo = data.info) {
                        InfoIdle -> emptyList()
                        InfoLoading -> listOf(LoadingItemType.INSTANCE)
                        is Failure -> listOf(ErrorItem)
                        is ChartLoadedState -> {
                            val entity = otcInfo.data
                            if (entity.availability.tradingActive) {
                                val formatter = itemsProvider.formatter
                                val quote = entity.securityInfo?.quote
                                val currencySymbol = entity.securityInfo?.currencySymbol
                                buildList {
                                    // The spacer and header are added only if at least one of bid
                                    // and offer exists. For example, a bid of 10 with a null offer
                                    // gives spacer, header and buy row, with no sell row.
                                    SpaceItem(8)
                                        .takeUnless { quote?.bid == null && quote?.offer == null }
                                        ?.let { add(it) }
                                    QuotesGroupTitle(
                                        resourceManager.getString(DalraRelStrings2.dalrarel_otc_price_header_text),
                                        DalraRelDrawables.dalrarel_bg_rounded_24_top,
                                        8.dpToPxInt(),
                                        true,
                                        QuoteDetailsMainEvent.OTCDepthOfMarketTitleClick,
                                    )
                                        .takeUnless { quote?.bid == null && quote?.offer == null }
                                        ?.let { add(it) }
                                    SecurityDetailItem(
                                        resourceManager.getString(StringIds.elrarix_otc_price_buy_text),
                                        formatter.format(quote?.bid, FormatConfig(currencySymbol, 2)),
                                        backgroundRes = if (quote?.offer != null) {
                                            DalraRelDrawables.dalrarel_bg_card_content
                                        } else {
                                            DalraRelDrawables.dalrarel_bg_rounded_24_bottom
                                        },
                                    )
                                        .takeUnless { quote?.bid == null }
                                        ?.let { add(it) }
                                    SecurityDetailItem(
                                        resourceManager.getString(StringIds.elrarix_otc_price_sell_text),
                                        formatter.format(quote?.offer, FormatConfig(currencySymbol, 2)),
                                        backgroundRes = DalraRelDrawables.dalrarel_bg_rounded_24_bottom,
                                    )
                                        .takeUnless { quote?.offer == null }
                                        ?.let { add(it) }
                                }
                            } else {
                                emptyList()
                            }
                        }
                    }
                    // Everything after the price rows comes from the same mapper used for other
                    // markets.
                    val securityInfoItems = itemsProvider.buildSecurityInfoItems(data)
                    val propertyItems = itemsProvider.buildPropertyItems(data)
                    val footerItems = QuoteDetailsMapper.buildFooterItems(data)
                    // The order of concatenation is the order shown on screen.
                    otcBanner + priceItems + securityInfoItems + propertyItems + footerItems
                }

                else -> itemsProvider.buildItems(data) // Другие рынки
            }
        } else {
            itemsProvider.buildItems(data) // Другие рынки
        }

        // The whole list is replaced on every state, not patched.
        adapter.value.setItems(itemsList)

        // getOrNull is null when the previous info held no data, and also when no state has been
        // rendered since creation or since onDestroyView.
        val prevInfo = previousState?.info?.getOrNull()

        // Runs once per transition from no data to data, not on every render that has data.
        if (prevInfo == null && data.info.getOrNull() != null) {
            binding.secondaryList.n0(0)
        }

        // Stored only after the comparison, so the check above always sees the state from the
        // previous call.
        previousState = data
    }

    override fun refresh() {
        // Refreshing only sends an event; any new list arrives later through renderState.
        viewModel.perform(QuoteDetailsMainEvent.Refresh)
    }

    override fun onDestroyView() {
        binding.secondaryList.n()
        // Reset so that the first data after the view is recreated passes the check in renderState
        // again.
        previousState = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with ScreenShow in onResume, so the view model sees each time the screen is
        // hidden and shown again.
        viewModel.perform(QuoteDetailsMainEvent.ScreenHidden)
    }

    override fun onResume() {
        super.onResume()
        viewModel.perform(QuoteDetailsMainEvent.ScreenShow)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reading value here creates the adapter if it does not exist yet.
        binding.secondaryList.setAdapter(adapter.value)
        // Passing null removes the item animator, so list replacements from renderState are not
        // animated.
        binding.secondaryList.setItemAnimator(null)
        binding.secondaryList.addListener(parentFragment)

        // Throws if the fragment has no arguments or if "params" is missing or not a
        // QuoteDetailsParams.
        val params =
            requireNotNull(requireArguments().getParcelableOrNull("params", QuoteDetailsParams::class.java))
        // paddingTop is given in dp and converted to pixels; only the top padding is replaced.
        val paddingTop = params.paddingTop.dpToPxInt()
        binding.secondaryList.setPadding(
            binding.secondaryList.paddingLeft,
            paddingTop,
            binding.secondaryList.paddingRight,
            binding.secondaryList.paddingBottom,
        )
        binding.secondaryList.trackViewTapped()
        viewModel.commands.observe(this, CommandObserver(this))
    }

    companion object
}
