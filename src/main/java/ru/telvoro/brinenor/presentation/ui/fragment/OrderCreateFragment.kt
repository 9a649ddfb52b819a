/*
 * Renders the order-creation screen from OrderCreateState and turns every user action into an
 * OrderCreateEvent passed to OrderCreateViewModel.perform. renderState picks one of four outcomes:
 * a loading row, an error row, a full-screen restriction layout, or a list of form items (quote,
 * account, order type switcher, price and lots fields, commission, messages, OTC banner and
 * primary button). That list is submitted to a RecyclerView whose CompositeAdapter has one
 * delegate per item type. The dependencies fetched in onAttachInit must be set before the adapter
 * is first read in onViewCreated, because the delegates take itemsProvider. onViewCreated saves
 * the window's soft-input mode and switches it to pan, and onDestroyView puts the saved mode back.
 */
package ru.telvoro.brinenor.presentation.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import broker.OrderCreateViewModel
import elrarix.ids.StringIds
import elrarix.ids.StyleIds
import brokeritems.ErrorItem
import app.items.LoadingItemType
import brokeritems.MessageItem
import app.broker.model.PriceItem
import brokeritems.SuggestButtonItem
import app.galrivex.BrineNorComponentHolder
import app.galrivex.DrawableRes2
import app.galrivex.IdRes
import app.galrivex.LayoutRes
import app.galrivex.StringRes2
import callbacks.BindingCallbacks
import dates.formatDateDotted
import formats.PercentFormatter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import insets.applyRootDefaultInsets
import insets.showSoftKeyboard
import util.LazyFactory
import numbers.orZero
import app.brinenor.OrderCreateDependencies
import app.items.BrokerAccountItem
import app.items.LotsEditItem
import app.items.MarketPriceItem
import app.items.OTCPriceItem
import app.items.OrderCommissionItem
import app.items.OrderCreatePrimaryButtonItem
import app.items.OrderTypeSwitcherItem
import app.items.PriceEditItem
import recycler.submitItems
import app.ui.binding2.MultiLayoutBinding
import ru.telvoro.elrarix.data.network.dto.RestrictionStatus
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.elrarix.domain.entity.RestrictionInfo
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.brinenor.MessagesActions
import ru.telvoro.brinenor.databinding.BrinenorOrderCreateFmtBinding
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity
import ru.telvoro.brinenor.presentation.model.OrderCreateEvent
import ru.telvoro.brinenor.presentation.model.OrderCreateState
import ru.telvoro.brinenor.presentation.ui.adapter.BrokerAccountDelegate
import ru.telvoro.brinenor.presentation.ui.adapter.CalculationDelegate
import ru.telvoro.brinenor.presentation.ui.adapter.LotsFieldDelegate
import ru.telvoro.brinenor.presentation.ui.adapter.MarketPriceDelegate
import ru.telvoro.brinenor.presentation.ui.adapter.MessageDelegate
import ru.telvoro.brinenor.presentation.ui.adapter.OTCPriceDelegate
import ru.telvoro.brinenor.presentation.ui.adapter.OrderTypeSwitcherDelegate
import ru.telvoro.brinenor.presentation.ui.adapter.PriceDelegate
import ru.telvoro.brinenor.presentation.ui.adapter.PriceFieldDelegate
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewDismissed
import ru.telvoro.alrazo.widget.ViennaTextView
import viewlookup.ViewLookup
import app.resources8.ViennaColorIds
import java.math.BigDecimal
import java.time.LocalDate
import kotlin.math.max

