/*
 * Turns navigation requests from the quote screens into concrete screens. Each method either
 * builds a fragment or intent with bundle arguments and hands it to GlobalNavigator as a bottom
 * sheet, fragment or activity, or passes it to QuoteTaskScreenFactory, or delegates to another
 * feature's action interface, such as order creation, fund details or deep-link auth. The router
 * keeps no mutable state, so calls do not depend on order. Two methods, createFilterScreen and
 * observeOperationResult, also return a flow that carries what the user does on the screen they
 * just opened.
 */
package app.dalrarel.navigation

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.auth3.SharedActionHolder
import app.broker.model.OtcInfoMode
import app.dalrarel.constants.QuoteTaskType
import app.dalrarel.items.SecurityDetailDescriptionData
import app.dalrarel.tasks.QuoteTaskScreenFactory
import app.activity2.showFragment
import app.flow.ResultFlow
import app.flow.toResultFlow
import app.notifications.core.showTopNotification
import kotlinx.coroutines.flow.Flow
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.BrokerSeamlessAuthScreen
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.AppActions
import ru.telvoro.dalrarel.BrokerAppErrorLogActions
import ru.telvoro.dalrarel.BrineNorActions
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.dalrarel.OpenAppActions
import ru.telvoro.dalrarel.R
import ru.telvoro.dalrarel.TorraVanActions
import ru.telvoro.dalrarel.domain.entity.PredefinedFilterEntity
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.dalrarel.presentation.ui.activity.FullScreenChartActivity
import ru.telvoro.dalrarel.presentation.ui.fragment.BondRatingBottomFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.HintFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.OTCTradeInfoFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSearchFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSortingSelectFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment
import ru.telvoro.dalrarel.presentation.ui.model.FullScreenChartParams
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.core.model.SharedElementTransitionInfo
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.uiv2.picker.UiGroupSelectorAdapter
import java.math.BigDecimal

/**
 * Each collaborator is injected, and the context is used only for string lookups and for building
 * intents.
 */
