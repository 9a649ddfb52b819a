/*
 * Implements one Function1 class whose behaviour is chosen by a when on caseId. Most branches take
 * an immutable state as p1 and return a copy with a few fields replaced by the two captured
 * values. Other branches emit lazy-list items into a LazyListScope, forward a click or load event
 * to a view model or delegate, or build a value. Callers create an instance with a case number and
 * its captured pair, then pass it to code that later calls invoke with that case's argument type.
 * Each cast is unchecked, so a case paired with values or an argument of other types fails with
 * ClassCastException at invoke. Case 10 builds a case-9 instance itself and passes it to
 * updateState.
 */
package app.velsavel.compose

import ru.telvoro.compositeadapter.getItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.p_2
import android.net.Uri
import app.accountlist.AccountListItems
import app.brinenor.position.AccountPositionAction
import app.dalrarel.chart.ChartItemDelegate
import app.dalrarel.chart.SybeZaComponent2
import app.dalrarel.items.ChartItemV2
import app.dalrarel.items.IntervalSelectorItem
import app.belvalio.BraveTroChangeViewModel
import app.cache.state.ComposableLambda
import app.garronia.ui.ItemContentRenderer
import app.garronia.ui.ListItemGetterLambda
import app.connection.StringUtils
import app.dispute.mapping.TalbeNiaViewModel
import app.dispute.survey.linkConditionalTexts
import app.dispute.survey.withAttachmentPlaceholder
import app.compose.lambda.WheelPeriodState
import app.itemkeys.ItemKeySelector
import app.lambdas3.FlexItemMeasure
import app.lambdas3.FlexLineCalculator
import app.lambdas3.LazyGridPlaceholderItem
import app.lazykeys.IndexedKeyLambda
import app.lazytypes.IndexedContentTypeLambda
import app.nav.ContentRenderer
import app.cylafen.history.LoadStatesChangedEvent
import app.cylafen.history.StrategyHistoryViewModel
import app.swipe.math.Constraints
import app.templates.presenter.ContentListStateReducer
import app.ui.adapter.CompositeDelegateAdapter
import elrarix.ids.StringIds
import app.strategy.operations.OperationFilter
import teltalia.operations.OperationsState
import tortezo.state.DeliveryGroupContent
import cashorder.atm.CashOrderAtmViewModel
import loanrepayment.impl.LoanRepaymentComponentHolder
import fenvero.ui.LazyItemContent
import refinance.calculator.RefinanceCalculatorViewModel
import ru.telvoro.elrarix.domain.entity.DalbeRelTariff
import ru.telvoro.elrarix.domain.entity.BraveTro
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.brinenor.domain.entity.OrderFormEntity
import ru.telvoro.brinenor.presentation.model.OrderCreateState
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.pelbedex.presentation.model.BraveTroChangeViewState
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.cashorder.domain.entity.OrderDateEntity
import ru.telvoro.cashorder.presentation.model.CardAtmModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.cashorder.presentation.model.CurrencyAtmModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateAttachState
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.velsavel.presentation.model.accountlist.AccountsListState
import ru.telvoro.talbenia.domain.entity.DisputeSurveyUploadEntity
import ru.telvoro.talbenia.presentation.model.BottomSheetTypeModel
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.talbenia.presentation.model.ValidationState
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.torravan.presentation.ui.strategy.history.CylaLiaFragment
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewEvent
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState
import ru.telvoro.galrodex.presentation.model.BenefitModel
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState
import ru.telvoro.uiv2.compose.historybar.HistoryBarState
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalTime

/**
 * Shared function object whose behaviour is selected by [caseId];
 * [first] and [second] are the values captured for that case.
 */
