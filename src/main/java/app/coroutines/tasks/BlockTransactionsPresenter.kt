/*
 * Builds a selectable, day-grouped transaction list once at construction and then reacts to screen
 * events by toggling selection, going back, or launching an UpdateStateCoroutine. The init block
 * reads the interactor's transaction list, turns it into date headers followed by transaction
 * rows, and publishes the first BlockTransactionsState. Selection and reporting read the current
 * state by casting stateData, so they depend on init having published it. Both report buttons
 * share the same refresh step: it loads reasons and opens either the call screen or a deeplink.
 */
package app.coroutines.tasks

import app.capture.formatRelativeDefaultLocale
import app.welvitro.TordeFenWelviTroStrings
import app.welvitro.mapper.EmptyHelper
import app.welvitro.mapper.KindComparator
import app.util2.ListFormatter
import privilege.commission.ErrorConsumer
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroInteractor
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsEvent
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsState
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsState.TransactionItemModel.DateModel
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsState.TransactionItemModel.TransactionModel
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router
import ru.telvoro.uiext.formatAmountDefault

class BlockTransactionsPresenter(
    mapper: EmptyHelper,
    internal val router: Router,
    internal val interactor: WelviTroInteractor
) : BaseViewModel() {

    /**
     * This scope is passed to both launchCoroutine calls in this class.
     */
    private val coroutineScope = ErrorConsumer(this, 23)

    init {
        val transactions = interactor.getTransactionList().transactions
        // Transactions grouped by day, each group headed by its capitalized date
        val items = with(mapper) {
            // Sorting runs before groupBy, and groupBy keeps first-seen key order, so headers
            // follow the sorted order and rows keep it within each day. For example, two
            // operations on the same date produce one DateModel followed by two TransactionModel
            // rows.
            transactions.sortedWith(KindComparator(0)).groupBy { it.operationDate.toLocalDate() }
                .flatMap { (groupDate, transactionsInGroup) ->
                    listOf(
                        DateModel(
                            groupDate.atStartOfDay()
                                .formatRelativeDefaultLocale()
                                .replaceFirstChar { it.uppercase() }
                        )
                    ) + transactionsInGroup.map { transactionEntity ->
                        val amountText = formatAmountDefault(
                            Currency.Name.getCurrencySymbolById(transactionEntity.operationAmount.amount.currency.id),
                            transactionEntity.operationAmount.amount.value,
                            2,
                            false
                        )
                        // Each row starts unselected and keeps the raw entity as base, so
                        // selection and reporting can match and return the original transactions.
                        // A null title becomes empty text.
                        TransactionModel(
                            transactionEntity.title.orEmpty(),
                            amountText,
                            false,
                            transactionEntity.logo?.let {
                                // A missing logo leaves the icon null rather than using a default.
                                TransactionModel.Icon(
                                    it.type,
                                    it.value
                                )
                            },
                            transactionEntity
                        )
                    }
                }
        }

        // Publishes the initial state with the built items and two default ButtonModel instances.
        updateState(
            BlockTransactionsState(
                ListFormatter(items),
                BlockTransactionsState.ButtonModel(),
                BlockTransactionsState.ButtonModel()
            )
        )
    }

    fun handleViewEvent(viewEvent: BlockTransactionsEvent) {
        when (viewEvent) {
            BlockTransactionsEvent.BackClick -> router.openPinCode()
            is BlockTransactionsEvent.TransactionSelected -> {
                val selectedItem = viewEvent.item
                // Rows are matched by equality of base and toggled, so tapping the same row twice
                // deselects it. Rows whose base values are equal toggle together, and all other
                // rows are left unchanged.
                val updatedItems = (stateData as BlockTransactionsState).transactionItems.map { item ->
                    if (item is TransactionModel && item.base == selectedItem.base) {
                        item.copy(isSelected = !item.isSelected)
                    } else item
                }
                // Only the item list is replaced; the button models carry over through copy.
                updateState { state: BlockTransactionsState ->
                    state.copy(transactionItems = ListFormatter(updatedItems))
                }
            }
            BlockTransactionsEvent.NotMyTransactionsClick -> {
                // Collects the base entities of the selected rows; mapNotNull drops rows with a
                // null base.
                val selectedTransaction = (stateData as BlockTransactionsState).transactionItems
                    .filterIsInstance<TransactionModel>()
                    .filter { it.isSelected }
                    .mapNotNull { it.base }

                // With nothing selected, an error notification is shown and no coroutine starts.
                if (selectedTransaction.isEmpty()) {
                    router.showError(
                        TordeFenWelviTroStrings.securebankmoneyblock_money_block_transactions_empty_notification
                    )
                    return
                }
                // Sends the selected entities with needToBlock set to true. Its refresh lambda
                // opens the call screen when the loaded reasons are hard, and the deeplink
                // otherwise.
                launchCoroutine(
                    coroutineScope,
                    UpdateStateCoroutine(
                        updateState = this,
                        list = selectedTransaction,
                        refresh = {
                            val dto = interactor.loadReasons()
                            if (dto.isHard) {
                                router.openCallScreen()
                            } else {
                                router.openDeeplink()
                            }
                        },
                        needToBlock = true
                    )
                )
            }
            // Uses the same refresh as the report button, but with an empty list and needToBlock
            // set to false.
            BlockTransactionsEvent.AllTransactionsMineClick -> {
                launchCoroutine(
                    coroutineScope,
                    UpdateStateCoroutine(
                        updateState = this,
                        list = emptyList(),
                        refresh = {
                            val dto = interactor.loadReasons()
                            if (dto.isHard) {
                                router.openCallScreen()
                            } else {
                                router.openDeeplink()
                            }
                        },
                        needToBlock = false
                    )
                )
            }
        }
    }

    /**
     * Passes base-class events to handleViewEvent; an event of any other type fails the cast with
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as BlockTransactionsEvent)

    companion object {
        const val INITIAL_INDEX = 0
    }
}