internal class DalraRelRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val errorLogger: BrokerAppErrorLogActions,
    private val torraVanActions: TorraVanActions,
    private val messagesActions: MessagesActions,
    private val appActions: AppActions,
    private val quoteTaskRouter: QuoteTaskScreenFactory,
    private val configActions: ConfigActions,
    private val openAppActions: OpenAppActions,
    private val brineNorActions: BrineNorActions,
) : Router {
    /**
     * A single interactor is taken from the library defaults when the router is built, and every
     * call to showMessage reuses it.
     */
    private val notificationInteractor = NotificationInteractor.defaults

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun openMain() {
        val fragment = brineNorActions.createOrderListScreen()
        navigator.showFragment(fragment, true, false)
    }

    override fun openSearch() {
        navigator.hideAllBottomSheets()
    }

    override fun openSettings() {
        val fragment = messagesActions.createNoteScreen(BriviNexIds.SECURITY_INFO)
        navigator.showBottomSheet(fragment, BottomDialogParams(wrapContent = true))
    }

    override fun openFilter(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun openSecurityList(type: SecurityType) {
        val fragment = QuotesSortingSelectFragment()
        fragment.arguments = bundleOf("security_type" to type)

        navigator.showBottomSheet(fragment, BottomDialogParams(wrapContent = true))
    }

    override fun openSharedTransition(sharedView: View, hint: String) {
        val fragment = QuotesSearchFragment()
        fragment.arguments = bundleOf("SEARCH_HINT_ARG" to hint)

        // The transition name is read from the source view itself, so the search screen must give
        // its matching view the same name for the shared-element animation to pair them.
        navigator.navigateFragment(
            fragment = fragment,
            isCommit = true,
            sharedTransitions = listOf(
                SharedElementTransitionInfo(
                    sharedElement = sharedView,
                    transitionName = sharedView.transitionName
                )
            )
        )
    }

    override fun openChart(data: SecurityDetailDescriptionData) {
        val hint = HintFragment.newHintFragment(data.title, data.description)
        navigator.showBottomSheet(hint, BottomDialogParams(wrapContent = true))
    }

    override fun openWatchlist() {
        quoteTaskRouter.openTask(QuoteTaskType.WATCHLIST)
    }

    override fun openInstrument(title: String, text: String) {
        val hint = HintFragment.newHintFragment(title, text)
        navigator.showBottomSheet(hint, BottomDialogParams(wrapContent = true))
    }

    override fun openNews(description: String) {
        val fragment = BondRatingBottomFragment()
        fragment.arguments = bundleOf("description_key" to description)

        navigator.showBottomSheet(fragment, BottomDialogParams(wrapContent = true))
    }

    override fun openSecurityDetails(securityId: SecurityId) {
        val chartScreen = appActions.openChartScreen(securityId)
        // The chart screen is shown through the task router under the fixed tag
        // "profitabilityCalculator", not through the global navigator.
        quoteTaskRouter.showFragment(chartScreen, "profitabilityCalculator")
    }

    override fun observeOperationResult(iic: String, successOperation: SuccessOperation): Flow<*> {
        // The pair is cast without checks: the first value must be a Fragment and the second a
        // ResultFlow, or the casts throw ClassCastException. The fragment is shown with no tag,
        // and its paired flow is returned to the caller to observe.
        val pair = appActions.createSuccessScreen(successOperation)
        quoteTaskRouter.showFragment(screen = pair.first as Fragment, fragmentTag = null)
        return pair.second as ResultFlow<*>
    }

    override fun createFilterScreen(
        filters: List<PredefinedFilterEntity>,
        selectedFilter: PredefinedFilterEntity?
    ): ResultFlow<PredefinedFilterEntity> {
        val filterTitle = context.getString(R.string.dalrarel_filter_picker_title)

        // map keeps the size and order of the list, so an index found in filters also points at
        // the same entry in displayFilters. Only the titles of filters that have children are
        // replaced.
        val displayFilters = filters.map { filter ->
            if (filter.children.isNotEmpty()) {
                // Filters with children get the "all" title.
                filter.copy(title = context.getString(R.string.dalrarel_quotes_all_filter))
            } else {
                filter
            }
        }

        // The preselected position comes from matching ids. If selectedFilter is null or matches
        // nothing, indexOfFirst gives -1 (unless some filter's own id is null). For example, with
        // ids [a, b, c] and selected b, the adapter starts at 1.
        val screen = SharedActionHolder<PredefinedFilterEntity>()
            .classArgument(PredefinedFilterEntity::class.java)
            .adapterArgument(UiGroupSelectorAdapter(filters.indexOfFirst { it.id == selectedFilter?.id }))
            .itemsArgument(displayFilters)
            .headerArgument(filterTitle)
            .createFragment()

        navigator.showBottomSheet(screen, BottomDialogParams(wrapContent = true))
        // The returned flow comes from the same screen instance that was just shown, so a value
        // arrives only after the user picks an item in that sheet.
        return screen.itemsFlow.toResultFlow()
    }

    override fun openOrderCreate(mode: OtcInfoMode, params: OrderCreateParams?) {
        val screen = OTCTradeInfoFragment()
        screen.arguments = bundleOf(
            "mode_param_key" to mode,
            "params_key" to params
        )

        navigator.showBottomSheet(screen, BottomDialogParams(wrapContent = true))
    }

    override fun openSeamlessAuth(
        classCode: String?,
        instrumentCode: String?,
        screen: BrokerSeamlessAuthScreen
    ) {
        val option = if (
            // Satisfies condition "!classCode.isNullOrEmpty() && !instrumentCode.isNullOrEmpty()"
            classCode != null && !classCode.isNullOrEmpty()
            && instrumentCode != null && !instrumentCode.isNullOrEmpty()
        ) {
            "raifinvest://broker_quote_details?" +
                    "class_code=$classCode" +
                    "&instrument_code=$instrumentCode"
        } else {
            "raifinvest://broker_quotes"
        }

        openAppActions.openAppWithAuth(openToOption = option, screen = screen)
    }

    override fun openFullScreenChart(params: FullScreenChartParams) {
        // putExtra only accepts params as a Parcelable or Serializable extra, so
        // FullScreenChartParams must be one of these to compile here.
        val intent = Intent(context, FullScreenChartActivity::class.java)
        intent.putExtra("CHART_PARAMS_KEY", params)
        navigator.navigate(
            intent = intent
        )
    }

    override fun openOrderForm(id: SecurityId, side: BrokerOrderSide, lotCount: Long?) {
        // The source is fixed to "bscreener", with no default price and no tab code. Unlike
        // createOrder, the screen is opened by class with the params bundled, not built as an
        // instance.
        val params = OrderCreateParams(
            securityId = id,
            initialSide = side,
            source = "bscreener",
            lotCount = lotCount,
            defaultPrice = null
        )

        val orderClass = brineNorActions.getScreenClass()
        quoteTaskRouter.openScreen(orderClass, bundleOf("params" to params))
    }

    override fun createOrder(
        id: SecurityId,
        side: BrokerOrderSide,
        source: String,
        lotCount: Long?,
        price: BigDecimal?,
        tab: String?,
    ) {
        val screen = brineNorActions.createOrderScreen(
            params = OrderCreateParams(
                securityId = id,
                initialSide = side,
                source = source,
                lotCount = lotCount,
                defaultPrice = price,
                tabCode = tab,
            )
        )

        // The order sheet is shown under SELL_BOTTOM_SHEET_TAG, and the task router receives the
        // built fragment itself.
        quoteTaskRouter.showFragment(screen, SELL_BOTTOM_SHEET_TAG)
    }

    override fun openQuoteDetails(params: QuoteDetailsParams) {
        val securityId = params.securityId
        val title = params.title
        val subtitle = params.subtitle
        // The fund branch is taken only when the class code is exactly "UIF" and both title and
        // subtitle are present. If either text is missing, the request falls through to the
        // strategy check and then to the generic details screen.
        if (securityId.classCode == "UIF" && title != null && subtitle != null) {
            try {
                torraVanActions.openDetails(
                    instrumentCode = securityId.instrumentCode,
                    title = title,
                    description = subtitle,
                    navigateSource = params.source.value
                )
            } catch (e: NumberFormatException) {
                // The failure is logged with the instrument code, and the method still returns
                // afterwards, so no fallback details screen is opened for a fund id that cannot be
                // parsed.
                errorLogger.logError(RuntimeException("Invalid CylaFen fund ID ${securityId.instrumentCode}"))
            }

            return
        }

        // Strategy securities go to selectItem with only the instrument code and source, and the
        // title and subtitle are not used.
        if (params.type == SecurityType.StrategyTm) {
            torraVanActions.selectItem(
                instrumentCode = securityId.instrumentCode,
                navigateSource = params.source.value
            )

            return
        }

        // Any security that neither branch above handled opens the generic details screen, with
        // all of its params bundled under "params".
        quoteTaskRouter.openScreen(QuoteDetailsFragment::class.java, bundleOf("params" to params))
    }

    internal companion object {
        /**
         * This tag is shared with the companion so code outside the class can find the
         * order-create sheet that createOrder shows.
         */
        const val SELL_BOTTOM_SHEET_TAG = "orderCreate"
    }

    override fun showMessage(iconRes: Int, text: String) {
        notificationInteractor.showTopNotification(
            message = text,
            icon = Notification.Picture.Resource(iconRes)
        )
    }

    override fun openAuth(screen: BrokerSeamlessAuthScreen) {
        val option = "raifinvest://broker_beldeto"
        openAppActions.openAppWithAuth(openToOption = option, screen = screen)
    }

    override fun openUrl(deeplink: String) {
        // The let block ignores its receiver, so the screen is always
        // BrokerSeamlessAuthScreen.DEFAULT whatever configActions is. The deeplink is passed
        // through unchanged.
        val screen = configActions.javaClass.let { BrokerSeamlessAuthScreen.DEFAULT }
        openAppActions.openAppWithAuth(openToOption = deeplink, screen = screen)
    }
}