class StateUpdateFunction(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * The arguments are swapped on delegation: the state becomes first and the function becomes
     * second, which is the layout case 0 reads (first as AccountsListState, second as Function1).
     */
    constructor(caseId: Int, function: Function1<*, *>, state: CoreViewState) : this(caseId, state, function)

    /**
     * Returns Unit for the branches that only emit items or fire callbacks, and the new state or
     * built object for the rest, so callers must cast the result to the type their case produces.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Emits one lazy item per account; the key and content-type lambdas read from the
                // same AccountListItems wrapper that the item content renders, so they all see the
                // same indices.
                val ls = first as AccountsListState
                val onAccountMenuButtonClicked = second as Function1<*, *>
                val scope = p1 as LazyListScope

                val accounts = ls.accounts
                val items = AccountListItems(accounts)
                val keySelector = ItemKeySelector(27)
                val size = accounts.size
                val key = IndexedKeyLambda(25, keySelector, items)
                val contentType = IndexedContentTypeLambda(items, 17)
                val itemContent = LazyItemContent(items, onAccountMenuButtonClicked, 2)

                // The count comes from accounts.size, so the number of items matches the list that
                // AccountListItems wraps.
                scope.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = ComposableLambda(itemContent, true, 2039820996),
                )

                Unit
            }
            1 -> {
                // The screen state captured here replaces whatever screenState p1 holds, so any
                // change made to p1's screenState since capture is lost; only the list is
                // refreshed.
                val value = first as TransactionListState.ScreenState.ContentScreenState
                val provideState = second as Function0<*>
                val state = p1 as TransactionListState

                // provideState is called each time this function is applied, not when it is
                // created, so the list reflects the provider at update time.
                state.copy(
                    screenState = value.copy(
                        list = provideState.invoke() as List<Nothing>,
                    ),
                )
            }
            2 -> {
                // Same replacement as case 1, but with a list fixed at capture time instead of a
                // provider.
                val screenState = first as TransactionListState.ScreenState.ContentScreenState
                val transactions = second as List<Nothing>

                (p1 as TransactionListState).copy(screenState = screenState.copy(list = transactions))
            }
            3 -> {
                val newHistoryBar = first as HistoryBarState
                // The date is nullable in the capture but forced with !!, so a null date throws
                // NullPointerException, and a history bar that is not a WheelPeriodState throws
                // ClassCastException.
                val newSelectedCalendarDate = second as LocalDate?
                val state = p1 as OperationsState

                state.copy(
                    historyBarState = (newHistoryBar as WheelPeriodState)
                        .withSelectedMonth(newSelectedCalendarDate!!),
                )
            }
            4 -> {
                // The history bar and the filter are replaced together in one copy, so observers
                // never see one without the other.
                val newHistoryBar = first as HistoryBarState
                val newSelectedFilter = second as OperationFilter
                val state = p1 as OperationsState

                state.copy(
                    historyBarState = newHistoryBar,
                    selectedFilter = newSelectedFilter,
                )
            }
            5 -> {
                // Stores the question so a later update can find it while the chosen bottom sheet
                // is shown.
                val question = first as SurveyQuestionField
                val sheetType = second as BottomSheetTypeModel
                val content = p1 as TalbeNiaState.Content
                content.copy(pendingQuestion = question, bottomSheetType = sheetType)
            }
            6 -> {
                val question = first as SurveyQuestionField
                val option = second as SurveyChoice
                val content = p1 as TalbeNiaState.Content
                val survey = content.survey
                // Only the field whose id matches the question is rebuilt; all other fields keep
                // their instances.
                val newFields = survey.fields.map { field ->
                    if (field.id == question.id) {
                        // The choice's selectedValue is set to its own value, and validation is
                        // reset to NOT_VALIDATED so an earlier error is cleared after a new
                        // answer.
                        field.copy(
                            selectedChoice = option.copy(selectedValue = option.value),
                            validationState = ValidationState.NOT_VALIDATED,
                        )
                    } else {
                        field
                    }
                }
                // linkConditionalTexts runs over the whole updated field list, not just the
                // changed field, so every field's conditional text can react to the new answer.
                content.copy(
                    survey = survey.copy(fields = linkConditionalTexts(newFields)),
                )
            }
            7 -> {
                val viewModel = first as TalbeNiaViewModel
                val uri = second as Uri
                val field = p1 as SurveyQuestionField

                // Adds the picked Uri through the view model's uploadFileManager and stores the
                // list it returns as the field's attachments.
                field.copy(
                    attachments = viewModel.uploadFileManager.addUriToList(uri, field.attachments),
                )
            }
            8 -> {
                val viewModel = first as TalbeNiaViewModel
                val response = second as DisputeSurveyUploadEntity
                val field = p1 as SurveyQuestionField

                // Builds upload requests from the response uuid and the current attachments, then
                // passes that list and the field type to withAttachmentPlaceholder; the result
                // replaces the attachments.
                field.copy(
                    attachments = withAttachmentPlaceholder(
                        viewModel.uploadFileManager.buildUploadRequests(response.uuid, field.attachments),
                        field.type,
                    ),
                )
            }
            9 -> {
                val switcherViewData = first as RefinanceCalculatorState.OptionPackSwitcherModel
                val model = second as CalculatorModel
                val state = p1 as RefinanceCalculatorState

                // The option pack's isToggled becomes the negation of the captured switcher's
                // flag, for example a captured true gives false. If state.optionPack is null it
                // stays null while the calculator model is still replaced.
                state.copy(
                    calculatorModel = model,
                    optionPack = state.optionPack?.copy(isToggled = !switcherViewData.isToggled),
                )
            }
            10 -> {
                val viewModel = first as RefinanceCalculatorViewModel
                val switcherViewData = second as RefinanceCalculatorState.OptionPackSwitcherModel
                val model = p1 as CalculatorModel
                // Wraps the captured switcher and the incoming model in a case-9 instance, so the
                // state change happens inside the view model's own updateState call.
                viewModel.updateState(
                    StateUpdateFunction(
                        caseId = 9,
                        first = switcherViewData,
                        second = model,
                    ) as (RefinanceCalculatorState) -> RefinanceCalculatorState
                )

                Unit
            }
            11 -> {
                // p1 must be an Int index into the group's deliveryOptions; the option at that
                // index has its values passed to the captured function.
                val ls = second as Function1<Any?, *>
                val content = first as DeliveryGroupContent
                content.group.deliveryOptions[p1 as Int].run { ls.invoke(values) }

                Unit
            }
            12 -> {
                val selectedDate = first as LocalDate
                val selectedTime = second as LocalTime
                val state = p1 as CashOrderAtmState

                // Setting both values and hiding the picker in one copy keeps the picker from
                // staying open once a date and time are applied.
                state.copy(
                    selectedDate = selectedDate,
                    selectedTime = selectedTime,
                    isDateTimePickerVisible = false,
                )
            }
            13 -> {
                val availableTimes = first as List<Nothing>
                val availableDates = second as OrderDateEntity
                val state = p1 as CashOrderAtmState

                // The date entity is split into orderDate and orderTime fields, and isDateLoading
                // is cleared in the same step.
                state.copy(
                    availableTimes = availableTimes,
                    availableDates = availableDates.orderDate,
                    availableTime = availableDates.orderTime,
                    isDateLoading = false,
                )
            }
            14 -> {
                val import1 = first as ArrayList<Nothing>
                val additionalService = second as CardAtmModel
                val state = p1 as CashOrderAtmState

                // Both lists arrive together and isCardLoading is cleared in the same copy.
                state.copy(
                    additionalServices = import1,
                    cardInfo = additionalService,
                    isCardLoading = false,
                )
            }
            15 -> {
                val viewModel = first as CashOrderAtmViewModel
                val query = second as String
                val state = p1 as CashOrderAtmState
                // Branches are filtered from the view model's current state, not from p1. If that
                // state is null or has no branch list, the autocomplete list becomes empty.
                val full = viewModel.state().value as CashOrderAtmState?

                val filteredBranches = full?.branchList?.filter { branch ->
                    branch.address.contains(query) ||
                        branch.nearestMetroStations.contains(query) ||
                        branch.cityName.contains(query)
                } ?: emptyList()

                state.copy(branchAutocompleteList = filteredBranches)
            }
            16 -> {
                val params = first as List<Nothing>
                val additionalService = second as CurrencyAtmModel
                val state = p1 as CashOrderAtmState

                // Loading ends and cardOrderTotalCost is reset to BigDecimal.ZERO whenever the
                // currency list is replaced.
                state.copy(
                    isLoading = false,
                    currencyList = params,
                    cashCardCurrencyItem = additionalService,
                    cardOrderTotalCost = BigDecimal.ZERO,
                )
            }
            17 -> {
                val call = first as CertificateCreateAttachState
                val bytesToModels = second as Function1<*, *>
                val scope = p1 as LazyListScope
                // Renders one item per attached file. The key is null, so Compose keys items by
                // position, and a removed file shifts the keys of the files after it.
                val forms = call.files
                val inlineForms = forms.size
                val contentType = ListItemGetterLambda(forms, 26)
                val lambdaInstance = ItemContentRenderer(forms, 13, bytesToModels)

                scope.items(
                    count = inlineForms,
                    key = null,
                    contentType = contentType,
                    itemContent = ComposableLambda(lambdaInstance, true, 802480018),
                )

                Unit
            }
            18 -> {
                val ls = first as List<*>
                val cipherBytes = second as Function3<*, *, *, *>
                val scope = p1 as LazyListScope

                // Gives keys through ContentListStateReducer but no content type. The item count
                // is read from the captured list when items are emitted.
                scope.items(
                    count = ls.size,
                    key = ContentListStateReducer(ls, 5),
                    itemContent = ComposableLambda(
                        ContentRenderer(18, ls, cipherBytes),
                        true,
                        -1593444204,
                    ),
                )

                Unit
            }
            19 -> {
                val loan = first as Loan
                val repaymentType = second as LoanRepaymentTypeEntity

                // Ignores p1 and returns a new view model from the singleton component holder for
                // the captured loan and repayment type.
                LoanRepaymentComponentHolder.INSTANCE.loanRepaymentComponent
                    .createLoanRepaymentViewModel(loan, repaymentType)
            }
            20 -> {
                // Cases 20 to 22 each replace orderDataState with a copy of the captured Creation
                // that has one field changed. Any other change to p1's orderDataState since
                // capture is overwritten.
                val creation = first as OrderCreateState.OrderDataState.Creation
                val accountPosition = second as AccountPositionAction

                (p1 as OrderCreateState).copy(
                    orderDataState = creation.copy(accountPositionAction = accountPosition),
                )
            }
            21 -> {
                val creation = first as OrderCreateState.OrderDataState.Creation
                val editState = second as OrderCreateState.EditState

                (p1 as OrderCreateState).copy(
                    orderDataState = creation.copy(orderUpdateInfo = editState),
                )
            }
            22 -> {
                val creation = first as OrderCreateState.OrderDataState.Creation
                val param = second as OrderFormEntity

                (p1 as OrderCreateState).copy(
                    orderDataState = creation.copy(formEntity = param),
                )
            }
            23 -> {
                val delegate = first as SybeZaComponent2
                val invoker = second as BindingViewHolder<*>
                val indices = p1 as List<*>
                // When the view holder has no bound item, getItem returns null and the event is
                // dropped.
                val delegateAdapterItem =
                    getItem(invoker) as IntervalSelectorItem?

                if (delegateAdapterItem != null) {
                    val onViewEvent = delegate.onViewEvent
                    // Only the first index is used; an empty list throws NoSuchElementException,
                    // and an index outside the item's intervals throws. For example, indices [2]
                    // selects intervals[2].
                    val selectedChartIntervalIndex = (indices.first() as Number).toInt()
                    val intervals = delegateAdapterItem.items
                    onViewEvent.invoke(
                        QuoteDetailsMainEvent.UpdateChartInterval(
                            selectedInterval = intervals[selectedChartIntervalIndex] as BrokerChartInterval
                        )
                    )
                }

                Unit
            }
            24 -> {
                val delegate = first as ChartItemDelegate
                val invoker = second as BindingViewHolder<*>
                val delegateAdapterItem =
                    getItem(invoker) as ChartItemV2?

                if (delegateAdapterItem != null) {
                    val onRetryClick = delegate.onRetryClick
                    val ls = delegateAdapterItem.selectedChartInterval
                    onRetryClick.invoke(ls)
                }

                Unit
            }
            25 -> {
                val onViewEvent =
                    second as Function1<ActivatedSubscriptionViewEvent, Unit>
                val data = first as ActivatedSubscriptionViewState.Data
                val model = p1 as BenefitModel
                // The offer id comes from the captured screen data, while id, amplitudeName and
                // deeplinkUrl come from the clicked benefit.
                val value = data.offerId

                onViewEvent.invoke(
                    ActivatedSubscriptionViewEvent.BenefitClick(
                        offerId = value,
                        id = model.id,
                        amplitudeName = model.amplitudeName,
                        deeplinkUrl = model.deeplinkUrl,
                    )
                )

                Unit
            }
            26 -> {
                val delegate = first as LinkDelegate
                val invoker = second as BindingViewHolder<*>
                // Without a bound LinkItem nothing is sent; otherwise the link text and url are
                // passed to onLinkClick together.
                val delegateAdapterItem =
                    getItem(invoker) as LinkItem?

                if (delegateAdapterItem != null) {
                    val onLinkClick = delegate.onLinkClick
                    val linkText = delegateAdapterItem.linkText
                    val url = delegateAdapterItem.url
                    onLinkClick.invoke(linkText, url)
                }

                Unit
            }
            27 -> {
                val availableTariffs = first as List<BraveTro>
                val viewModel = second as BraveTroChangeViewModel
                val repository = viewModel.repository

                // The tariff valid next month wins over the current one.
                val activeTariff = availableTariffs.firstOrNull { it.validNextMonth == true }
                    ?: availableTariffs.firstOrNull { it.current == true }

                // Builds a Tariffs view state that keeps the raw list and adds one selectable item
                // per tariff, in the same order.
                BraveTroChangeViewState.Tariffs(
                    tariffs = availableTariffs,
                    selectableTariffs = availableTariffs.map { tariff ->
                        val promoText = tariff.promoText ?: ""
                        val onboardingTariff = DalbeRelTariff(
                            name = tariff.name,
                            url = tariff.url,
                            commissions = tariff.commissions,
                            promoText = promoText,
                        )
                        val resourceManager = repository.resourceManager

                        SelectableTariffItem(
                            tariff = onboardingTariff,
                            selected = tariff.name == activeTariff?.name,
                            subtitle = when {
                                // The first matching branch gives the subtitle. A tariff with
                                // status text always shows that text. Otherwise, current=true with
                                // validNextMonth=false gives the selected label, and current=false
                                // with validNextMonth=true gives the next-month label. Any other
                                // pair, including nulls or both true, gives the select label.
                                StringUtils.hasText(tariff.statusText) ->
                                    tariff.statusText

                                tariff.current == true &&
                                    tariff.validNextMonth == false ->
                                    resourceManager.getString(
                                        StringIds.elrarix_selected_tariff_label
                                    )

                                tariff.current == false &&
                                    tariff.validNextMonth == true ->
                                    resourceManager.getString(
                                        StringIds.elrarix_selected_next_month_tariff_label
                                    )

                                else ->
                                    resourceManager.getString(
                                        StringIds.elrarix_select_tariff_label
                                    )
                            },
                        )
                    },
                )
            }
            28 -> {
                val fragment = first as CylaLiaFragment
                val adapter = second as CompositeDelegateAdapter
                val loadStates = p1 as p_2
                // The view model is read from the fragment when the event fires, not captured
                // earlier.
                val viewModel = fragment.viewModel as StrategyHistoryViewModel

                // The concat adapter's item count at that moment is sent as the offset together
                // with the load states.
                viewModel.perform(
                    viewEvent = LoadStatesChangedEvent(
                        loadStates = loadStates,
                        adapterOffset = adapter.concatAdapter.itemCount,
                    )
                )

                Unit
            }
            else -> {
                // Pairs every item of the requested line with the constraints for its span.
                val calculator = first as FlexLineCalculator
                val item = second as LazyGridPlaceholderItem
                // p1 must be an Int line number for calculator.lineAt.
                val band = calculator.lineAt(p1 as Int)

                // Returns one pair per item on the line, in order. Each pair's first value is
                // band.a plus the item's index.
                buildList {
                    var startPosition = 0
                    band.b.forEachIndexed { index, measure ->
                        val span = (measure as FlexItemMeasure).span.toInt()
                        add(
                            band.a + index to Constraints(
                                item.childConstraints(startPosition, span)
                            )
                        )
                        startPosition += span
                    }
                }
            }
        }
    }
}
