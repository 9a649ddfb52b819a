/*
 * Routes each value collected from a flow to one of thirty branches chosen by the constructor's o,
 * with p and q cast to whatever that branch needs. Most branches filter or transform the value and
 * forward it to a downstream FlowCollector held in p. Others drive a model held in p directly,
 * often closing a sheet and then cancelling a CoroutineScope held in q once a choice is handled.
 * Branch 7 stops collection early by storing the match and throwing AbortFlowException. Any o
 * outside 0 to 28 falls into the certificate-mapping else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.paging

import accountpicker.AccountPickerModel
import accountpicker.PickerBlock
import accrualpayment.AccrualPaymentModel
import accrualsui.AccrualDetailsModel
import accrualsui.AccrualRenameModel
import amountinput.AmountModel
import android.graphics.Rect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.j1_2
import androidx.compose.runtime.j3_2
import androidx.window.layout.FoldingFeature
import bottomnav.BottomNavBarViewModel
import brinenor.OrderSuccessHandler
import brokerrefresh.OrdersRefresh
import c2bqrui.ZalsaVanViewModel
import certificateui.CertificateLceMapper
import certificateui.CertificateListModel
import certificateui.CertificateModel
import certificateui.CertificateNotificationsModel
import collectaction.CollectAction
import coroutineutils.ContextSwitch
import coroutineutils.ScopeUtils
import geometry.IntBounds
import historymapping.ItemMapBlock
import historymapping.SeparatorBlock
import historypaging.HistoryModel
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.text.z
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import pagingblocks.PresenterBlock
import quotedetails.EmitentDescriptionModel
import quotedetails.QuoteDetailsMainModel
import quotestate.QuoteStateUpdate
import reposit.RepositDetailsModel
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.bottomnavbar.domain.entity.BottomNavBarTab
import ru.telvoro.bottomnavbar.presentation.model.BottomNavBarState
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.bottomnavbar.presentation.model.BottomTabBarState
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.dalrarel.domain.entity.EmitentDescriptionEntity
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState
import ru.telvoro.gartero.domain.entity.RepositDetailsEntity
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.broker.BrokerSecondaryScreen
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
import ru.telvoro.businessmodel.successoperation.SuccessOperationEvents
import ru.telvoro.brarivia.domain.entity.CertificateNotificationEventEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.taltanix.domain.entity.NotificationEventEntity
import ru.telvoro.lansadex.presentation.model.LansaDexFrameGroup
import subscriptioncheck.SubscriptionGate
import subscriptioncheck.SubscriptionOfferGate
import transferitems.ItemTransformBlock
import transferpaging.TransferPagingModel
import transferpaging.TransferSeparatorBlock
import uiactions.ModelAction
import uiblocks.ModelCallback

/** Flow collector whose behaviour is chosen by [o]; [p] and [q] are the captured values. */
class l1_2(
    @JvmField val o: Int,
    @JvmField val p: Any?,
    @JvmField val q: Any?,
) : FlowCollector<Any?> {

    /**
     * Called from branch 26 with the chosen account id. It resolves the id to an index through the
     * interactor, selects that index, closes the sheet, and only then cancels the scope in q so no
     * further work runs in it.
     */
    suspend fun a(o: Long) {
        val model = p as AccrualPaymentModel
        val index = model.interactor.getAccountIndex(o)
        model.actions.selectAccount(index)
        model.sheet.close()
        ScopeUtils.cancel(q as CoroutineScope, null)
    }

    /**
     * The casts of p, q and value are unchecked, so a mismatch between o and the captured objects
     * fails with ClassCastException at the first cast rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each o must match the types captured for p and q, because every branch casts them
        // without checking.
        when (o) {
            // Hands the value and both captures to z1_2.b unchanged.
            0 -> z1_2.b(p as z1_2, q as o0_2, value as d0_2)
            1 -> {
                // The event is logged at level 2 only when c0_2.b is non-null and accepts that
                // level, so the message string is not built otherwise.
                val event = value as c1_2
                val logger = c0_2.b
                if (logger != null && logger.isLoggable(2)) {
                    logger.n(2, "Collected $event")
                }
                val model = p as p2_2
                // The PresenterBlock runs in model.b_3 via ContextSwitch.runIn, so this emit
                // suspends until that block finishes.
                ContextSwitch.runIn(model.b_3, PresenterBlock(event, model, q as j2_2, null, 10))
                return
            }
            // Maps the value through q's a before forwarding it, so downstream sees only the
            // mapped result.
            2 -> (p as FlowCollector<Any?>).emit(
                (q as k3_2).a(value as c1_2)
            )
            3 -> {
                // Keeps each name in q that z-matches any entry of the incoming set. Because the
                // result is a set, a name matching several entries is added once.
                val toDelete = value as Set<String>
                val filtered = buildSet {
                    val files = q as Array<String>
                    for (file in files) {
                        for (cached in toDelete) {
                            if (file.z(cached)) {
                                add(file)
                            }
                        }
                    }
                }
                // An empty result is dropped, so downstream never receives an empty set.
                if (filtered.isNotEmpty()) {
                    (p as FlowCollector<Any?>).emit(filtered)
                }
            }
            4 -> {
                val layoutInfo = value as windowlayout.LayoutInfo
                // Only the first FoldingFeature among the display features is used; layouts
                // without one emit nothing.
                val featureFullState = layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
                if (featureFullState != null) {
                    (p as FlowCollector<Any?>).emit(featureFullState)
                }
            }
            5 -> {
                val data = value as RenameAccrualEntity
                val oldName = p as FlowCollector<Any?>
                val arg = q as AccrualRenameModel
                // A rename is forwarded only when its id equals the model's subscriptionId;
                // renames for other subscriptions are dropped.
                if (data.id == arg.params.subscriptionId) {
                    oldName.emit(value)
                }
            }
            6 -> {
                // The Lce value is passed to handle with three callbacks built around the same
                // model, each tagged by its own index (25, 2 and 15), and userId is captured only
                // by the second.
                val getSessionStatus = value as SimpleLce<*>
                val status = p as AccrualDetailsModel
                val userId = q as String?
                getSessionStatus.handle(
                    ModelCallback(status, 25),
                    ModelAction(2, status, userId),
                    j3_2(status, 15),
                )
                return
            }
            7 -> {
                // Acts as a first-match search: when the suspend predicate in p returns true, the
                // value is stored in the ObjectRef from q.
                val docTypes = p as suspend (Any?) -> Any?
                if (docTypes(value) as Boolean) {
                    (q as Ref.ObjectRef<Any?>).element = value
                    // Throwing with this as owner lets the matching catcher recognise its own
                    // abort and end collection quietly, without treating it as a failure.
                    throw AbortFlowException(this)
                }
            }
            // KClass.isInstance returns false for null, so null values are never forwarded by this
            // type filter.
            8 -> if ((q as KClass<*>).isInstance(value)) {
                (p as FlowCollector<Any?>).emit(value)
            }
            9 -> {
                val accountId = value as Long
                val account = p as AccountPickerModel
                // The id is selected before its index is looked up and the picker block is
                // launched, so the launched block sees the new selection. The sheet is closed and
                // the scope cancelled last.
                account.selection.select(accountId)
                val localData = account.indexOf(accountId)
                account.launchCoroutine(block = PickerBlock(account, localData, null, 1))
                account.sheet.controller.close()
                ScopeUtils.cancel(q as CoroutineScope, null)
                return
            }
            10 -> {
                val onBuySelected = q as SubscriptionGate
                val onOpenAuthScreen = p as FlowCollector<Any?>
                val subscriptionAvailable = value as SubscriptionAvailable
                // Availability requires both an activated subscription and the feature toggle. For
                // example, activatedSubscriptionsExist true with the toggle off gives false.
                val isBrokerAvailable =
                    subscriptionAvailable.activatedSubscriptionsExist && onBuySelected.toggles.isSubscriptionFeatureEnabled()
                // onUnavailable runs before the false result is emitted; the result itself is
                // emitted in both cases.
                if (!isBrokerAvailable) {
                    onBuySelected.onUnavailable()
                }
                onOpenAuthScreen.emit(isBrokerAvailable)
                return
            }
            11 -> {
                val onBuySelected = q as SubscriptionOfferGate
                // The same two-condition check as branch 10, but with the offer toggle and no
                // callback when the result is false.
                val onBuySelectedcyTransfersAvailable =
                    (value as SubscriptionAvailable).activatedSubscriptionsExist &&
                            onBuySelected.toggles.isSubscriptionOfferEnabled()
                (p as FlowCollector<Any?>).emit(onBuySelectedcyTransfersAvailable)
            }
            12 -> {
                val brokerAccount = p as AmountModel
                // The incoming value is ignored: each emission refreshes the model and then
                // applies the Double captured in q, which may be null.
                brokerAccount.refresh()
                AmountModel.applyAmount(brokerAccount, q as Double?)
                return
            }
            13 -> {
                // Builds a frame and a marker rectangle from the view size and two ints read from
                // q's p and q.
                val sizes = value as Pair<Int, Int>
                val viewWidth = sizes.first
                val viewHeight = sizes.second
                val viewState = q as j1_2
                val pictureWidth = viewState.p
                val pictureHeight = viewState.q
                val instructionGroup =
                    if (viewWidth != 0 && viewHeight != 0) {
                        // For a 1080 by 1920 view with p = 800 and q = 40, top is (1920 - 800) / 2
                        // - 40 = 520 and bottom is (800 + 1920) / 2 + 40 = 1400.
                        val calcTop = (viewHeight - pictureWidth) / 2 - pictureHeight
                        val calcBottom = (pictureWidth + viewHeight) / 2 + pictureHeight
                        // The frame spans the full width. Top is clamped to at least 0 and bottom
                        // to at most the view height, so a large p or q cannot push it off-screen.
                        val frameRect = Rect(
                            0,
                            calcTop.coerceAtLeast(0),
                            viewWidth,
                            calcBottom.coerceAtMost(viewHeight),
                        )
                        // Insetting by q on every side makes the marker in the example run from
                        // (40, 560) to (1040, 1360).
                        val markerRect = Rect(frameRect).apply {
                            inset(pictureHeight, pictureHeight)
                        }
                        LansaDexFrameGroup(
                            IntBounds(frameRect.left, frameRect.top, frameRect.right, frameRect.bottom),
                            IntBounds(markerRect.left, markerRect.top, markerRect.right, markerRect.bottom),
                        )
                    } else {
                        // A zero width or height yields the default group instead of rectangles
                        // computed from an unmeasured view.
                        LansaDexFrameGroup()
                    }
                (p as FlowCollector<Any?>).emit(instructionGroup)
            }
            14 -> {
                val target = p as FlowCollector<Any?>
                val instructionGroup = value as Currency.Name
                // Each currency name is turned into a Currency by the factory in q before being
                // forwarded.
                val currency = (q as Currency.Factory).create(instructionGroup)
                target.emit(currency)
            }
            15 -> {
                val securityId = p as FlowCollector<Any?>
                val id = q as SecurityId
                val securityInfoEntity = value as SecurityInfoEntity
                val info = securityInfoEntity.securityInfo
                // A null securityInfo gives a null id, which never equals the captured SecurityId,
                // so such values are dropped.
                if (info?.securityId == id) {
                    securityId.emit(value)
                }
            }
            16 -> {
                // The security info is paired with the description entity from q in a
                // QuoteStateUpdate tagged 20. Nothing is forwarded downstream.
                val frameRect = value as SecurityInfoEntity
                (p as EmitentDescriptionModel).updateState(
                    QuoteStateUpdate(20, q as EmitentDescriptionEntity, frameRect)
                )
                return
            }
            17 -> {
                val getIsFavorite = p as FlowCollector<Any?>
                val showFullIssuerDescriptionClicked = q as QuoteDetailsMainModel
                // Any failure of isFavorite is turned into false, so downstream always receives a
                // Boolean.
                val result = runCatching {
                    showFullIssuerDescriptionClicked.quotesRepository.isFavorite(
                        (showFullIssuerDescriptionClicked.stateData as QuoteDetailsMainState).securityId
                    )
                }
                getIsFavorite.emit(result.getOrDefault(false))
            }
            18 -> {
                val updateEntity = p as FlowCollector<Any?>
                // First transforms the paging data with c0_2.g and an ItemMapBlock, then passes
                // the result to c0_2.f with FULLY_COMPLETE and a SeparatorBlock built from the
                // model's mapper.
                val preTransfersState = value as j2_2
                val updateState = (q as HistoryModel).mapper
                val textPreTransfer = c0_2.g(preTransfersState, ItemMapBlock(2, null))
                val loadingState = c0_2.f(
                    textPreTransfer,
                    TerminalSeparatorType.FULLY_COMPLETE,
                    SeparatorBlock(updateState, null),
                )
                updateEntity.emit(loadingState)
            }
            19 -> {
                val updateEntity = p as FlowCollector<Any?>
                // Same two-step pipeline as branch 18, but using the transfer item and separator
                // blocks with the TransferPagingModel from q.
                val preTransfer = c0_2.g(value as j2_2, ItemTransformBlock(2, 3, null))
                val updatePreTransferState = c0_2.f(
                    preTransfer,
                    TerminalSeparatorType.FULLY_COMPLETE,
                    TransferSeparatorBlock(q as TransferPagingModel, null),
                )
                updateEntity.emit(updatePreTransferState)
            }
            20 -> {
                val categoryCode = value as Long
                val selectCategoryCode = p as ZalsaVanViewModel
                val setCategoryCodeByUser = selectCategoryCode.interactor
                // An id not found among the interactor's accounts changes nothing, but the sheet
                // is still closed and the scope still cancelled.
                val category = setCategoryCodeByUser.getAccounts().find { it.id == categoryCode }
                if (category != null) {
                    setCategoryCodeByUser.selectAccount(category)
                    // The interactor is told about any found account, but state is remapped and
                    // the listener notified only when it differs from the one already selected.
                    if (category != selectCategoryCode.selectedAccount) {
                        selectCategoryCode.selectedAccount = category
                        val stateOrThrow = selectCategoryCode.stateMapper
                        val qrSubModel = selectCategoryCode.qrSubModel
                        selectCategoryCode.updateState(stateOrThrow.map(qrSubModel, category))
                        selectCategoryCode.accountListener.onAccountChanged()
                    }
                }
                selectCategoryCode.sheet.close()
                ScopeUtils.cancel(q as CoroutineScope, null)
                return
            }
            21 -> {
                // The int state in q is written before the callback in p runs, so the callback
                // already sees the new value.
                val argument2 = value as Int
                (q as MutableIntState).intValue = argument2
                (p as Function1<Int, Unit>).invoke(argument2)
                return
            }
            22 -> {
                val target = p as FlowCollector<Any?>
                val bottomNavParams = value as BottomTabBarState
                val selectedTabIndex = bottomNavParams.selectedTabIndex
                val openTabIndex = q as BottomNavBarViewModel
                // The tab to emit is derived from the incoming selectedTabIndex together with the
                // tabToOpen index held in the view model's current state.
                val openTab =
                    (openTabIndex.stateData as BottomNavBarState).bottomNavParams.tabToOpen
                        .index
                val paramsFromTabIndex =
                    BottomNavParams.fromTabIndex(selectedTabIndex, openTab)
                val fromBottomNavParams = BottomNavBarTab.fromBottomNavParams(
                    paramsFromTabIndex
                )
                target.emit(fromBottomNavParams)
                return
            }
            23 -> {
                val events = value as SuccessOperationEvents
                val handler = p as OrderSuccessHandler
                // Only the secondary-button and done events act; every other event is ignored.
                when (events) {
                    SuccessOperationEvents.SECONDARY_BUTTON_CLICK -> {
                        val iic = q as String
                        handler.resultScreen.close()
                        // The result screen is closed before routing to the orders tab for the iic
                        // captured in q.
                        handler.brokerRouter.openSecondaryScreen(
                            iic,
                            InvestorType.Investor,
                            BrokerSecondaryScreen.OrdersTab(SyviMexTabScreen.SourceParams("order")),
                        )
                    }
                    SuccessOperationEvents.DONE_CLICK -> {
                        // Finishing the handler is followed by a global orders refresh trigger.
                        handler.finish()
                        OrdersRefresh.instance.trigger()
                    }
                    else -> Unit
                }
            }
            24 -> {
                val brokerInteractor = p as RepositDetailsModel
                // A null paramsMap throws here, before details are shown, so the scope in q is
                // then not cancelled.
                val orThrow = brokerInteractor.paramsMap ?: throw IllegalArgumentException(
                    "Required value was null."
                )
                val eventEmitter = brokerInteractor.eventEmitter
                RepositDetailsModel.showDetails(
                    brokerInteractor,
                    RepositDetailsEntity(false),
                    orThrow,
                    eventEmitter,
                    false,
                )
                // Cancelling after showDetails makes this a one-shot reaction: the scope in q does
                // no further work.
                ScopeUtils.cancel(q as CoroutineScope, null)
                return
            }
            // The CollectAction block runs only while the scope in p is active, so values arriving
            // after cancellation are dropped.
            25 -> if (ScopeUtils.isActive(p as CoroutineScope)) {
                ((q as CollectAction).block as suspend (Any?) -> Any?).invoke(value)
            }
            26 -> {
                a(value as Long)
                return
            }
            27 -> {
                val state = p as FlowCollector<Any?>
                val repoState = value as SimpleLce<*>
                val argument2 = q as CertificateListModel
                // The Lce is mapped with a CertificateLceMapper built from the list model and tag
                // 14 before being forwarded.
                state.emit(repoState.map(CertificateLceMapper(argument2, 14)))
            }
            28 -> {
                val state = p as FlowCollector<Any?>
                val notification = value as NotificationEventEntity
                val argument2 = q as CertificateNotificationsModel
                // initialises the lazily created mapper
                argument2.mapperLazy.value
                // Only title, message and deepLink are copied from the notification into the
                // certificate event.
                val certificateNotificationEventEntity = CertificateNotificationEventEntity(
                    notification.title,
                    notification.message,
                    notification.deepLink,
                )
                state.emit(certificateNotificationEventEntity)
            }
            else -> {
                val state = p as FlowCollector<Any?>
                val repoState = value as SimpleLce<*>
                // Same mapping as branch 27, but with a CertificateModel and tag 15.
                state.emit(repoState.map(CertificateLceMapper(q as CertificateModel, 15)))
            }
        }
    }
}
