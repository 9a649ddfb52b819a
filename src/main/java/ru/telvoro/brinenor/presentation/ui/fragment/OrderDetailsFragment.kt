/*
 * Shows one broker order's details as a list inside a bottom sheet and animates the sheet's height
 * when the list changes. The order parameters come from the fragment arguments, and the
 * dependencies come from the component holder on attach. renderState turns each state into list
 * items: for loaded details, the builder's header items are followed by the order rows and then
 * the trade rows, while loading, no-data and error states show shorter lists. onViewCreated wires
 * up the list, finds the parent dialog's bottom sheet and creates the animator that renderState
 * later gives start and end heights.
 */
package ru.telvoro.brinenor.presentation.ui.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.e_2
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.animation.AnimatorUpdateHandler
import app.broker.model.ErrorItem
import app.brinenor.OrderDetailsItemsBuilder
import app.brinenor.ui2.FragmentHeightAnimator
import app.galrivex.BrineNorComponentHolder
import app.galrivex.LayoutRes
import app.galrivex.PluralsRes
import app.galrivex.StringRes2
import app.format.Formats
import app.holder.FormatConfig
import app.items.CellDetailItem
import adapter.sticky.DividerItem
import app.items.LoadingItemType
import app.items.TradesHeaderItem
import app.resources8.ViennaColorIds
import bindingdelegate.BindingCallbacks
import broker.OrderDetailsViewModel
import ru.telvoro.businessmodel.R as MaterialR
import dateformat.formatOrderDateTime
import datetime.toFormattedString
import orderstatus.statusTitleRes
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.ui.view.DetailsScreen
import ru.telvoro.brinenor.BrokerAppErrorLogActions
import ru.telvoro.brinenor.databinding.BrinenorFmtBottomDetailsBinding
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity
import ru.telvoro.brinenor.presentation.model.DetailsState
import ru.telvoro.brinenor.presentation.model.OrderDetailsEvent
import ru.telvoro.brinenor.presentation.model.OrderDetailsParams
import ru.telvoro.brinenor.presentation.model.OrderDetailsState
import ru.telvoro.businessmodel.R
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.BottomDialogFragment
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.Spacing
import ru.telvoro.uiext.orPlaceholder
import ru.telvoro.uiext.trackViewTapped
import ui.spacing.VerticalSpaceItem
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The sheet reported through DetailsScreen is the parent dialog's bottom-sheet frame, found in
 * onViewCreated.
 */