class OrderCreateFragment :
    CoreMvvmFragment<OrderCreateState, OrderCreateEvent, OrderCreateViewModel>(LayoutRes.brinenor_order_create_fmt) {

    /**
     * View binding for the fragment layout, created through BrinenorOrderCreateFmtBinding::bind
     * with the empty callback set.
     */
    internal val binding: BrinenorOrderCreateFmtBinding by e_2.K(
        this,
        BrinenorOrderCreateFmtBinding::bind,
        BindingCallbacks.EMPTY
    )

    /**
     * Stays null until showRestrictionState first inflates the restriction stub; later calls reuse
     * these views, so inflate runs only the first time.
     */
    private var restrictionViews: MultiLayoutBinding? = null

    /**
     * Holds the activity's soft-input mode as captured in onViewCreated; the ADJUST_NOTHING
     * default is restored only if that capture never happened.
     */
    private var savedSoftInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    /**
     * Resolved on first use from the component holder, so the component must be available by the
     * time the view model is first requested.
     */
    private val viewModelFactory by LazyFactory.create {
        BrineNorComponentHolder.INSTANCE.component32.viewModelFactory()
    }

    /**
     * Unsynchronized lazy, so it must only be read from one thread; every caller in this fragment
     * runs in lifecycle or UI callbacks.
     */
    override val viewModel: OrderCreateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[OrderCreateViewModel::class.java]
    }

    /**
     * Built on first access, which happens in onViewCreated after onAttachInit has set
     * itemsProvider. A lateinit itemsProvider that is still unset at that point would throw. The
     * price-type and order-type delegates forward their clicks to the view model as events.
     */
    private val adapter by lazy {
        CompositeAdapter.Builder()
            .add(BrokerAccountDelegate(itemsProvider))
            .add(PriceFieldDelegate(dependencies = itemsProvider, onPriceTypeClick = { viewModel.perform(it) }))
            .add(LotsFieldDelegate())
            .add(CalculationDelegate())
            .add(OrderTypeSwitcherDelegate {
                viewModel.perform(OrderCreateEvent.OrderTypeClick(it))
            })
            .add(MessageDelegate())
            .add(MarketPriceDelegate())
            .add(OTCPriceDelegate())
            .add(PriceDelegate(itemsProvider.priceItemMapper))
            .build()
    }

    /**
     * Set in onAttachInit; used to bind restriction title and description messages.
     */
    internal lateinit var messagesActions: MessagesActions

    /**
     * Set in onAttachInit; supplies the resource manager, config flag, formatters and price mapper
     * read during rendering.
     */
    private lateinit var itemsProvider: OrderCreateDependencies

    internal lateinit var priceFormatter: MoneyFormatter

    /**
     * Back handling is left to the view model. Returning true marks the back action as consumed
     * here.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(OrderCreateEvent.BackClick)
        return true
    }

    /**
     * Pulls all three lateinit dependencies from the same component, so they must be assigned
     * before renderState or the adapter runs.
     */
    override fun onAttachInit() {
        messagesActions = BrineNorComponentHolder.INSTANCE.component32.messagesActions()
        itemsProvider = BrineNorComponentHolder.INSTANCE.component32.orderCreateDependencies()
        priceFormatter = BrineNorComponentHolder.INSTANCE.component32.moneyFormatter()
    }

    override fun renderState(state: OrderCreateState) {
        when (state.order) {
            // While loading, the list holds only a loading row and the primary button is hidden.
            OrderCreateState.OrderDataState.Loading -> {
                binding.recycler.submitItems(
                    listOf(LoadingItemType.INSTANCE)
                )
                binding.button.hide()
            }

            // On error only the list is replaced; the button keeps whatever visibility it had
            // before.
            OrderCreateState.OrderDataState.Error -> {
                binding.recycler.submitItems(listOf(ErrorItem))
            }

            is OrderCreateState.OrderDataState.Creation -> {
                // A restriction blocks only buying. Sell orders skip it and get the normal form
                // even when restrictionInfo is present.
                if (state.order.restrictionInfo != null && state.side != BrokerOrderSide.Sell) {
                    showRestrictionState(state.order.restrictionInfo)
                } else {
                    binding.toolbar.title = state.order.title
                    binding.toolbar.description = state.order.subtitle

                    val resourceManager = itemsProvider.resourceManager
                    val configActions = itemsProvider.configActions
                    val security = state.order.orderForm.security
                    val currencySymbol = security.currencySymbol
                    val priceItemMapper = itemsProvider.priceItemMapper
                    // The mapper's secondary and primary formatters are cast to concrete types, so
                    // a mapper built with other types would fail here with ClassCastException.
                    val moneyFormatter = priceItemMapper.secondary as MoneyFormatter

                    // OTC securities with the config flag on get a single-value OTCPriceItem (the
                    // offer when buying, the bid when selling). All other securities get a
                    // PriceItem with last trade, percent change, bid and offer.
                    val priceItem: DelegateAdapter.ItemType =
                        if (security.market == Market.OTC && configActions.isEnabled()) {
                            val quote = security.quote
                            val priceResourceManager = priceItemMapper.resourceManager as ResourceManager
                            OTCPriceItem(
                                title = priceResourceManager.getString(
                                    if (state.side == BrokerOrderSide.Buy) {
                                        StringIds.elrarix_otc_price_sell_text
                                    } else {
                                        StringIds.elrarix_otc_price_buy_text
                                    }
                                ),
                                value = moneyFormatter.format(
                                    if (state.side == BrokerOrderSide.Buy) {
                                        quote?.offer
                                    } else {
                                        quote?.bid
                                    },
                                    FormatConfig(currencySymbol)
                                )
                            )
                        } else {
                            val quote = security.quote
                            // A missing quote or missing percent delta is formatted as a zero
                            // change instead of being left out.
                            val percentText = (priceItemMapper.primary as PercentFormatter).formatPercentChange(
                                quote?.deltaClosingPricePercent.orZero(),
                                currencySymbol
                            )
                            val bid = quote?.bid
                            val offer = quote?.offer
                            // A price is whole when dividing by one leaves a zero remainder. A
                            // null bid or offer counts as not whole.
                            val bidIsWhole =
                                bid?.divideAndRemainder(BigDecimal.ONE)?.get(1)?.compareTo(BigDecimal.ZERO) == 0
                            val offerIsWhole =
                                offer?.divideAndRemainder(BigDecimal.ONE)?.get(1)?.compareTo(BigDecimal.ZERO) == 0
                            // Whole prices are shown without fraction, a single fraction digit is widened to two
                            var fractionDigits = max(bid?.scale() ?: 0, offer?.scale() ?: 0)
                            // Example: bid 100.00 and offer 101 are both whole, so 0 digits. Bid
                            // 100.5 and offer 101.5 have scale 1, which becomes 2. Bid 101.5 and
                            // offer 102.250 give max scale 3, which is kept.
                            if (bidIsWhole && offerIsWhole) {
                                fractionDigits = 0
                            } else if (fractionDigits == 1) {
                                fractionDigits = 2
                            }
                            val formatConfig = FormatConfig(currencySymbol, minimumFractionDigits = fractionDigits)
                            val (bidText, offerText) =
                                moneyFormatter.format(bid, formatConfig) to moneyFormatter.format(offer, formatConfig)
                            // The last trade price ignores the bid/offer digit rule and uses the
                            // formatter's default fraction settings.
                            val lastTradeText = moneyFormatter.format(
                                quote?.lastTradePrice,
                                FormatConfig(currencySymbol)
                            )
                            PriceItem(
                                lastTradeText,
                                percentText,
                                bidText,
                                offerText,
                                currencySymbol,
                                null,
                                ViennaColorIds.vienna_background_primary
                            )
                        }
                    // Wraps the single non-null price item in a list so it can be concatenated
                    // with the other item lists below.
                    val priceItems = listOfNotNull(priceItem)

                    // The order type switcher is dropped only for OTC markets with the config flag
                    // on; in every other case it is shown.
                    val orderTypeSwitcherItem = OrderTypeSwitcherItem(
                        state.order.orderTypes
                    ).takeIf {
                        when {
                            configActions.isEnabled() && state.order.market == Market.OTC -> false
                            else -> true
                        }
                    }

                    // The account name is looked up by a key built from the lowercased investor
                    // type and market, e.g. market OTC gives "trade.<type>.account.otc". If no
                    // message has that key, the agreement name is used. Switching accounts is
                    // offered only when there is more than one limit.
                    val accountItem = BrokerAccountItem(
                        account = state.order.account,
                        accountName = state.order.tradeMessages.getOrDefault(
                            "trade.%s.account.%s".format(
                                state.order.account.agreement.investorType.name.lowercase(),
                                security.market.name.lowercase()
                            ),
                            state.order.account.agreement.name
                        ),
                        selectionAvailable = state.order.limits.size > 1
                    )

                    // An editable price becomes an input field. A read-only price is pre-formatted
                    // as a market price. The value is cast to BigDecimal?, so the state must hold
                    // that type for price.
                    val priceTypeItem: DelegateAdapter.ItemType = when (state.order.price.type) {
                        OrderCreateState.EditState.Type.EDITABLE -> PriceEditItem(
                            price = state.order.price.value as BigDecimal?,
                            currency = currencySymbol,
                            hint = state.order.price.hint,
                            error = state.order.price.error
                        )

                        OrderCreateState.EditState.Type.READ_ONLY -> MarketPriceItem(
                            price = itemsProvider.moneyFormatter.format(
                                state.order.price.value as BigDecimal?,
                                FormatConfig(currencySymbol)
                            )
                        )
                    }

                    // The lots value is cast to Long?, so the state must hold that type for lots.
                    val lotsItem = LotsEditItem(
                        lots = state.order.lots.value as Long?,
                        hint = state.order.lots.hint,
                        error = state.order.lots.error
                    )

                    // The bonds warning appears only when more than one limit day is selected, the
                    // selected order type is Limit and the security is a bond. In that branch one
                    // order type must be marked selected, or first throws.
                    val commissionItem = run {
                        val hasLimitOrderAndBond =
                            if (state.order.limitOrderSelectedDays > 1) {
                                state.order.orderTypes.first { it.selected }.let { order ->
                                    order.orderType == OrderTypeEntity.OrderType.Limit &&
                                        state.order.orderForm.security.type == SecurityType.Bond
                                }
                            } else {
                                false
                            }

                        // The whole commission item is dropped while the lots field is empty, so
                        // no commission shows before a quantity exists.
                        OrderCommissionItem(
                            commissionText = state.order.commissionHint,
                            nkdText = state.order.nkdHint,
                            commissionValue = state.order.commission,
                            showBondsWarning = hasLimitOrderAndBond
                        )
                    }.takeIf { state.order.lots.value != null }

                    // Each message item exists only when the state carries the matching message.
                    val orderTypeMessageItem = state.order.orderTypeMessage?.let {
                        MessageItem(data = it)
                    }
                    val orderMessageItem = state.order.orderMessage?.let {
                        MessageItem(data = it)
                    }

                    // The label comes from server trade messages when present, otherwise from a
                    // local string resource.
                    val limitTimeLabel = state.order.tradeMessages.getOrDefault(
                        "trade.order.limit.time.label",
                        resourceManager.getString(StringRes2.brinenor_order_limit_time_text)
                    )
                    // One selected day links to "today". For more days the link shows the last
                    // valid date, today plus days minus one; 3 days gives the date two days from
                    // now, formatted with dots.
                    val limitTimeLink = if (state.order.limitOrderSelectedDays == 1) {
                        resourceManager.getString(StringRes2.brinenor_order_limit_today_link_text)
                    } else {
                        resourceManager.getFormattedString(
                            StringRes2.brinenor_order_limit_not_today_link_text,
                            LocalDate.now().plusDays(state.order.limitOrderSelectedDays - 1L).formatDateDotted()
                        )
                    }
                    // Both a limit order type and a selected order type are required here
                    val limitOrderType = state.order.orderTypes.first { it.orderType == OrderTypeEntity.OrderType.Limit }
                    val selectedOrderType = state.order.orderTypes.first { it.selected }
                    val limitTimeText = "$limitTimeLabel $limitTimeLink"

                    // && binds tighter than ||, so this is true when the chosen side is not
                    // available: selling when selling is blocked, or buying when buying is
                    // blocked.
                    val isUnavailable =
                        state.side == BrokerOrderSide.Sell && !state.order.isAvailableToSell ||
                            state.side == BrokerOrderSide.Buy && !state.order.isAvailableToBuy

                    // The button title follows the side. Enabled and loading come straight from
                    // state, so the view model alone decides when submitting is allowed.
                    val primaryButtonItem = OrderCreatePrimaryButtonItem(
                        title = resourceManager.getString(
                            when (state.side) {
                                BrokerOrderSide.Buy -> StringRes2.brinenor_quote_buy_button
                                BrokerOrderSide.Sell -> StringRes2.brinenor_quote_sell_button
                            }
                        ),
                        disclaimer = state.order.buttonDisclaimerText,
                        enabled = state.order.buttonEnabled,
                        loading = state.isButtonLoading
                    )

                    // The OTC info banner is shown under the same condition that hides the order
                    // type switcher: OTC market with the config flag on. It carries
                    // OTCInfoBannerClick as its event.
                    val suggestButtonItem = SuggestButtonItem(
                        contentData = BrokerMessage(
                            resourceManager.getString(StringIds.elrarix_otc_banner_title)
                        ),
                        squircleStyle = StyleIds.ElraRixOTCDetailsSquircleStyle,
                        colorBackgroundId = ViennaColorIds.vienna_background_primary,
                        colorTextActionId = ViennaColorIds.vienna_background_secondary,
                        event = OrderCreateEvent.OTCInfoBannerClick
                    ).takeIf { configActions.isEnabled() && state.order.market == Market.OTC }

                    // There are three layouts. An unavailable side shows only the order message,
                    // quote and banner. An order-type message replaces the price, lots and
                    // commission fields. Otherwise the full form is shown. The primary button item
                    // is appended in every case.
                    binding.recycler.submitItems(
                        if (isUnavailable) {
                            listOfNotNull(orderMessageItem) + priceItems + listOfNotNull(suggestButtonItem)
                        } else if (orderTypeMessageItem != null) {
                            priceItems + listOfNotNull<DelegateAdapter.ItemType>(
                                accountItem,
                                orderTypeSwitcherItem,
                                orderTypeMessageItem,
                                suggestButtonItem
                            )
                        } else {
                            priceItems + listOfNotNull<DelegateAdapter.ItemType>(
                                accountItem,
                                orderTypeSwitcherItem,
                                priceTypeItem,
                                lotsItem,
                                // the limit time message is not shown
                                null,
                                suggestButtonItem,
                                commissionItem
                            )
                        } + primaryButtonItem
                    )
                }
            }
        }
    }

    /**
     * Replaces the form with the restriction layout. It hides pull-to-refresh and the toolbar,
     * inflates and binds the restriction views on first use, fills in texts and image, and turns
     * the bottom button into the restriction action.
     */
    @Suppress("LongMethod")
    private fun showRestrictionState(restrictionInfo: RestrictionInfo) {
        binding.swipeToRefresh.hide()
        if (restrictionViews == null) {
            val stub = binding.restrictionStub.inflate()
            restrictionViews = run {
                // missingId always holds the ID of the lookup in progress, so the exception below
                // names the first view that was not found.
                var missingId = IdRes.restrictionBackButton
                val backButton = ViewLookup.findChildView(missingId, stub) as AppCompatImageView?
                if (backButton != null) {
                    missingId = IdRes.restrictionImageView
                    val imageView = ViewLookup.findChildView(missingId, stub) as AppCompatImageView?
                    if (imageView != null) {
                        missingId = IdRes.restrictionMessageTextView
                        val messageTextView = ViewLookup.findChildView(missingId, stub) as ViennaTextView?
                        if (messageTextView != null) {
                            missingId = IdRes.restrictionTitleTextView
                            val titleTextView = ViewLookup.findChildView(missingId, stub) as ViennaTextView?
                            if (titleTextView != null) {
                                return@run MultiLayoutBinding(
                                    stub as ScrollView,
                                    backButton,
                                    imageView,
                                    messageTextView,
                                    titleTextView
                                )
                            }
                        }
                    }
                }
                // Reached only when one of the four nested lookups returns null. Each view is
                // required, so a layout missing any of them fails immediately with the resource
                // name.
                throw NullPointerException(
                    "Missing required view with ID: " + stub.resources.getResourceName(missingId)
                )
            }
        }
        val context = requireContext()
        // The pastel surface color is read from the theme and later applied as a tint on the
        // container background.
        val backgroundColor = context.getThemeColor(ViennaColorIds.vienna_pastel_surface_miami1)
        binding.toolbar.hide()
        restrictionViews?.run {
            val imageView = restrictionImageView as AppCompatImageView
            // Title and description are bound only when present. A missing one keeps whatever text
            // the view already shows.
            restrictionInfo.title?.let { title ->
                messagesActions.bindMessage(
                    restrictionTitleTextView as ViennaTextView,
                    title
                )
            }
            restrictionInfo.description?.let { description ->
                messagesActions.bindMessage(
                    restrictionMessageTextView as ViennaTextView,
                    description
                )
            }
            // Only TestRestriction carries a status. Other restriction kinds, a null status and
            // any status other than the two listed fall back to the unknown icon.
            imageView.setImageResource(
                when ((restrictionInfo as? RestrictionInfo.TestRestriction)?.status) {
                    RestrictionStatus.NONE_FULL -> DrawableRes2.brinenor_ic_restriction_test_none_full
                    RestrictionStatus.IN_PROGRESS -> DrawableRes2.brinenor_ic_restriction_test_in_progress
                    else -> DrawableRes2.brinenor_ic_restriction_unknown
                }
            )
            imageView.show()
            (restrictionBackButton as AppCompatImageView).setOnClickHandler {
                viewModel.perform(OrderCreateEvent.BackClick)
            }
        }
        binding.orderCreateContainer.trackViewDismissed()
        binding.orderCreateContainer.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        // The button keeps the PrimaryButtonClick handler set in onViewCreated. Only its text
        // changes, to the restriction's action text or a default string. It is then force-enabled
        // and shown, along with its layout.
        binding.button.setTitle(
            restrictionInfo.action?.text ?: getString(
                StringRes2.brinenor_restriction_default_button
            )
        )
        binding.button.setEnabled(true)
        binding.button.show()
        binding.buttonLayout.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the soft-input mode saved in onViewCreated so the pan mode set here does not
        // outlive this view.
        requireActivity().window.setSoftInputMode(savedSoftInputMode)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the view model can track whether the screen is currently
        // visible.
        viewModel.perform(OrderCreateEvent.ScreenHidden)
    }

    override fun onResume() {
        super.onResume()
        viewModel.perform(OrderCreateEvent.ScreenShowed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The mode must be read before it is changed below, otherwise the saved value would
        // already be ADJUST_PAN.
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh starts enabled and sends Restart; showRestrictionState hides it later.
        binding.swipeToRefresh.isEnabled = true
        with(binding) {
            toolbar.setOnStartButtonClickListener { viewModel.perform(OrderCreateEvent.BackClick) }
            swipeToRefresh.setOnRefreshListener {
                viewModel.perform(OrderCreateEvent.Restart)
            }
            button.setOnClickHandler {
                viewModel.perform(OrderCreateEvent.PrimaryButtonClick)
            }

            recycler.run {
                layoutManager = LinearLayoutManager(requireContext())
                // Qualified with the fragment because inside recycler.run the bare name adapter
                // would refer to the RecyclerView's own property.
                adapter = this@OrderCreateFragment.adapter
                showSoftKeyboard()
            }

            orderCreateContainer.applyRootDefaultInsets()
        }

        // FirstScreenShowed is sent only on a fresh creation, not when the view is recreated from
        // saved state.
        if (savedInstanceState == null) {
            viewModel.perform(OrderCreateEvent.FirstScreenShowed)
        }
    }

    companion object
}
