/*
 * Implements a single-argument callback that runs one of many small screen actions, chosen by the
 * integer kind given at construction, using the captured target and the call argument p1. Most
 * branches are state reducers that take the current state as p1 and return a copy with one or more
 * fields taken from target. Others forward p1 to a view model as an event and return Unit, build a
 * screen object from fragment arguments or a component holder, or add items to a lazy list. One
 * branch handles a drag delta for a lazy layout, with pixel rounding and item prefetching. Each
 * branch casts target and p1 to fixed types, so a kind built with the wrong values fails with a
 * ClassCastException when invoked.
 */
package accounttransfer2

import accessviaemail.AccessViaEmailViewEventHandler
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.n_2
import androidx.compose.runtime.MutableState
import belnolor.BelnoLorViewModel
import app.pelbedex.PelbeDexComponentProvider
import app.capital.resources.CapitalStrings
import cardblock.CardBlockComponentHolder
import app.tortezo.viewmodel.BlockReasonsViewModel
import app.tortezo.viewmodel.BlockingOldCardViewModel
import app.tortezo.viewmodel.IndicationReasonViewModel
import app.tortezo.events.BlockReasonClickEvent
import app.tortezo.events.DoneClickEvent
import app.messages.database.CategoryErrorMapper
import app.messages.repository.CategoriesRepositoryImpl
import app.messages.repository.DelegatingCallback
import app.dorvidor.BrimeMexHolder
import ru.telvoro.brarera.presentation.viewmodel.info.ContentState2
import com.google.android.gms.maps.MapView
import app.compose.common.LazyItemRenderer
import app.contactbook.di.ContactBookComponentHolder
import app.rx.operators.d_2
import app.rx.operators.j_2
import dateformat.formatWithPatternDefaults
import app.dbinfo.CategoryDbEntity
import app.lanrelix.BraviTroPreviewCaches
import errormessages.ErrorMessageFormatter
import text.parcel.ErrorLogger2
import app.cylafen.zalrera.ZalreRaSurveyViewModel
import lambdas.ContentTypeLambda
import app.compose10.CalendarSelectionHandler
import lazylist.ItemFinderImpl
import app.compose10.LayoutHolder
import lazylist.ListMeasureResult
import app.util2.ListFormatter
import logging.Router
import teltalia.operations.OperationsListState
import teltalia.operations.OperationsState
import teltalia.operations.OperationsViewModel
import app.sybeza.personaldata.PersonalDataViewModel
import app.insurance.model.SectionType
import results.ResultFailures
import retrofit2.HttpException
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.auth.mapping.StateUpdateLambda
import app.ui.binding7.UiUtils
import app.cache.state.l_2
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.telvoro.balanceV2.domain.entity.ProductWithSettingsEntity
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.brimemex.presentation.ui.transfers.fragment.AccountTransferFragment
import ru.telvoro.cardblockv3.presentation.ui.fragment.CardCloseBottomFragment
import ru.telvoro.tortezo.presentation.event.BlockingOldCardEvent
import ru.telvoro.tortezo.presentation.model.BlockReasonType
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity
import ru.telvoro.cashorder.domain.entity.BranchEntity
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.brarera.presentation.model.InfoScreenModel
import ru.telvoro.contactbook.presentation.model.input.ContactInputParams
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.sollabex.presentation.model.BraviTroSetupState
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.ValidationState
import ru.telvoro.miredor.presentation.model.MireDorFiltersState
import ru.telvoro.miredor.presentation.model.PaymentTypeModel
import ru.telvoro.miredor.presentation.model.PeriodModel
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersBottomSheetButtonClickedEvent
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersBottomSheetViewModel
import ru.telvoro.norlafen.domain.model.PeriodEntity
import ru.telvoro.refin.presentation.model.CheckedSummaryModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.refin.presentation.model.RefinanceLoansState
import ru.telvoro.torririo.domain.entity.CategoryEntity
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState

/**
 * Single-argument callback that runs one of several screen lambdas, chosen by [kind],
 * against the captured [target].
 */
