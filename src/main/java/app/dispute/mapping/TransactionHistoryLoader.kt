/*
 * Loads the next batch of transaction history, groups it by day and publishes it into the
 * selection state. It puts the selection into loading and then fetches pages, starting at the view
 * model's last loaded page. From each page it keeps only the transactions the view model reports
 * as new and advances the paging counters it shares with the view model. The kept transactions
 * become a flat list of date headers, each followed by its operations. That list is appended to
 * the caller's list before a final state update.
 */
package app.dispute.mapping

import app.capture.formatWithPatternDefaults
import app.capture.isSameYear
import app.talbenia.TalbeNiaStrings
import app.ui.lambdas.ComposeLambda
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.jvm.internal.Ref
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity
import ru.telvoro.talbenia.domain.entity.InputTransactionsPageEntity
import ru.telvoro.talbenia.presentation.model.TransactionHistoryItem

class TransactionHistoryLoader(
    private val viewModel: TalbeNiaViewModel,
    private val resultList: MutableList<TransactionHistoryItem>
) {
    suspend fun load() {
        val repository = viewModel.repo
        // Both state updates go through StateTransformer mode 0, which changes the state only
        // while it is a TransactionSelection.
        viewModel.updateState(StateTransformer(viewModel, ViewStateReducer(viewModel, 2), 0))
        var page = viewModel.lastLoadedPage
        var data = repository.getSurveyInfo(page)
        val dateThreshold = ZonedDateTime.now().minusMonths(6L)
        val entries = data.disputable.filter { TalbeNiaViewModel.isTransactionNew(viewModel, it) }.toMutableList()
        viewModel.loadedCount = data.total
        // pageOffset counts the transactions received so far and loadedCount holds the reported
        // total, so the loop ends once the offset reaches the total.
        viewModel.pageOffset = viewModel.pageOffset + data.numberTransactions
        // Keep loading pages until five transactions are collected, all are loaded or six months are covered.
        while (entries.size < 5 && viewModel.loadedCount > viewModel.pageOffset && data.lastTransactionDate.compareTo(dateThreshold) > 0) {
            page++
            data = repository.getSurveyInfo(page)
            viewModel.pageOffset = viewModel.pageOffset + data.numberTransactions
            entries.addAll(data.disputable.filter { TalbeNiaViewModel.isTransactionNew(viewModel, it) })
        }
        // Stores the page after the last one fetched: starting at page 2 and fetching 3 and 4
        // leaves 5 for the next call.
        viewModel.lastLoadedPage = page + 1
        val mapper = viewModel.transactionHistoryMapper
        val selectedTransactions = viewModel.selectedTransactions
        // Insertion-ordered map, so each group keeps the position at which its first transaction
        // arrived.
        val grouped = linkedMapOf<LocalDate, MutableList<InputTransactionEntity>>()
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val date = entry.date.toLocalDate()
            grouped.getOrPut(date) { mutableListOf() }.add(entry)
        }
        val mappedItems = mutableListOf<TransactionHistoryItem>()
        val groupIterator = grouped.iterator()
        while (groupIterator.hasNext()) {
            val group = groupIterator.next()
            val today = LocalDate.now()
            // Today and yesterday are matched by day of year plus the same year. Other dates in
            // this year get day, month and weekday, and older dates get a short numeric form, both
            // lowercased.
            val groupDate = if (today.getDayOfYear() == group.key.getDayOfYear() &&
                isSameYear(today, group.key)
            ) {
                mapper.resourceManager.getString(TalbeNiaStrings.talbenia_today)
            } else if (today.minusDays(1L).getDayOfYear() == group.key.getDayOfYear() &&
                isSameYear(today, group.key)
            ) {
                mapper.resourceManager.getString(TalbeNiaStrings.talbenia_yesterday)
            } else if (isSameYear(today, group.key)) {
                group.key.formatWithPatternDefaults("d MMMM, EEEE").lowercase(Locale.ROOT)
            } else {
                group.key.formatWithPatternDefaults("dd.MM.yy").lowercase(Locale.ROOT)
            }
            mappedItems.add(TransactionHistoryItem.Date(groupDate))
            val transactions = group.value
            val transactionIterator = transactions.iterator()
            while (transactionIterator.hasNext()) {
                val inputTransactionEntity = transactionIterator.next()
                // The selected flag comes from membership in the view model's selected
                // transactions.
                val contains = inputTransactionEntity in selectedTransactions
                mappedItems.add(
                    TransactionHistoryItem.Operation(
                        item = mapper.inputTransactionMapper.map(inputTransactionEntity),
                        selected = contains,
                        inputTransaction = inputTransactionEntity
                    )
                )
            }
        }
        resultList.addAll(mappedItems)
        // The last fetched page is passed to the final transform together with the result list and
        // the date threshold.
        val pageRef = Ref.ObjectRef<InputTransactionsPageEntity>()
        pageRef.element = data
        viewModel.updateState(
            StateTransformer(
                viewModel,
                ComposeLambda(
                    28,
                    resultList,
                    viewModel,
                    pageRef,
                    dateThreshold
                ),
                0
            )
        )
    }
}
