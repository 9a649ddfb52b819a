/*
 * Runs one of many unrelated handlers inside a single function object, chosen by the constructor's
 * variant. Some variants return ViewModels from the BrareLin component, variant 1 fills a
 * navigation GraphBuilder with the history screens and sheets, and the rest turn a screen state
 * into a copy with a changed loading flag or into derived data such as month and year picker
 * items. Besides variant the instance holds no state, so a call depends only on variant and the
 * argument, which must be the type the chosen branch casts to.
 */
package app.navigation5

import app.cache.state.ComposableLambda
import dateutils.formatMonth
import dateutils.toLocalDate
import java.time.LocalDate
import java.time.Month
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import navgraph.DeepLink
import navgraph.GraphBuilder
import navhost.composableScreen
import navigation.SheetDestinationBuilder
import navtype.SerializableNavType
import app.brarelin.di.BrareLinComponentHolder
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity
import ru.telvoro.brarelin.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionItem
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionState
import ru.telvoro.sybeza.presentation.model.dealfeedback.DealFeedbackState
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealState
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationState
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryState
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsState
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedState
import ru.telvoro.sybeza.presentation.model.securedloan.pledgeapproved.PledgeApprovedState
import ru.telvoro.sybeza.presentation.model.securedloan.preparingdeal.PreparingDealState

/**
 * Набор обработчиков, выбираемых по [variant]: фабрики ViewModel, граф навигации
 * истории операций и обновления состояний экранов ипотеки.
 */
class MortgageStateUpdater(val variant: Int) : (Any?) -> Any? {