class LambdaDispatch(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The result depends on the branch: Unit for side-effect branches, a new state object for
     * reducers, or a created object or read value otherwise. Any kind outside 0 to 28, including
     * negative values, falls through to the final branch, which treats target as a BranchEntity.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as AccountTransferFragment
                val component = BrimeMexHolder.INSTANCE.brimeMexComponent
                // The as? cast turns a value of the wrong type into null, so a missing key and a
                // mistyped value both end in the same IllegalArgumentException naming the key;
                // entryPoint is checked the same way.
                val account = fragment.requireArguments().get("account") as? Account
                    ?: throw IllegalArgumentException("No value found by key: ${"account"}. Check argument KEY and value type")
                val entryPoint = fragment.requireArguments().get("entryPoint") as? String
                    ?: throw IllegalArgumentException("No value found by key: ${"entryPoint"}. Check argument KEY and value type")
                // p1 is ignored; a new payments feature is created from the holder's component on
                // every invocation.
                return component.createPaymentsFeature(
                    entryPoint = entryPoint,
                    toAccount = account
                )
            }
            1 -> {
                // p1 is ignored; the captured info model is only wrapped in a new content state.
                return ContentState2(model = target as InfoScreenModel)
            }
            2 -> {
                // p1 must be a Throwable here; the handler only decides whether to record it and
                // never rethrows it.
                val throwable = p1 as Throwable
                with(target as AccessViaEmailViewEventHandler) {
                    // The crashlytics instance is fetched before the decision, so it is obtained
                    // even when the error is then skipped.
                    val crashlytics = crashlyticsProvider.getCrashlytics()
                    // Unauthorized responses and network failures are not reported
                    val needSendError = when (throwable) {
                        is ServerException -> throwable.statusCode != 401
                        is HttpException -> throwable.code() != 401
                        else -> throwable !is HandledException &&
                                throwable !is SocketTimeoutException &&
                                throwable !is UnknownHostException
                    }
                    // Worked cases: ServerException with status 500 gives true and is recorded;
                    // HttpException with code 401 gives false; SocketTimeoutException gives false;
                    // an IllegalStateException gives true. The first two types are judged only by
                    // their code, never by the HandledException test.
                    if (needSendError) {
                        crashlytics.recordException(throwable)
                    }
                    return Unit
                }
            }
            3 -> {
                // The clicked button description arrives as p1 and is wrapped in a click event for
                // the bottom sheet view model.
                val description =
                    p1 as CashAndTransfersEntity.ButtonEntity.Description.Button
                (target as CashAndTransfersBottomSheetViewModel).perform(
                    CashAndTransfersBottomSheetButtonClickedEvent(
                        buttonEntity = description
                    )
                )
                return Unit
            }
            4 -> {
                // Reducer: p1 is the current filter state and target the chosen period, which
                // replaces periodModel in the returned copy.
                return (p1 as MireDorFiltersState).copy(periodModel = target as PeriodModel)
            }
            5 -> {
                // Reducer for the payment type filter: same pattern, with target replacing
                // paymentType.
                return (p1 as MireDorFiltersState).copy(paymentType = target as PaymentTypeModel.PaymentType)
            }
            6 -> {
                // Stores the categories locally, falls back on error, then reloads them
                val dataSource = (target as CategoriesRepositoryImpl).localCategoriesDataSource
                val categories = p1 as List<CategoryEntity>
                // Each domain category becomes one database row; its name fills both name and
                // categoryTitle, and parentCategoryId becomes parentId. An empty list still calls
                // insertCategories, with an empty list.
                val insert = dataSource.dao.insertCategories(categories.map { categoryEntity ->
                    CategoryDbEntity(
                        id = categoryEntity.id,
                        parentId = categoryEntity.parentCategoryId,
                        name = categoryEntity.name,
                        categoryTitle = categoryEntity.name
                    )
                })
                // The insert result is passed to j_2 with 3 and a DelegatingCallback, which wraps
                // a CategoryErrorMapper built over the same local data source.
                val resumed = j_2(
                    3, insert, DelegatingCallback(
                        target = CategoryErrorMapper(
                            repository = dataSource,
                            kind = 1
                        ), type = 25
                    )
                )
                // loadCategories() is called as soon as this branch runs, before d_2 receives it
                // together with the value from j_2; the branch returns what d_2 returns.
                return d_2(0, dataSource.loadCategories(), resumed)
            }
            7 -> {
                // p1 is ignored; a new contact book view model is created on each call from the
                // captured input params.
                return ContactBookComponentHolder.INSTANCE.contactBookComponent
                    .createContactBookViewModel(inputParams = target as ContactInputParams)
            }
            8 -> {
                (target as StateUpdateLambda).invoke(p1 as SelectableTariffItem)
                return Unit
            }
            9 -> {
                // p1 is ignored; the investor tariffs object is built for the captured investor
                // type.
                return PelbeDexComponentProvider.instance.component
                    .createInvestorTariffs(investorType = target as InvestorType)
            }
            10 -> {
                return with(target as ItemFinderImpl) {
                    // p1 is the item index; the inner return leaves invoke directly with whatever
                    // resolve gives for that index and the finder's constraints.
                    return resolve(p1 as Int, constraints)
                }
            }
            11 -> {
                // Consumes a drag delta: applies it to the pending scroll and prefetches items ahead
                with(target as CalendarSelectionHandler) {
                    val scheduler = prefetcher
                    val prefetch = prefetchInfo
                    val vertical = isVertical
                    // The delta is negated so that a negative distance means scrolling forward;
                    // the final line negates it back, so the result has p1's sign and gives the
                    // part of p1 that was consumed.
                    var distance = -(p1 as Float)
                    // When the layout cannot move in the asked direction, distance becomes zero
                    // and nothing else runs, so the branch reports that none of the delta was
                    // consumed.
                    if (distance < 0.0f && !canScrollForward() || distance > 0.0f && !canScrollBackward()) {
                        distance = 0.0f
                    } else {
                        // A pending scroll above half a pixel at this point is only logged as a
                        // warning; the new delta is still added to it.
                        if (!(Math.abs(pendingScroll) <= 0.5f)) {
                            ErrorLogger2.logWarning("entered drag with non-zero pending scroll")
                        }

                        scrollStarted = true
                        // Deltas are accumulated, so small moves are not lost. Example: pending
                        // 0.3 plus 0.1 gives 0.4, which is under the 0.5 threshold, so no layout
                        // work happens and the whole 0.1 is reported as consumed while 0.4 stays
                        // pending.
                        pendingScroll += distance
                        if (Math.abs(pendingScroll) > 0.5f) {
                            val pending = pendingScroll
                            // The layout moves by whole pixels only. Example: pending -12.6 rounds
                            // to -13.
                            val rounded = Math.round(pending)
                            // This first tries to shift the existing measure result by the rounded
                            // offset without a remeasure; withOffset may return null, and the
                            // following lines check for that.
                            var result = ((layoutInfoState as MutableState<*>).value as ListMeasureResult)
                                .withOffset(rounded, !isLookahead)
                            if (result != null) {
                                // When a lookahead layout exists it must accept the same offset
                                // too; if it cannot, result is set to null so the remeasure path
                                // below runs and the two layouts stay in step.
                                val lookahead = lookaheadLayoutInfo
                                if (lookahead != null) {
                                    val lookaheadResult = lookahead.withOffset(rounded, true)
                                    if (lookaheadResult != null) {
                                        lookaheadLayoutInfo = lookaheadResult
                                    } else {
                                        result = null
                                    }
                                }
                            }
                            if (result != null) {
                                // The shifted result is applied, and n_2.u is then called with
                                // layoutInvalidation.
                                applyMeasure(result, isLookahead, true)
                                n_2.u(layoutInvalidation)
                                // Consumed is the change in pendingScroll since pending was read,
                                // and that change can only come from the calls in between.
                                val consumed = pending - pendingScroll
                                // Prefetch bookkeeping, including lastScrollDelta, is updated only
                                // when vertical is true.
                                if (vertical) {
                                    if (!result.visibleItemsInfo.isEmpty()) {
                                        // A negative consumed amount counts as reverse, and the
                                        // item index is found for that direction; prefetch is
                                        // scheduled only for an index inside 0 until
                                        // totalItemsCount.
                                        val reverse = consumed < 0.0f
                                        val index = LayoutHolder.findItemIndex(result, reverse)
                                        if (index >= 0 && index < result.totalItemsCount) {
                                            if (index != prefetch.prefetchIndex) {
                                                // On a change of direction the old prefetch is
                                                // cancelled and its index reset to -1 before the new
                                                // index is scheduled; within the same direction the
                                                // handle field is simply overwritten with the new
                                                // one.
                                                if (prefetch.prefetchReverse != reverse) {
                                                    prefetch.prefetchIndex = -1
                                                    (prefetch.prefetchHandle as LazyLayoutPrefetchState.PrefetchHandle?)?.cancel()
                                                    prefetch.prefetchHandle = null
                                                }
                                                prefetch.prefetchReverse = reverse
                                                prefetch.prefetchIndex = index
                                                prefetch.prefetchHandle = scheduler.schedule(index)
                                            }
                                            // The handle is marked urgent when the remaining
                                            // distance at the leading edge is smaller than the
                                            // amount just scrolled. Example: consumed -20 and
                                            // distanceToEnd 15 gives 15 < 20, so it is urgent.
                                            if (reverse) {
                                                val lastItem = result.visibleItemsInfo.last()
                                                val distanceToEnd =
                                                    (lastItem.offset + lastItem.size + result.f() - result.j())
                                                if (distanceToEnd < -consumed) {
                                                    (prefetch.prefetchHandle as LazyLayoutPrefetchState.PrefetchHandle?)?.markAsUrgent()
                                                }
                                            } else {
                                                // Forward case. Example: consumed 30 and
                                                // distanceToStart 40 gives 40 < 30, which is false,
                                                // so the prefetch stays normal.
                                                val distanceToStart =
                                                    (result.i() - result.visibleItemsInfo.first().offset)
                                                if (distanceToStart < consumed) {
                                                    (prefetch.prefetchHandle as LazyLayoutPrefetchState.PrefetchHandle?)?.markAsUrgent()
                                                }
                                            }
                                        }
                                    }
                                    // The consumed amount is stored as the last scroll delta.
                                    prefetch.lastScrollDelta = consumed
                                }
                            } else {
                                // Without an offset result the layout is remeasured when a
                                // remeasurement is available, and layoutInfo() is read only after
                                // that, so the prefetch logic below works on the fresh layout.
                                val remeasure = remeasurement
                                remeasure?.forceRemeasure()
                                val consumed = pending - pendingScroll
                                val layout = layoutInfo()
                                // Same prefetch and urgency rules as in the offset path, applied
                                // to the remeasured layout instead of the shifted result.
                                if (vertical) {
                                    if (!layout.visibleItemsInfo.isEmpty()) {
                                        val reverse = consumed < 0.0f
                                        val index = LayoutHolder.findItemIndex(layout, reverse)
                                        if (index >= 0 && index < layout.totalItemsCount) {
                                            if (index != prefetch.prefetchIndex) {
                                                if (prefetch.prefetchReverse != reverse) {
                                                    prefetch.prefetchIndex = -1
                                                    (prefetch.prefetchHandle as LazyLayoutPrefetchState.PrefetchHandle?)?.cancel()
                                                    prefetch.prefetchHandle = null
                                                }
                                                prefetch.prefetchReverse = reverse
                                                prefetch.prefetchIndex = index
                                                prefetch.prefetchHandle = scheduler.schedule(index)
                                            }
                                            if (reverse) {
                                                val lastItem = layout.visibleItemsInfo.last()
                                                val distanceToEnd =
                                                    (lastItem.offset + lastItem.size + layout.f() - layout.j())
                                                if (distanceToEnd < -consumed) {
                                                    (prefetch.prefetchHandle as LazyLayoutPrefetchState.PrefetchHandle?)?.markAsUrgent()
                                                }
                                            } else {
                                                val distanceToStart =
                                                    (layout.i() - layout.visibleItemsInfo.first().offset)
                                                if (distanceToStart < consumed) {
                                                    (prefetch.prefetchHandle as LazyLayoutPrefetchState.PrefetchHandle?)?.markAsUrgent()
                                                }
                                            }
                                        }
                                    }
                                    prefetch.lastScrollDelta = consumed
                                }
                            }
                        }
                        // Whatever is still pending beyond half a pixel counts as not consumed.
                        // Example: distance -10 with -3 left pending gives distance -7, pending
                        // becomes 0 and the branch returns 7.
                        if (!(Math.abs(pendingScroll) <= 0.5f)) {
                            distance -= pendingScroll
                            pendingScroll = 0.0f
                        }
                    }
                    return -distance
                }
            }
            12 -> {
                // Reducer: the captured content screen state is stored in p1 with scrollIndex
                // reset to 0 and hasMore set to true, so the list starts again from the top.
                return (p1 as TransactionListState).copy(
                    screenState = (target as TransactionListState.ScreenState.ContentScreenState).copy(
                        scrollIndex = 0,
                        hasMore = true
                    )
                )
            }
            13 -> {
                // Same argument rule as kind 0: a missing or mistyped ARG_CARD throws
                // IllegalArgumentException before any screen is created.
                return CardBlockComponentHolder.getCardBlockComponent()
                    .createCardScreen(card = (target as CardCloseBottomFragment).requireArguments()
                        .get("ARG_CARD") as? Card
                        ?: throw IllegalArgumentException("No value found by key: ${"ARG_CARD"}. Check argument KEY and value type"))
            }
            14 -> {
                with(p1 as LazyListScope) {
                    // One fixed item is added first, then one item for each setup entry, with no
                    // keys.
                    item(content = BraviTroPreviewCaches.secondary)
                    with((target as BraviTroSetupState.Content)) {
                        val setupItems = items
                        val itemsWrapper = ListFormatter(setupItems)
                        // The content type lambda and the item renderer both read the same
                        // ListFormatter wrapper, so their indices refer to one list; the renderer
                        // is passed to l_2 together with true and a fixed number.
                        items(
                            setupItems.size, null, ContentTypeLambda(itemsWrapper, 18), l_2(
                                LazyItemRenderer(
                                    itemsState = itemsWrapper, kind = 5
                                ), true, 802480018
                            )
                        )
                        return Unit
                    }
                }
            }
            15 -> {
                // Returns the captured map view unchanged; p1 is ignored.
                return target as MapView
            }
            16 -> {
                // Reducer: the captured view model becomes the history bar state of the operations
                // state in p1.
                return (p1 as OperationsState).copy(historyBarState = target as BelnoLorViewModel)
            }
            17 -> {
                return with(p1 as OperationsState) {
                    // isCustomDates comes straight from the view model's period; isDefaultPeriod
                    // is true only when that period equals, by ==, a PeriodEntity built with 7 and
                    // two nulls.
                    return copy(
                        operationsListState = OperationsListState(
                            isCustomDates = (target as OperationsViewModel).period.customDates,
                            isDefaultPeriod = (target.period == PeriodEntity(7, null, null))
                        )
                    )
                }
            }
            18 -> {
                // Returns the view model's isCoBorrower value; p1 is ignored.
                return (target as PersonalDataViewModel).isCoBorrower
            }
            19 -> {
                with(target as ZalreRaSurveyViewModel) {
                    val exception = p1 as RmException
                    // Order of steps on failure: the router finishes all screens, the error is
                    // shown, the state is set to a failure result and then the error listener is
                    // called.
                    Router.finishAll()
                    // The shown message is built from the common error title string together with
                    // the exception.
                    navigation.showError(
                        ErrorMessageFormatter.getErrorMessage(
                            resApi.getString(
                                CapitalStrings.rcapitalcommon_common_error_title
                            ), exception
                        )
                    )
                    // The failure result is created from null and the exception and stored as new
                    // state data.
                    setStateData(
                        StateUpdate(
                            ResultHolder(
                                ResultFailures.create(null, exception)
                            )
                        )
                    )
                    errorListener.onError()
                    return Unit
                }
            }
            20 -> {
                val state = p1 as TalbeNiaState.Content
                val survey = state.survey
                // Only the survey field whose id matches the current field is changed; if there is
                // no current field, every field is kept as it is, though a new state is still
                // returned.
                val selectedQuestion =
                    state.currentField
                val event = (target as TalbeNiaEvent.DatePeriodSelected)
                val start = event.from
                val end = event.to
                return state.copy(survey = survey.copy(fields = survey.fields.map {
                    if (selectedQuestion == null ||
                        it.id != selectedQuestion.id
                    ) return@map it
                    // The choice id is the start date in yyyy-MM-dd form, or both dates joined by
                    // " - " when an end date is present; the shown name comes from formatDateRange
                    // instead.
                    val choice = if (end != null) {
                        "${start.formatWithPatternDefaults("yyyy-MM-dd")} - ${
                            end.formatWithPatternDefaults(
                                "yyyy-MM-dd"
                            )
                        }"
                    } else start.formatWithPatternDefaults("yyyy-MM-dd")
                    // The changed field gets the new choice and its validation state is reset to
                    // NOT_VALIDATED.
                    it.copy(
                        choice = SurveyChoice(
                            id = choice,
                            name = UiUtils.formatDateRange(
                                start,
                                end
                            )
                        ),
                        validationState = ValidationState.NOT_VALIDATED
                    )
                }))
            }
            // Reducer: the captured section type becomes the refinance calculator's product
            // category.
            21 -> return (p1 as RefinanceCalculatorState).copy(productCategory = target as SectionType)
            22 -> {
                // Reducer: the captured summary replaces checkedSummary in the loans state.
                return (p1 as RefinanceLoansState).copy(checkedSummary = target as CheckedSummaryModel)
            }
            23 -> {
                (target as BlockReasonsViewModel).handleViewEvent(
                    BlockReasonClickEvent(
                        type = p1 as BlockReasonType
                    )
                )
                return Unit
            }
            24 -> {
                (target as BlockingOldCardViewModel).handleViewEvent((p1 as BlockingOldCardEvent))
                return Unit
            }
            25 -> {
                (target as IndicationReasonViewModel).onViewEvent(DoneClickEvent(reason = p1 as String))
                return Unit
            }
            26 -> {
                // The captured index picks the one product whose balance flag is toggled; all
                // others are kept. Example: index 2 of five products toggles the third, and an
                // index outside the list toggles none.
                val check = (target as IndexedValue<*>)
                with(p1 as ProductWithSettingsEntity) {
                    return copy(productsWithSettings = productsWithSettings.mapIndexed { index, productWithSettings ->
                        if (index == check.index) productWithSettings.toggleIsInBalance() else productWithSettings
                    })
                }
            }
            27 -> {
                // p1 is a position in the captured list; the entry there is cast to a cashback
                // category and its id is returned.
                return ((target as ListFormatter).items[p1 as Int] as CashbackCategoryEntity).id
            }
            28 -> {
                // Reducer: the favourite flag comes from target and may be null.
                return (p1 as CashOrderAtmState).copy(isFavorite = target as Boolean?)
            }
            else -> {
                // Choosing a branch clears the selection that depended on the previous one
                return (p1 as CashOrderAtmState).copy(
                    branch = target as BranchEntity,
                    selectedDate = null,
                    selectedTime = null,
                    availableDates = null,
                    availableTimes = null,
                    isContinueEnabled = false
                )
            }
        }
    }
}
