/*
 * Implements a FlowCollector that holds a kind number and three untyped slots, and on each emitted
 * value runs the body chosen by that kind. Some bodies close a router and pass the value to a
 * transfer or navigation action. Others rebuild a PagingData page and re-emit it to a downstream
 * collector kept in a slot, or update Compose state such as a swipe flag, an interaction list, a
 * stack height or an anchored sheet. Several bodies end by handing the scope in the third slot to
 * CoroutineScopeUtils.cancelScope. Slot types are checked only by casts inside emit, so a mismatch
 * between constructor arguments and kind shows up as a ClassCastException on the first emission.
 */
package app.collect

import a2a.transfer2.A2ATransferBase
import ru.telvoro.qualetra.presentation.navigation.Router as BrimeMexRouter
import solmemex.AccountListUtils
import activity.ActivityEvent
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.c0_2
import animation.ComposableHolder
import app.referral.BonusDetailsViewModel
import app.screens.BottomSheetState2
import app.coroutines2.ZalsaVanViewModel
import app.coroutines2.InitAccounts
import app.coroutines2.PaymentContent
import app.cardtransaction.TorteRixInteractorImpl
import collection.ObjectSet
import com.bumptech.glide.d_2
import app.compose7.ChatSurface
import app.compose7.FlingScrollState
import app.compose7.InteractionAnimator
import coroutines.CoroutineLauncher
import app.coroutines12.CoroutineScopeUtils
import dates.formatDateIsoPattern
import app.torratix.QualeTraApiImpl
import ui.interaction.FocusEnd
import ui.interaction.FocusStart
import ui.interaction.HoverEnd
import ui.interaction.HoverStart
import ui.interaction.PressCancel
import ui.interaction.PressRelease
import ui.interaction.PressStart
import app.info.MutableItemList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.compose6.MultiCaseSuspendLambda
import brinenor.limitorder.LimitOrderTimeState
import brinenor.limitorder.LimitOrderTimeViewModel
import linkedaccount.LinkedAccountState
import linkedaccount.LinkedAccountViewModel
import mapping.findKeyByValue
import app.navigation15.NavEntry
import app.analytics6.PortfolioPresenter
import providers.InsertItemLambda
import app.paymentproviders.presentation.PaymentProvidersViewModel
import app.paymentproviders.presentation.SelectProviderLambda
import quotes.RouteOwner
import app.galrivex.PluralsRes
import app.galrivex.StringRes2
import app.result2.ChartLoadedState
import app.result2.Failure
import ru.telvoro.accounttransfers.A2AActions
import ru.telvoro.accounttransfers.domain.entity.BankEntity
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.qualanor.presentation.model.MoneyActions
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.torterix.AmplitudeActions
import ru.telvoro.paymentproviders.presentation.model.UiProviderItem
import ru.telvoro.mimemex.presentation.model.GalveTraModel
import ru.telvoro.search.domain.entity.MainProductsEntity
import search.ui.SearchResultByCategoryViewModel
import app.map.sheet.AnimatedSpec
import app.map.sheet.BottomSheetHost
import app.tasks3.TaskCoroutine
import templates.getMessageTemplate
import threadcontext.ThreadContexts
import ru.telvoro.qualetra.presentation.navigation.Router as AccountTransfersRouter
import app.flow.TransformLambda
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.coroutines.CoroutineContext

