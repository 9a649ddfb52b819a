/*
 * Packs many small, unrelated updates into one function object. An integer arg and an untyped
 * source are fixed when it is built, and selector chooses the branch that runs on each call's
 * input. Every branch casts source and input to the types it expects, so a wrong pairing fails
 * only when the object is invoked. Most branches return a copy of an input state with fields taken
 * from arg and source. The rest write to a Compose, layout or animation receiver and return Unit.
 */
package app.scroll.fling

import collections.StableList
import android.net.Uri
import android.view.View
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.vienna.EaseCurve
import animation.KeyframesBuilder
import app.auth.state.ChangeLoginViewState
import app.authsettings.flow.ChangeLoginViewModel
import zennelio.presenter.HistoryListViewModel
import app.brinenor.R
import brinenor.limitorder.LimitOrderTimeState
import brinenor.limitorder.LimitOrderTimeViewModel
import app.dalrarel.model.QuoteDetailsLoadingState
import app.certificate6.CertificateCreateViewModel
import app.chart.state.ChartUpdateLambda
import app.chart.state.FullScreenChartViewModel
import app.finpicker.ui2.SolroRaViewModel
import app.compose.lambda.WheelPeriodState
import app.compose.lambda.dateForOffset
import app.compose.lambda4.AccrualCategoryItem
import app.compose.setLazyListItemPosition
import app.compose.setLazyListLength
import app.connection.StringUtils
import app.continuations.TransactionListViewModel
import app.coroutines6.SuspendCaseLambda
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyContent
import app.zalrera.survey.ProfilingSurveyViewModel
import alledex.viewmodel.ChooseAddressViewModel
import app.swipe.math.UnsignedInt
import app.transfer.documents.ErrorConsumer
import app.transfer.documents.UploadDocumentViewModel
import app.ui.dispatch3.BalanceSource
import norleren.transfer.viewmodel.TransferViewModel
import ru.telvoro.belnolor.presentation.model.RuleValues
import ru.telvoro.belnolor.presentation.model.rules.BelnoLorRulesState
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.zennelio.presentation.model.list.HistoryFilterState
import ru.telvoro.zennelio.presentation.model.list.HistoryState
import ru.telvoro.dalrarel.domain.entity.AlternativeMarketAssets
import ru.telvoro.dalrarel.domain.entity.Asset
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsEvent
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaState
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceState
import ru.telvoro.norleren.presentation.model.TransferState
import ru.telvoro.elvaria.presentation.model.RestructuringFaqModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyState
import ru.telvoro.alledex.presentation.model.state.ChooseAddressState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState
import ru.telvoro.alrazo.templates.ViennaElasticHeaderScreenTemplate
import kotlin.math.abs

/**
 * Nothing on the instance changes after construction, so repeated calls with equal input give
 * results built the same way. Selector values 0 to 23 each have their own branch, and every other
 * value, negative ones included, runs the final one.
 */