class OrderDetailsFragment :
    CoreMvvmFragment<OrderDetailsState, OrderDetailsEvent, OrderDetailsViewModel>(LayoutRes.brinenor_fmt_bottom_details),
    DetailsScreen {

    /**
     * Set in onAttachInit, so renderState reading it before attach would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var orderDetailsMapper: OrderDetailsItemsBuilder

    lateinit var errorLogger: BrokerAppErrorLogActions

    /**
     * Read from the arguments on first access; requireArguments throws when there are no
     * arguments, and requireNotNull throws when the parcelable is missing under
     * ORDER_DETAILS_PARAMS_KEY.
     */
    internal val orderParams: OrderDetailsParams by lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), ORDER_DETAILS_PARAMS_KEY, OrderDetailsParams::class.java)
        )
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this); the lazy value has no
     * synchronisation, so its first read must happen on a single thread.
     */
    override val viewModel: OrderDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[OrderDetailsViewModel::class.java]
    }

    /**
     * Null before onViewCreated, after onDestroyView, or when the parent dialog has no matching
     * FrameLayout.
     */
    override val sheetLayout: FrameLayout?
        get() = bottomSheet

    private val binding by e_2.K(
        this,
        { BrinenorFmtBottomDetailsBinding.bind(it.requireView()) },
        BindingCallbacks.EMPTY,
    )
    /**
     * Held by the fragment rather than the view, so the same adapter and its items are reused when
     * the view is recreated.
     */
    val adapter: CompositeAdapter by lazy {
        CompositeAdapter()
    }

    private var heightAnimator: ValueAnimator? = null
    private var bottomSheet: FrameLayout? = null

    /**
     * Fills both lateinit fields from one component, which must happen before any state is
     * rendered.
     */
    override fun onAttachInit() {
        val componentHolder = BrineNorComponentHolder
        errorLogger = componentHolder.getComponent().errorLogger()
        orderDetailsMapper = componentHolder.getComponent().orderDetailsMapper()
    }

    override fun renderState(state: OrderDetailsState) {
        // Stops any height animation still running from the previous state before the list is
        // rebuilt.
        heightAnimator?.cancel()
        when (val details = state.details) {
            is DetailsState.Details -> {
                val mapper = orderDetailsMapper
                val list = mapper.buildItems(orderParams, details)
                val moneyFormatter = mapper.moneyFormatter
                val resourceManager = mapper.resourceManager
                val order = details.value.order
                val symbol = details.value.currency.symbol
                // Total lots are filled plus unfilled, for example 3 filled and 7 unfilled give
                // 10.
                val totalLots = order.lotFilledCount.add(order.lotUnfilledCount)
                // Only limit orders in an active status show their expiry
                val isActiveLimitOrder = order.orderType == OrderTypeEntity.OrderType.Limit &&
                    OrderDetailsItemsBuilder.activeStatuses.contains(order.status)

                // A repo rate takes precedence over a price, and when an order has neither, it
                // gets no price row.
                val priceItem = if (order.repoRate != null) {
                    CellDetailItem(
                        resourceManager.getString(StringRes2.brinenor_orders_repo_rate),
                        moneyFormatter.format(order.repoRate, FormatConfig("%")),
                    )
                } else if (order.price != null) {
                    val priceTitleRes = when (order.side) {
                        BrokerOrderSide.Buy -> StringRes2.brinenor_orders_price_buy
                        BrokerOrderSide.Sell -> StringRes2.brinenor_orders_price_sell
                    }
                    val priceTitle = resourceManager.getString(priceTitleRes)
                    // Only an explicit true of the nullable flag shows the price in percent; false
                    // or null uses the currency symbol.
                    val priceCurrency = if (order.priceInPercent == true) "%" else symbol
                    CellDetailItem(
                        priceTitle,
                        moneyFormatter.format(order.price, FormatConfig(priceCurrency)),
                    )
                } else {
                    null
                }

                val amountItem = CellDetailItem(
                    resourceManager.getString(StringRes2.brinenor_orders_amount),
                    moneyFormatter.format(order.orderSum, FormatConfig(symbol)),
                )
                // The value reads filled out of total, for example arguments "3" and "10", and the
                // plural form is chosen by the total of 10.
                val quantityItem = CellDetailItem(
                    resourceManager.getString(StringRes2.brinenor_orders_quantity),
                    resourceManager.getQuantityString(
                        arrayOf<Any>(
                            Formats.quantityFormat.format(order.lotFilledCount),
                            Formats.quantityFormat.format(totalLots),
                        ),
                        PluralsRes.brinenor_orders_quantity_value,
                        totalLots.toInt(),
                    ),
                )
                val typeTitle = resourceManager.getString(StringRes2.brinenor_orders_type)
                val typeRes = when (order.orderType) {
                    OrderTypeEntity.OrderType.Market -> StringRes2.brinenor_orders_type_market
                    OrderTypeEntity.OrderType.Limit -> StringRes2.brinenor_orders_type_limit
                }
                val typeItem = CellDetailItem(typeTitle, resourceManager.getString(typeRes))
                val timeItem = CellDetailItem(
                    resourceManager.getString(StringRes2.brinenor_orders_time),
                    formatOrderDateTime(order.orderDateTime, resourceManager),
                )
                val statusItem = CellDetailItem(
                    resourceManager.getString(StringRes2.brinenor_orders_status),
                    resourceManager.getString(statusTitleRes(order.status)),
                )
                val accountItem = CellDetailItem(
                    resourceManager.getString(R.string.businessmodel_account),
                    resourceManager.getString(details.value.investorType.stringRes()),
                )
                val expireTitle = resourceManager.getString(StringRes2.brinenor_orders_expire_time)
                // A non-null ISO date-time is rewritten in the "d MMMM yyyy" pattern, while a
                // value that fails to parse keeps its raw text.
                var expiryDate = order.expiryDateTime
                if (expiryDate != null) {
                    try {
                        expiryDate = LocalDateTime.parse(expiryDate, DateTimeFormatter.ISO_DATE_TIME)
                            .toFormattedString("d MMMM yyyy")
                    } catch (e: Exception) {
                        // A date that cannot be parsed is shown as it came
                    }
                }
                val expireItem = CellDetailItem(expireTitle, orPlaceholder(expiryDate))
                // The expiry row appears only for an active limit order that has an expiry;
                // checking the original field keeps the reformatted text from deciding this.
                val shownExpireItem = if (order.expiryDateTime == null || !isActiveLimitOrder) null else expireItem
                // Shown instead of the expiry row when an active limit order has no expiry, so an
                // active limit order shows exactly one of the two.
                val untilCancelItem = CellDetailItem(
                    resourceManager.getString(StringRes2.brinenor_orders_active_status),
                    resourceManager.getString(StringRes2.brinenor_orders_until_cancel),
                )
                // listOfNotNull drops the rows that do not apply, and the amount row is kept only
                // when the order allows prices to be shown.
                val orderItems = listOfNotNull<DelegateAdapter.ItemType>(
                    priceItem,
                    if (order.shouldShowPrices) amountItem else null,
                    quantityItem,
                    typeItem,
                    timeItem,
                    statusItem,
                    accountItem,
                    shownExpireItem,
                    if (order.expiryDateTime == null && isActiveLimitOrder) untilCancelItem else null,
                )

                // These re-read the same order and currency symbol used for the order rows above.
                val tradesOrder = details.value.order
                val tradesSymbol = details.value.currency.symbol
                // A null trade list is treated like an empty one, so no trade rows are shown.
                val trades = details.value.trades ?: emptyList()
                val tradePriceCurrency = if (tradesOrder.priceInPercent == true) "%" else tradesSymbol
                val tradeItems = ArrayList<DelegateAdapter.ItemType>()
                // The spacer and header come before the first trade only when there is at least
                // one trade.
                if (trades.isNotEmpty()) {
                    tradeItems.add(VerticalSpaceItem(Spacing.S4, ViennaColorIds.vienna_background_alt_primary))
                    tradeItems.add(TradesHeaderItem)
                }
                // Each trade adds a date-time row and a sum row, plus a divider and spacer before
                // every trade after the first, so two trades with the header give 8 items: spacer,
                // header, two rows, divider, spacer, two rows.
                tradeItems.addAll(
                    trades.flatMapIndexed { index, trade ->
                        buildList<DelegateAdapter.ItemType> {
                            // Trades after the first are separated from the previous one
                            if (index != 0) {
                                add(DividerItem)
                                add(VerticalSpaceItem(Spacing.S3, ViennaColorIds.vienna_background_alt_primary))
                            }
                            // The title is the trade time, and the value shows the lot count and
                            // trade price with the plural chosen by the lot count.
                            add(
                                CellDetailItem(
                                    formatOrderDateTime(trade.tradeDateTime, resourceManager),
                                    resourceManager.getQuantityString(
                                        arrayOf<Any>(
                                            Formats.quantityFormat.format(trade.lotCount),
                                            moneyFormatter.format(trade.price, FormatConfig(tradePriceCurrency)),
                                        ),
                                        PluralsRes.brinenor_orders_lots,
                                        trade.lotCount.toInt(),
                                    ),
                                )
                            )
                            add(
                                CellDetailItem(
                                    resourceManager.getString(StringRes2.brinenor_orders_trade_sum),
                                    moneyFormatter.format(trade.tradeSum, FormatConfig(tradesSymbol)),
                                )
                            )
                        }
                    }
                )
                // The final order is the builder's header items, then the order rows, then the
                // trade rows.
                adapter.setItems(list + (orderItems + tradeItems))
            }

            DetailsState.Loading -> {
                // While loading, the header items are built without details, and a loading item is
                // appended below them.
                val list = orderDetailsMapper.buildItems(orderParams, null) + listOf(LoadingItemType.INSTANCE)
                adapter.setItems(list)
            }

            is DetailsState.Error -> {
                // The error reason is logged, and the list is replaced by a single error item
                // without the header items.
                errorLogger.logError(details.reason)
                adapter.setItems(listOf(ErrorItem))
            }

            DetailsState.NoData -> {
                // With no data, only the header items built without details are shown.
                val list = orderDetailsMapper.buildItems(orderParams, null)
                adapter.setItems(list)
            }
        }

        val hasItems = adapter.items.isNotEmpty()
        // measuredHeight still holds the height from the last measure pass, which is before the
        // new items are laid out; it is 0 when there is no view or the view was never measured,
        // and then no animation is attempted.
        val prevHeight = view?.measuredHeight ?: 0
        if (!hasItems || prevHeight == 0) return

        val view = requireView()
        // When a layout pass is still pending, the new height is not known yet, so the old height
        // is passed to a layout change listener and this call ends.
        if (!view.isLaidOut || view.isLayoutRequested) {
            val heightTask = FragmentHeightAnimator(prevHeight, this)

            view.addOnLayoutChangeListener(heightTask)
            return
        }

        val newHeight = view.measuredHeight
        // The animator runs only when the height actually changed, from the old height to the new
        // one.
        if (prevHeight != newHeight) {
            heightAnimator?.setIntValues(prevHeight, newHeight)
            heightAnimator?.start()
        }
    }

    /**
     * Drops the references to the sheet and the animator so they do not outlive the view;
     * renderState uses safe calls on the animator afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheet = null
        heightAnimator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // With no item animator, list changes appear at once and only the sheet height is
        // animated.
        binding.list.itemAnimator = null

        binding.detailsContainer.trackViewTapped()
        // The parent must be a BottomDialogFragment, or the cast throws; the result is null when
        // the dialog is absent or the found view is not a FrameLayout.
        bottomSheet = (requireParentFragment() as BottomDialogFragment)
            .dialog
            ?.findViewById<View>(MaterialR.id.design_bottom_sheet) as? FrameLayout
        // Created with no values and a 200 ms duration; renderState sets the start and end heights
        // before each start.
        heightAnimator = ValueAnimator.ofInt().apply {
            duration = 200
            addUpdateListener(AnimatorUpdateHandler(this@OrderDetailsFragment))
        }
    }

    companion object {
        /**
         * The arguments key under which the order parameters parcelable must be stored.
         */
        const val ORDER_DETAILS_PARAMS_KEY = "ORDER_DETAILS_PARAMS_KEY"
    }
}