    /**
     * Any variant outside 0 to 28, negative ones included, falls to the else branch. A cast throws
     * when value is not the type its branch expects, and a null value fails every non-nullable
     * cast.
     */
    override fun invoke(value: Any?): Any? = when (variant) {
        // Variants 0, 2, 3, 4 and 5 ignore the argument; 2 and 5 both give detailsViewModel, 3 and
        // 4 both give filterViewModel.
        0 -> BrareLinComponentHolder.component().historyViewModel()
        1 -> {
            val graph = value as GraphBuilder
            // состояние, общее для содержимого нескольких экранов графа
            val historyState = Ref.ObjectRef<Any?>()
            // A second empty holder, shared by the transactions screen and the transaction types
            // sheet, just as historyState is shared by the history screen and the history sheet.
            val transactionsState = Ref.ObjectRef<Any?>()
            graph.composableScreen(HistoryStartRoute::class, emptyMap(), emptyList(), HistoryGraphContent.startScreen)
            // GraphScreenContent gets the shared holder plus an index selecting what it draws;
            // indices 0 to 3 are used in this branch.
            val historyContent = ComposableLambda(GraphScreenContent(historyState, 0), true, 1905729298)
            graph.composableScreen(HistoryRoute::class, emptyMap(), emptyList(), historyContent)
            val historySheetContent = ComposableLambda(GraphScreenContent(historyState, 1), true, -519625000)
            // Sheets are built from the graph's provider rather than through composableScreen, so
            // each one joins the graph only once addDestination is called on it.
            val provider = graph.provider
            val historySheet = SheetDestinationBuilder(
                provider,
                HistorySheetRoute::class,
                emptyMap(),
                ComposableLambda(SheetContent(historySheetContent, 0), true, -175168218),
            )
            for (deepLink in emptyList<DeepLink>()) {
                historySheet.addDeepLink(deepLink)
            }
            graph.addDestination(historySheet)
            val transactionsContent = ComposableLambda(GraphScreenContent(transactionsState, 2), true, 1337757075)
            graph.composableScreen(TransactionsRoute::class, emptyMap(), emptyList(), transactionsContent)
            // The details sheet declares a custom NavType for its TransactionDetailsModel argument
            // so that model can travel in the route; the types sheet below does the same for an
            // ArrayList of TransactionTypeEntity.
            val detailsSheet = SheetDestinationBuilder(
                provider,
                TransactionDetailsRoute::class,
                mapOf(typeOf<TransactionDetailsModel>() to SerializableNavType(false, 1)),
                ComposableLambda(SheetScreenContent(0), true, -175168218),
            )
            for (deepLink in emptyList<DeepLink>()) {
                detailsSheet.addDeepLink(deepLink)
            }
            graph.addDestination(detailsSheet)
            val infoSheet = SheetDestinationBuilder(
                provider,
                InfoSheetRoute::class,
                emptyMap(),
                ComposableLambda(SheetScreenContent(1), true, -175168218),
            )
            for (deepLink in emptyList<DeepLink>()) {
                infoSheet.addDeepLink(deepLink)
            }
            graph.addDestination(infoSheet)
            val typesMap = mapOf(typeOf<ArrayList<TransactionTypeEntity>>() to SerializableNavType(false, 2))
            val typesContent = ComposableLambda(GraphScreenContent(transactionsState, 3), true, -1725844527)
            val typesSheet = SheetDestinationBuilder(
                provider,
                TransactionTypesRoute::class,
                typesMap,
                ComposableLambda(SheetContent(typesContent, 1), true, -175168218),
            )
            for (deepLink in emptyList<DeepLink>()) {
                typesSheet.addDeepLink(deepLink)
            }
            graph.addDestination(typesSheet)
            Unit
        }
        2 -> BrareLinComponentHolder.component().detailsViewModel()
        3 -> BrareLinComponentHolder.component().filterViewModel()
        4 -> BrareLinComponentHolder.component().filterViewModel()
        5 -> BrareLinComponentHolder.component().detailsViewModel()
        // Variants 6 to 8 and 18 onward return a copy with only isLoading changed; 20 and 22, for
        // example, make the same change.
        6 -> (value as DealFeedbackState).copy(isLoading = false)
        7 -> (value as DealFeedbackState).copy(isLoading = true)
        8 -> (value as InvitationToDealState).copy(isLoading = false)
        9 -> LoanNotificationState.Error
        10 -> (value as DateSelectionState).selectedMonth
        11 -> {
            // A null item is allowed and leaves every month unselected.
            val item = value as DateSelectionItem?
            Month.entries.map { month ->
                val calendar = Calendar.getInstance()
                // Calendar.MONTH counts from 0 while Month.value counts from 1: for MARCH, ordinal
                // 2 sets the calendar month and number becomes 3.
                calendar.set(Calendar.MONTH, month.ordinal)
                val date = calendar.time.toLocalDate()
                val number = month.value
                val title = date.formatMonth()
                // An entry is selected only when its number equals the item's number, so an item
                // with number 3 marks March.
                DateSelectionItem(number, title, item != null && number == item.number)
            }
        }
        12 -> (value as DateSelectionState).selectedYear
        13 -> {
            // Yields 66 entries, from the current year down to 65 years earlier; a null item
            // selects none.
            val item = value as DateSelectionItem?
            val year = LocalDate.now().year
            (year downTo year - 65).asSequence()
                .map { number -> DateSelectionItem(number, number.toString(), item != null && number == item.number) }
                .toList()
        }
        14 -> (value as LoanRequestSummaryState).model.titleResId
        15 -> (value as LoanRequestSummaryState).items
        // Variants 9, 16 and 17 return fixed states and ignore the argument.
        16 -> PromoDetailsState.Loading
        17 -> PromoDetailsState.Error
        18 -> (value as PromoDetailsState.Data).copy(isLoading = true)
        19 -> (value as PromoDetailsState.Data).copy(isLoading = false)
        20 -> (value as PledgeApprovedState).copy(isLoading = false)
        21 -> (value as PledgeApprovedState).copy(isLoading = true)
        22 -> (value as PledgeApprovedState).copy(isLoading = false)
        23 -> (value as PreparingDealState).copy(isLoading = false)
        24 -> (value as SecuredLoanApprovedState).copy(isLoading = false)
        25 -> (value as SecuredLoanApprovedState).copy(isLoading = true)
        26 -> (value as SecuredLoanApprovedState).copy(isLoading = true)
        27 -> (value as SecuredLoanApprovedState).copy(isLoading = false)
        28 -> (value as SecuredLoanApprovedState).copy(isLoading = true)
        else -> (value as SecuredLoanApprovedState).copy(isLoading = false)
    }
}