// FlowCollector that dispatches on `kind` to one of several collection bodies.
// The captured values are stored untyped; each kind casts them to the types it expects.
class MultiFlowCollector : FlowCollector<Any?> {
    /**
     * Fixed at construction. Both emit and animateToAnchor branch on it, and any value without its
     * own case in emit runs the linked-account body in the else branch.
     */
    val kind: Int
    /**
     * The meaning of each slot changes with the kind. For example, first is a downstream emitter
     * for kinds 3, 15, 18, 19 and 20, but a router for kinds 1 and 7.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    // kind 4 captures: produce-state scope, holder, predicate state
    constructor(scope: ProduceStateScope<Boolean>, holder: ComposableHolder, predicate: MutableState<*>) {
        // The holder goes into first and the scope into second, the reverse of the parameter
        // order, because the kind 4 branch of emit reads them in that layout.
        kind = 4
        first = holder
        second = scope
        third = predicate
    }

    // kind 2 captures: emit context, its thread context elements, downstream emitter
    constructor(collector: FlowCollector<*>, context: CoroutineContext) {
        kind = 2
        first = context
        // first must already be assigned, since the element count is computed from it. The count
        // is taken once here rather than on every emission.
        second = ThreadContexts.elementCount(first)
        // The downstream collector is wrapped once. The kind 2 branch then passes this wrapper,
        // the context, the value and the count to d_2.U together.
        third = TransformLambda(collector, null, 1)
    }

    /**
     * Used for every other kind. The caller must put values in the slots with the types the
     * matching branch casts to; nothing checks them here.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 ignores the emitted value and prunes both the list and the set down to the
            // holder's current scene value.
            0 -> {
                val currentValue = (first as ComposableHolder).scene.value
                // Entries are compared with != against this wrapper, so TargetKey's equals decides
                // which entry survives.
                val key = TargetKey(currentValue)
                @Suppress("UNCHECKED_CAST")
                val animList = second as MutableItemList<TargetKey>
                // The loop walks a copy made by toList, so removing from the list during the walk
                // does not disturb the iteration.
                animList.items.toList().forEach { if (it != key) animList.remove(it) }
                val animMap = third as ObjectSet
                // Walks the occupied slots of the hash table and removes every key but the current one.
                val metadata = animMap.metadata
                // lastIndex is the last metadata word to visit. With fewer than two words the loop
                // is skipped and the set is left as it is.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A word that fails this mask test is skipped without looking at its
                        // bytes.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Every word gives eight slots except the final one. For i <
                            // lastIndex, i - lastIndex is negative, inv() is non-negative and the
                            // shift gives 0, so the count is 8. At i == lastIndex the difference
                            // is 0, inv() is -1 and the shift gives 1, so the count is 7.
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                // The low byte decides whether slot j is visited; only byte values
                                // below 0x80 are.
                                if ((slot and 0xFFL) < 0x80L) {
                                    // Word i covers slots 8*i through 8*i+7, so byte 3 of word 2
                                    // is slot 19.
                                    val index = (i shl 3) + j
                                    if (animMap.keys[index] != key) {
                                        // Each entry other than the current key is removed by its
                                        // slot index while the walk goes on.
                                        animMap.removeValueAt(index)
                                    }
                                }
                                // Moves the next slot's byte into the low position for the
                                // following check.
                                slot = slot shr 8
                            }
                            // A word with fewer than eight slots can only be the final word, so
                            // the walk ends there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // This check is needed as well, because the final word can fail the mask
                        // test above and so never reach the inner break.
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            }
            // Closes the router before submitting. The bank id and search flag come from the
            // emitted bank; the withdraw account and the nullable amount come from the slots.
            1 -> {
                val investorBank = (value as BankEntity)
                val routerData = (first as AccountTransfersRouter)
                routerData.close()
                val actions: A2AActions = routerData.a2aActions
                val bankId = investorBank.bankId
                val withdrawAccount = second as Account
                val amount = third as Double?
                val isSearchBank = investorBank.isSearchUsed
                actions.onTransferSubmitted(bankId, withdrawAccount, amount, isSearchBank)
            }
            // Each value is forwarded together with the captured context, its precomputed element
            // count and the wrapped downstream collector.
            2 -> {
                val ctx = first as CoroutineContext
                d_2.U(ctx, value, second, third as TransformLambda)
            }
            // The emitted value is ignored; every emission reloads the last price for the captured
            // security id.
            3 -> {
                val owner = second as RouteOwner
                @Suppress("UNCHECKED_CAST")
                val emitter = first as FlowCollector<Any?>
                val id = third as SecurityId
                // Both a loaded price and a load failure become a state value. The emit sits after
                // the try, so an exception thrown downstream is not turned into Failure.
                val state = try {
                    val ssum = owner.quotesRepository.loadLastPrice(id)
                    ChartLoadedState(ssum)
                } catch (ex: Exception) {
                    owner.analytics.logError("security_view", "no_data", ex)
                    Failure(ex)
                }
                emitter.emit(state)
            }
            4 -> {
                // When no swipe is in progress, the output is set to false without calling the
                // predicate. Otherwise the predicate is read from its state at this moment, so a
                // replaced lambda takes effect on the next emission.
                val swipeInProgress = (value as Boolean)
                val swipeablesData = (first as ComposableHolder)
                @Suppress("UNCHECKED_CAST")
                val outPos = (second as ProduceStateScope<Boolean>)
                @Suppress("UNCHECKED_CAST")
                val alignmentInProgress = (third as MutableState<(Any?, Any?) -> Boolean>)
                outPos.value = if (swipeInProgress) {
                    val height = swipeablesData.state.currentValue()
                    alignmentInProgress.value(height, swipeablesData.scene.value)
                } else {
                    false
                }
            }
            5 -> {
                // The numeric value is widened to Long, so both Int and Long ids are accepted.
                selectAccount((value as Number).toLong())
            }
            6 -> {
                // animateToAnchor(byValue)
                @Suppress("UNCHECKED_CAST")
                animateToAnchor(value as Map<Float, Any?>)
            }
            8 -> {
                // value is an Interaction; the list keeps the ones still active
                val interaction = value as Interaction
                @Suppress("UNCHECKED_CAST")
                val entries = first as ArrayList<Interaction>
                // Each start is added, and each end, cancel or release removes the start it refers
                // to. Other interaction types leave the list unchanged but still trigger a launch
                // below.
                when (interaction) {
                    is HoverStart -> { entries.add(interaction) }
                    is HoverEnd -> { entries.remove(interaction.start) }
                    is FocusStart -> { entries.add(interaction) }
                    is FocusEnd -> { entries.remove(interaction.start) }
                    is PressStart -> { entries.add(interaction) }
                    is PressCancel -> { entries.remove(interaction.start) }
                    is PressRelease -> { entries.remove(interaction.start) }
                }
                // The most recent still-active interaction drives the animation. It is null when
                // none is left, for example after a press is released with no hover or focus
                // active.
                val last = entries.lastOrNull()
                val scope = second as CoroutineScope
                val animator = third as InteractionAnimator
                // A new coroutine is launched in the captured scope on every emission, including
                // emissions that did not change the list.
                CoroutineLauncher.launch(scope, null, null, MultiCaseSuspendLambda(animator, last, null, 5), 3)
            }
            // Same steps as kind 1, but with the other module's bank entity, router and actions,
            // ending in transferAccountToAccount.
            7 -> {
                // select-bank via the account-details router
                val investorBank = value as ru.telvoro.brimemex.domain.entity.BankEntity
                val routerData = first as BrimeMexRouter
                routerData.close()
                val actions: ru.telvoro.brimemex.A2AActions = routerData.a2aActions
                val bankId = investorBank.bankId
                val withdrawAccount = second as Account
                val amount = third as Double?
                val isSearchBank = investorBank.isSearchUsed
                actions.transferAccountToAccount(bankId, withdrawAccount, amount, isSearchBank)
            }
            9 -> {
                // animateToAnchor(byValue)
                @Suppress("UNCHECKED_CAST")
                animateToAnchor(value as Map<Float, Any?>)
            }
            10 -> {
                // PortfolioPresenter: route based on MoneyActions
                val moneyActions = value as MoneyActions
                val presenter = first as PortfolioPresenter
                val router = presenter.router
                // Runs in a fixed order: the router closes first, then refill (with the captured
                // investor type) or withdraw is opened, and only then is the captured scope handed
                // to cancelScope.
                router.close()
                when (moneyActions) {
                    MoneyActions.REFILL -> {
                        router.navigator.openRefill(second as InvestorType)
                    }
                    MoneyActions.WITHDRAW -> {
                        router.navigator.openWithdraw()
                    }
                }
                val scope = third as CoroutineScope
                CoroutineScopeUtils.cancelScope(scope, null)
            }
            11 -> {
                // pass the entry to the first or the second callback
                val shouldShowEntry1 = value as Boolean
                val entry = first as NavEntry
                // Both callbacks are read from their states at emit time, so the lambda most
                // recently stored in each state is the one invoked.
                if (shouldShowEntry1) {
                    @Suppress("UNCHECKED_CAST")
                    val navEntry1 = second as MutableState<(NavEntry) -> Unit>
                    navEntry1.value(entry)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val navEntry2 = third as MutableState<(NavEntry) -> Unit>
                    navEntry2.value(entry)
                }
            }
            12 -> {
                // QualeTraApiImpl: value is Card; open it through the router
                val card = value as Card
                val apiImpl = first as QualeTraApiImpl
                // router() is called on every emission. The captured preset parameter and phone
                // string are passed with the emitted card unchanged.
                val router = apiImpl.router()
                val operation = second as PresetCalculationParam
                val phone = third as String
                router.openCalculation(card, operation, phone)
            }
            13 -> {
                // A2ATransferBase: select candidate a/c by acNumber value.
                val acNumber = (value as Number).toLong()
                val scope = third as CoroutineScope
                val presenterBase = first as A2ATransferBase
                // The early cancel happens only when a transaction source exists and the captured
                // account number equals the emitted one. Nothing returns here, so the lookup,
                // showInfo and router close below still run.
                if (presenterBase.transactionSourceModel != null) {
                    val cba = second as Long?
                    if (cba != null && cba == acNumber) {
                        CoroutineScopeUtils.cancelScope(scope, null)
                    }
                }
                // A null index means the number is not in accountsList, and showInfo is skipped.
                // Otherwise the index is narrowed to Int.
                val acc = AccountListUtils.indexOfAccountOrNull(presenterBase.accountsList, acNumber)
                if (acc != null) {
                    presenterBase.showInfo(acc.toInt())
                }
                presenterBase.router.close()
                // Reached on every path, so the scope goes to cancelScope once, or twice in the
                // matching case above.
                CoroutineScopeUtils.cancelScope(scope, null)
            }
            14 -> {
                // LimitOrderTimeViewModel: value is the number of days; the map holds message templates
                val updateJob = value as Int
                val viewModel = first as LimitOrderTimeViewModel
                @Suppress("UNCHECKED_CAST")
                val templateMap = second as Map<String, Any?>

                val resourceManager = viewModel.resourceManager
                // Each text is produced by passing the captured template map, the resource
                // manager, a key and a string resource to getMessageTemplate.
                val limitOrderTimeTitle = getMessageTemplate(
                    templateMap,
                    resourceManager,
                    "trade.order.limit.time.hint.title",
                    StringRes2.brinenor_order_limit_time_hint_title,
                )
                val limitOrderTimeDescription = getMessageTemplate(
                    templateMap,
                    resourceManager,
                    "trade.order.limit.time.hint.description",
                    StringRes2.brinenor_order_limit_time_hint_description,
                )
                val limitTimeFormatter = viewModel.limitTimeFormatter
                val resourceProvider = limitTimeFormatter.resourceManager
                // The day count is both the only format argument and the plural quantity, so a
                // value of 3 selects the plural form for 3 and fills it with 3.
                val daysLimitOrder = resourceProvider.formatStringRange(
                    arrayOf<Any>(updateJob),
                    PluralsRes.brinenor_days,
                    updateJob,
                )
                val timeLimitOrder = limitTimeFormatter.formatLimitTime(updateJob)

                // Replaces the whole state in one call, and limitOrderTimeInfo is reset to null on
                // every emission.
                viewModel.updateState(
                    LimitOrderTimeState(
                        requestedDays = updateJob,
                        limitOrderTimeTitle = limitOrderTimeTitle,
                        limitOrderTimeDescription = limitOrderTimeDescription,
                        limitOrderTimeInfo = null,
                        daysLimitOrder = daysLimitOrder,
                        timeLimitOrder = timeLimitOrder,
                    ),
                )

                val updateJob2 = third as CoroutineScope
                // The scope is handed to cancelScope only after the new state has been pushed.
                CoroutineScopeUtils.cancelScope(updateJob2, null)
            }
            15 -> {
                // TorteRix: Pair<LocalDate?, LocalDate?> of start/end
                @Suppress("UNCHECKED_CAST")
                val (startDate, endDate) = value as Pair<LocalDate?, LocalDate?>
                @Suppress("UNCHECKED_CAST")
                val collectorObj = first as FlowCollector<Any?>
                val viewModel = second as TorteRixInteractorImpl
                val cardId = third as String

                // The event is sent only when a start date exists. A missing end counts as the
                // start, so a single-day pick reports requestedPeriod "0", and a start ten days
                // before the end reports "10".
                if (startDate != null) {
                    val eventHandlerPair = viewModel.eventHandler
                    val effectiveEndDate = endDate ?: startDate
                    val dayDiff = ChronoUnit.DAYS.between(startDate, effectiveEndDate)
                    // eventHandler is a pair whose second element is cast to DateTimeFormatter and
                    // whose first is cast to AmplitudeActions.
                    val formatter = eventHandlerPair.second as DateTimeFormatter
                    val eventProps = mapOf<String, Any?>(
                        "card_id" to cardId,
                        "startDate" to startDate.format(formatter),
                        "endDate" to effectiveEndDate.format(formatter),
                        "requestedPeriod" to dayDiff.toString(),
                    )
                    val instant = eventHandlerPair.first as AmplitudeActions
                    instant.sendEvent("Corporate_calendar_closed", eventProps)
                }

                // The display pair is emitted for every value. With no end, the end shows the
                // start's text; with an end but no start, the start is null and no event was sent;
                // with neither, both are null.
                val displayStartDate = startDate?.let { formatDateIsoPattern(it) }
                val displayEndDate = endDate?.let { formatDateIsoPattern(it) } ?: displayStartDate
                collectorObj.emit(Pair(displayStartDate, displayEndDate))
            }
            16 -> {
                // Takes the else branch of animateToAnchor, which drives a BottomSheetState2.
                @Suppress("UNCHECKED_CAST")
                animateToAnchor(value as Map<Float, Any?>)
            }
            17 -> {
                val event = value as ActivityEvent
                @Suppress("UNCHECKED_CAST")
                val stackState = first as MutableState<List<*>>
                // With zero or one entry on the stack the event is ignored. Otherwise the
                // animation flag is set and the stack height follows the event's progress.
                if (stackState.value.size > 1) {
                    @Suppress("UNCHECKED_CAST")
                    val shouldAnimateState = second as MutableState<Boolean>
                    shouldAnimateState.value = true
                    val stackHeightDp = third as MutableFloatState
                    stackHeightDp.floatValue = event.progress
                }
            }
            18 -> {
                // BonusDetailsViewModel: add the disclaimer item when there is one.
                @Suppress("UNCHECKED_CAST")
                val emitter = first as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val page = value as PagingData<Any>
                val viewModel = third as BonusDetailsViewModel
                val interactor = viewModel.interactor
                // Loaded again for each page. Any failure, including a non-String result failing
                // the cast, becomes null and leaves the page unchanged, as does an empty string.
                val disclaimerText =
                    runCatching {
                        interactor.repository.loadDisclaimer() as String
                    }.getOrNull()
                val modifiedPage =
                    if (disclaimerText.isNullOrEmpty()) {
                        page
                    } else {
                        val disclaimer = GalveTraModel.Disclaimer(disclaimerText)
                        c0_2.d(page, disclaimer)
                    }
                emitter.emit(modifiedPage)
            }
            19 -> {
                // PaymentProvidersViewModel: add the fixed items when there is no search text.
                val viewModel = second as PaymentProvidersViewModel

                @Suppress("UNCHECKED_CAST")
                val emitter = first as FlowCollector<Any?>

                @Suppress("UNCHECKED_CAST")
                val page = value as PagingData<Any>

                val searchedText = third as String?
                val providersParams = viewModel.providersParams
                // Every page passes through c0_2.g with SelectProviderLambda bound to the view
                // model, whether or not a search is active.
                var modifiedPage = c0_2.g(page, SelectProviderLambda(viewModel, null))

                // Null and empty search text are treated alike. Calls run in this order: Header,
                // PaymentByAddress for utility payments, TollRoad for transport payments when the
                // toll-road flag is on, then QrScanner, PaymentByDetails and SearchTips. Each call
                // takes the previous call's result.
                if (searchedText == null || searchedText.isEmpty()) {
                    modifiedPage = c0_2.f(modifiedPage, TerminalSeparatorType.FULLY_COMPLETE, InsertItemLambda(UiProviderItem.Header(), null, 1))
                    if (providersParams.typeId == OperationType.UTILITY_PAYMENT.id) {
                        modifiedPage = c0_2.f(modifiedPage, TerminalSeparatorType.FULLY_COMPLETE, InsertItemLambda(UiProviderItem.PaymentByAddress(), null, 1))
                    }
                    if (providersParams.typeId == OperationType.TRANSPORT_PAYMENT.id && viewModel.configActions.isTollRoadEnabled()) {
                        modifiedPage = c0_2.f(modifiedPage, TerminalSeparatorType.FULLY_COMPLETE, InsertItemLambda(UiProviderItem.TollRoad(), null, 1))
                    }
                    modifiedPage = c0_2.f(modifiedPage, TerminalSeparatorType.FULLY_COMPLETE, InsertItemLambda(UiProviderItem.QrScanner(), null, 1))
                    // The last two items pass 0 as the final InsertItemLambda argument, where the
                    // earlier items pass 1.
                    modifiedPage = c0_2.f(modifiedPage, TerminalSeparatorType.FULLY_COMPLETE, InsertItemLambda(UiProviderItem.PaymentByDetails(), null, 0))
                    modifiedPage = c0_2.f(modifiedPage, TerminalSeparatorType.FULLY_COMPLETE, InsertItemLambda(UiProviderItem.SearchTips, null, 0))
                }

                emitter.emit(modifiedPage)
            }
            20 -> {
                // SearchResultByCategoryViewModel: transform the page with the products.
                @Suppress("UNCHECKED_CAST")
                val emitter = first as FlowCollector<Any?>
                val pageData = value as PagingData<*>
                val viewModel = second as SearchResultByCategoryViewModel
                val products = third as MainProductsEntity
                // The same captured products entity is bound into every transformed page; only the
                // page changes between emissions.
                emitter.emit(c0_2.g(pageData, TaskCoroutine(viewModel, products, null, 21)))
            }
            else -> {
                // select the account with the given id and update the linked-account state
                val accountId = (value as Number).toLong()
                // If no account in first has the emitted id, the state is left untouched, but the
                // router is still closed and the scope still handed on.
                val viewModel = second as LinkedAccountViewModel
                @Suppress("UNCHECKED_CAST")
                val account = (first as List<Account>).firstOrNull { it.id == accountId }
                if (account != null) {
                    // stateData is cast to LinkedAccountState, so any other state type throws
                    // here. isAccountChanged compares the picked account's cba with the linked one
                    // from params.
                    viewModel.stateData = (viewModel.stateData as LinkedAccountState).copy(
                        selectedAccount = viewModel.mapAccount(account),
                        isAccountChanged = account.cba != viewModel.params.linkedAccountCb,
                    )
                }
                viewModel.router.close()
                CoroutineScopeUtils.cancelScope(third as CoroutineScope, null)
            }
        }
    }

    // kind 5: makes the account with the given id the source account.
    suspend fun selectAccount(accountId: Long) {
        @Suppress("UNCHECKED_CAST")
        val accounts = first as List<Account>

        val vm = second as ZalsaVanViewModel

        // Position of the first account with the id, or -1 when none matches.
        val position = accounts.indexOfFirst { it.id == accountId }
        // hasChanged is read only when stateData is a PaymentContent; any other state, or null,
        // counts as false.
        val accountHasChanged = (vm.stateData as? PaymentContent)?.initAccounts?.hasChanged ?: false

        // Marks the accounts as changed at most once: after the flag is true this branch is
        // skipped. It is also skipped when the current source account already equals the one at
        // the position.
        if (!accountHasChanged && vm.contentState.model.accountFrom != vm.accounts[position]) {
            val contentPayment = vm.contentState
            val initAccounts = contentPayment.initAccounts
            // Copies every InitAccounts field unchanged except hasChanged.
            vm.updateState(
                contentPayment.copy(
                    initAccounts = InitAccounts(
                        srcAccountName = initAccounts.srcAccountName,
                        position = initAccounts.position,
                        srcAccountDescription = initAccounts.srcAccountDescription,
                        hasChanged = true,
                        accounts = initAccounts.accounts,
                        srcAccountBalance = initAccounts.srcAccountBalance,
                    ),
                ),
            )
        }

        // Runs whether or not the flag was updated, followed by router close and then cancelScope,
        // in that order.
        vm.applyAccountSelection(accounts, position)
        vm.router.close()
        CoroutineScopeUtils.cancelScope(third as CoroutineScope, null)
    }

    // animateToAnchor(byValue) — kinds 6, 9, 16: animate the state to the anchor of the
    // target value, then set the value whose anchor lies within half a pixel of the offset.
    suspend fun animateToAnchor(byValue: Map<Float, Any?>) {
        // Kinds 6 and 9 have their own state types; kind 16 and any other kind use
        // BottomSheetState2.
        when (kind) {
            6 -> {
                val bssState = second as AnimatedSpec
                val currentValueState = bssState.currentValueState
                val offsetState = bssState.offsetState
                try {
                    // first holds the target value. A missing anchor throws, but the finally block
                    // still sets the current value before the exception leaves emit.
                    val anchor = BottomSheetHost.findKeyByValue(first, byValue)
                        ?: throw IllegalArgumentException("The target value must have an associated anchor.")
                    @Suppress("UNCHECKED_CAST")
                    bssState.animateTo(anchor, third as AnimationSpec<Float>)
                } finally {
                    // Runs after animateTo succeeds, fails or is cancelled. If the offset ends at
                    // 299.7 and the map has key 300f, that key's value is set. At 299.4 no key
                    // matches and the previous current value is kept. When several keys match, the
                    // first in the map's iteration order wins.
                    val position = offsetState.value
                    val nearest = byValue.filterKeys { v -> Math.abs(v - position) < 0.5f }
                        .values.firstOrNull()
                    bssState.setCurrentValue(nearest ?: currentValueState.value)
                }
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val ssState = second as FlingScrollState<Any?>
                val currentValueState = ssState.currentValueState
                val offsetState = ssState.offsetState
                try {
                    // Same flow as kind 6, but the anchor comes from ChatSurface.findKeyByValue
                    // and the offset is read as floatValue.
                    val anchor = ChatSurface.findKeyByValue(first, byValue)
                        ?: throw IllegalArgumentException("The target value must have an associated anchor.")
                    @Suppress("UNCHECKED_CAST")
                    ssState.animateTo(anchor, third as AnimationSpec<Float>)
                } finally {
                    val position = offsetState.floatValue
                    val nearest = byValue.filterKeys { v -> Math.abs(v - position) < 0.5f }
                        .values.firstOrNull()
                    ssState.setCurrentValue(nearest ?: currentValueState.value)
                }
            }
            else -> {
                val bssState = second as BottomSheetState2
                val currentValueState = bssState.currentValueState
                val offsetState = bssState.offsetState
                try {
                    // Same flow again, using the top-level findKeyByValue and a BottomSheetState2.
                    val anchor = findKeyByValue(first, byValue)
                        ?: throw IllegalArgumentException("The target value must have an associated anchor.")
                    @Suppress("UNCHECKED_CAST")
                    bssState.animateTo(anchor, third as AnimationSpec<Float>)
                } finally {
                    val position = offsetState.value
                    val nearest = byValue.filterKeys { v -> Math.abs(v - position) < 0.5f }
                        .values.firstOrNull()
                    bssState.setCurrentValue(nearest ?: currentValueState.value)
                }
            }
        }
    }
}