@Suppress("unused")
class StateUpdateLambda(
    val arg: Int,
    val source: Any?,
    val selector: Int,
) : (Any?) -> Any? {

    /**
     * Stores the same three fields, but takes source before arg.
     */
    constructor(source: Any?, arg: Int, selector: Int) : this(arg, source, selector)

    /**
     * Always selects branch 2, so each chart entity passed in becomes a state update on this view
     * model, with arg as its index.
     */
    constructor(
        viewModel: FullScreenChartViewModel,
        interval: BrokerChartInterval,
        arg: Int,
    ) : this(arg, viewModel, 2)

    /**
     * Always selects branch 17, which rebuilds survey content from the view model's questions.
     */
    constructor(
        content: ProfilingSurveyContent,
        viewModel: ProfilingSurveyViewModel,
        arg: Int,
    ) : this(arg, viewModel, 17)

    override fun invoke(input: Any?): Any? {
        return when (selector) {
            0 -> {
                // The sheet's offset is truncated toward zero and clamped into 0..bottom. For
                // example, 812.6 with bottom 600 gives IntOffset(0, 600), and -5 gives 0. A
                // negative bottom makes coerceIn throw.
                this.arg.let { bottom ->
                    val state = (this.source as SheetStateHolder)
                    IntOffset(0, state.sheetState.offset.value.toInt().coerceIn(0, bottom))
                }
            }

            1 -> {
                // Inserts every element of source at this position, so the position must lie
                // within 0..size of the input list. The Boolean from addAll is the result.
                this.arg.let { position ->
                    (input as MutableList<Any?>).addAll(
                        position,
                        this.source as Collection<Any?>
                    )
                }
            }

            2 -> {
                // Wraps the incoming chart entity in a ChartUpdateLambda and hands it to the view
                // model's updateState, then returns Unit.
                this.source.let { viewModel ->
                    (viewModel as FullScreenChartViewModel).updateState(
                        ChartUpdateLambda(
                            entity = input as ChartEntity,
                            index = this.arg,
                            vm = viewModel
                        )
                    )
                    Unit
                }
            }

            3 -> {
                // Moves the quote details to loading and takes the currency from the first
                // alternative asset, with arg as the financialParameters value.
                this.arg.let { index ->
                    val state = (this.source as AlternativeMarketAssets)
                    (input as QuoteDetailsState).copy(
                        currencyId = state.assets[0].securityId,
                        loadingState = QuoteDetailsLoadingState.LOADING,
                        financialParameters = index
                    )
                }
            }

            4 -> {
                // Works like branch 3, but with a single asset, and arg is stored as
                // securityStatus instead.
                this.arg.let { index ->
                    val state = (this.source as Asset)
                    (input as QuoteDetailsState).copy(
                        currencyId = state.securityId,
                        loadingState = QuoteDetailsLoadingState.LOADING,
                        securityStatus = index
                    )
                }
            }

            5 -> {
                // Writes accessibility collection info: arg is this item's position, and the
                // sub-item count is the list length.
                val model = this.source as RestructuringFaqModel.ItemModel
                val semanticsNode = input as SemanticsPropertyReceiver
                setLazyListItemPosition(semanticsNode, this.arg)
                setLazyListLength(
                    model.subItems.size,
                    semanticsNode
                )
                Unit
            }

            6 -> {
                // With no insurance item, the premium falls back to 0L while arg is still stored
                // as the selected id.
                this.arg.let { tipId ->
                    val item = this.source as ServiceInsuranceState.InsuranceItem?
                    (input as ServiceInsuranceState).copy(
                        selectedCoveredItemId = tipId,
                        selectedInsuranceTipPremium = item?.totalMonthlyPayment ?: 0L,
                    )
                }
            }

            7 -> {
                // Here arg is a string resource id, and the view model's resource manager resolves
                // it into the title.
                this.arg.let { messageId ->
                    val viewModel = this.source as ChangeLoginViewModel
                    (input as ChangeLoginViewState).copy(
                        title = viewModel.resourceManager.getString(messageId)
                    )
                }
            }

            8 -> {
                this.arg.let { commission ->
                    val viewModel = this.source as TransferViewModel
                    // The input is only type-checked. The result copies the view model's own state
                    // data, which must be Content for the cast to succeed, with only commission
                    // replaced by arg.
                    input as TransferState
                    val data = viewModel.getStateData()
                    (data as TransferState.Content).copy(
                        commission = commission
                    )
                }
            }

            9 -> {
                // An itemCount of 0 shows the common loading screen. Any other count keeps the
                // existing items, adds a loading item at the end and sets paging to ErrorState.
                this.arg.let { itemCount ->
                    val viewModel = this.source as TransactionListViewModel
                    (input as TransactionListState).copy(
                        screenState = if (itemCount == 0) {
                            TransactionListState.ScreenState.CommonScreenState(
                                TransactionHistoryModel.CommonState.LoadingStateModel
                            )
                        } else {
                            TransactionListState.ScreenState.ContentScreenState(
                                pagingState = TransactionListState.PagingLoadingState.ErrorState,
                                listItems = viewModel.transactionUiConstructor.items +
                                    TransactionHistoryModel.Item.ItemLoadingStateModel,
                                isRefreshing = false,
                            )
                        },
                    )
                }
            }

            10 -> {
                // Input is a nullable date, shifted by arg in the direction that the period's
                // isFuturePeriod chooses.
                val period = this.source as WheelPeriodState
                dateForOffset(
                    date = input as Int?,
                    offset = this.arg,
                    isFuture = period.isFuturePeriod,
                )
            }

            11 -> {
                this.source as AccrualCategoryItem
                input as NestedPrefetchScope
                // Enters and immediately leaves a snapshot without read observation
                val snapshot = StringUtils.currentSnapshot()
                val readObserver = snapshot?.readObserver()
                StringUtils.restoreNonObservable(
                    snapshot,
                    StringUtils.makeNonObservable(snapshot),
                    readObserver
                )
                // Schedules prefetch for the indices from arg onward. b() sets the count, but a
                // value of -1 falls back to 2, so arg 5 prefetches 5 and 6.
                val upTo = if (input.b() != -1) input.b() else 2
                for (i in 0 until upTo) {
                    input.schedulePrefetch(this.arg + i)
                }
                Unit
            }

            12 -> {
                // Picking a number of days clears any picked date. The title is pluralised using
                // arg as both the format argument and the quantity.
                val viewModel = this.source as LimitOrderTimeViewModel
                (input as LimitOrderTimeState).copy(
                    selectedDays = arg,
                    selectedDate = null,
                    selectedDaysTitle = with(viewModel.daysMapper) {
                        resourceManager.formatStringRange(
                            formatArgs = arrayOf<Any>(arg),
                            pluralId = R.plurals.brinenor_days,
                            quantity = arg
                        )
                    },
                    leftDaysTitle = viewModel.daysMapper.formatLimitTime(arg),
                )
            }

            13 -> {
                // The input is only type-checked. The result is whatever buildProductList returns
                // for the product field that arg finds, and a field of another type fails the
                // cast.
                val viewModel = this.source as CertificateCreateViewModel
                input as CertificateCreateState
                CertificateCreateState.Success(viewModel.certificate)
                viewModel.buildProductList(
                    productModel = viewModel.findFieldModel(this.arg) as CertificateCreateModel.FieldModel.ProductModel
                )
            }

            14 -> {
                // Resolves arg as a string resource id into the new-address error text.
                this.arg.let { errorId ->
                    val viewModel = this.source as ChooseAddressViewModel
                    (input as ChooseAddressState).copy(
                        newAddressError = viewModel.resourceManager.getString(errorId),
                    )
                }
            }

            15 -> {
                this.arg.let { pageDistance ->
                    val source = this.source as BalanceSource
                    input as GraphicsLayerScope
                    // This is the signed distance of the current scroll position from page arg.
                    // With page 3, fraction 0.25 and arg 3 it is 0.25, so the lerp fraction is
                    // 0.75. Any distance of magnitude 1 or more gives fraction 0.
                    val pageOffset =
                        source.currentPageOffsetFraction() + (source.currentPage() - pageDistance)
                    input.c(StringUtils.lerp(0.9f, 1.0f, 1.0f - abs(pageOffset).coerceIn(0f, 1f)))
                    // The same fraction goes into a wider 0.8 to 1.0 range, and that one value is
                    // passed to both x and z.
                    val scale = StringUtils.lerp(0.8f, 1.0f, 1.0f - abs(pageOffset).coerceIn(0f, 1f))
                    input.x(scale)
                    input.z(scale)
                    Unit
                }
            }

            16 -> {
                // Builds from the stored content, not from the input state. restoredIndex is true
                // only for an index above 0.
                val savedIndex = this.arg
                val content = this.source as ProfilingSurveyContent
                input as ProfilingSurveyState
                content.copy(stateTrigger = savedIndex, restoredIndex = savedIndex > 0)
            }

            17 -> {
                val viewModel = this.source as ProfilingSurveyViewModel
                input as ProfilingSurveyState
                val questions = viewModel.questions
                // An index past the end is clamped: with 3 questions, arg 7 becomes 2. An empty
                // question list gives lastIndex -1, so any arg becomes -1.
                val clampedIndex = arg.coerceAtMost(viewModel.questions.lastIndex)
                ProfilingSurveyContent(StableList(questions), clampedIndex, true)
            }

            18 -> {
                val viewModel = this.source as UploadDocumentViewModel
                val uris = input as List<Uri>
                val currentSize = viewModel.aboutDocuments.documents.size
                val quantity = currentSize + uris.size
                // Only as many new URIs as fit under the limit arg are uploaded, taken from the
                // front. With 3 documents, 4 URIs and arg 5, the overflow is 2 and the first 2 are
                // sent. With 6 documents, 2 URIs and arg 5, the overflow of 3 drops every URI.
                val overflow = quantity - this.arg
                (if (overflow > 0) uris.dropLast(overflow) else uris).forEach { uri ->
                    val document = viewModel.uploadFileManager.mapToDocumentInfo(uri)
                    // Each kept URI becomes its own coroutine. The document info it uses is mapped
                    // before launch and shared with that upload's error handler.
                    viewModel.launchCoroutine(
                        onError = ErrorConsumer(0, viewModel, document),
                        block = SuspendCaseLambda(
                            vm = viewModel,
                            uri = uri,
                            document = document,
                            resultContinuation = null,
                            selector = 20,
                        )
                    )
                }
            }

            19 -> {
                val viewModel = this.source as HistoryListViewModel
                val filter = input as HistoryState
                val analytics = viewModel.analytics
                val filterState = filter.filtersState as? HistoryFilterState.Filter
                // Logs the filter that was selected before this change.
                analytics.logSelectedFilter(filterState?.selectedFilter)
                val selectedFilter =
                    filterState?.filters?.get(arg)?.filterEntity ?: HistoryFilter.ALL
                viewModel.filterPreferences.saveSelectedFilter(selectedFilter)
                filter.copy(
                    filtersState = filterState?.copy(
                        selectedFilter = selectedFilter
                    ) ?: HistoryFilterState.Empty,
                )
            }

            20 -> {
                this.arg.let { date ->
                    val values = this.source as RuleValues
                    input as BelnoLorRulesState
                    // Replaces profitPercent inside rules with arg and stores source as the
                    // calculated values, leaving the rest of the state as it was.
                    input.copy(
                        rules = input.rules.copy(
                            profitPercent = date
                        ),
                        calculateValues = values,
                    )
                }
            }

            21 -> {
                // A nonzero arg first goes to r() together with the sheet id, and then the sheet's
                // top is tied to the header's top. When arg is 0, the sheet's top is tied to the
                // header's bottom.
                this.arg.let { bottomId ->
                    val container = this.source as ViennaElasticHeaderScreenTemplate
                    val builder = input as ConstraintSet
                    // Side 3 is the top, side 4 the bottom
                    builder.connect(
                        container.bottomSheetContainer.id,
                        3,
                        container.headerView.id,
                        if (bottomId != 0) {
                            builder.r(container.bottomSheetContainer.id, bottomId)
                            3
                        } else {
                            4
                        }
                    )
                    Unit
                }
            }

            22 -> {
                this.arg.let { y ->
                    val target = this.source as UnsignedInt
                    input as KeyframesBuilder
                    // The delay is arg plus 300 ms, and the duration is 300 ms, so the keyframe at
                    // 300 lands on the final frame.
                    input.delayMillis = y + 300
                    input.durationMillis = 300
                    val packed = target.packedValue
                    // Repacks the upper and lower 32-bit halves into a new value
                    input.at(
                        300,
                        UnsignedInt(
                            (packed.toInt().toLong() and 0xffffffffL) or
                                ((packed shr 32).toInt().toLong() shl 32)
                        ),
                    ).easing = EaseCurve.easing
                    Unit
                }
            }

            23 -> {
                this.arg.let {
                    // The view is only type-checked. arg goes to the fragment's view model as the
                    // clicked alternative asset.
                    val viewModel = this.source as QuoteDetailsFragment
                    input as View
                    viewModel.getViewModel().handleEvent(
                        QuoteDetailsEvent.AlternativeAssetsClick(it)
                    )
                    Unit
                }
            }

            else -> {
                // Starts from the input state but reads terms from the view model's state data.
                // Only terms whose monthsCount equals arg are marked selected, and all others are
                // cleared.
                this.arg.let { monthsCount ->
                    val viewModel = this.source as SolroRaViewModel
                    input as SolroRaState
                    val dataState = viewModel.getStateData() as SolroRaState
                    input.copy(
                        terms = dataState.terms.map { model ->
                            model.copy(
                                selected = model.monthsCount == monthsCount
                            )
                        },
                    )
                }
            }
        }
    }
}
