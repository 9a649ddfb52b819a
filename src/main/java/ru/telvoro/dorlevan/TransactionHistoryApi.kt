package ru.telvoro.dorlevan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.dorlevan.domain.entity.DeeplinkParamsEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.ui.fragment.AccountHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.CardHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionDetailsFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Публичный API модуля транзакционной истории.
 */
interface TransactionHistoryApi {
    
    /**
     * Получает историю транзакций.
     */
    suspend fun loadTransactions()
    
    /**
     * Получает историю транзакций по карте.
     */
    suspend fun loadCardHistoryPage(cardId: Long, accountId: Long)
    
    /**
     * Получает историю транзакций по счету.
     */
    suspend fun loadAccountHistoryPage(accountId: Long, accountType: AccountType)

    /**
     * Suspending load keyed by a single product id, unlike the card and account page loads.
     */
    suspend fun loadLastTransaction(productId: Long)

    /**
     * Takes only a card id, unlike createCardHistoryFragment, which also needs the account id.
     */
    fun getCardHistoryFragment(cardId: Long): CardHistoryFragment

    /**
     * Pass both the card id and its account id, matching loadCardHistoryPage.
     */
    fun createCardHistoryFragment(cardId: Long, accountId: Long): CardHistoryFragment

    /**
     * Takes the same arguments as loadAccountHistoryPage and showAccountHistory.
     */
    fun createAccountHistoryFragment(accountId: Long, accountType: AccountType): AccountHistoryFragment

    /**
     * The details screen is built from a whole TransactionEntity, not from an id.
     */
    fun createTransactionDetailsFragment(transaction: TransactionEntity): TransactionDetailsFragment

    /**
     * Built from deeplink parameters, so the history screen can be opened from a link.
     */
    fun createTransactionHistoryFragment(params: DeeplinkParamsEntity): TransactionHistoryFragment

    /**
     * Takes no arguments, unlike the other fragment factories.
     */
    fun createTransactionListFragment(): TransactionListFragment
    
    /**
     * Composable функция для отображения списка транзакций.
     */
    @Composable
    fun TransactionsSection(
        productId: Long,
        transactions: Flow<Any>
    )
    
    /**
     * Composable функция для отображения секции баланса
     */
    @Composable
    fun BalanceSection(
        productId: Long,
        balanceData: Flow<Any>
    )
    
    /**
     * Composable функция для отображения элемента истории транзакций
     */
    @Composable
    fun TransactionHistoryItem(
        item: TransactionHistoryItemModel,
        productId: Long,
        onItemClick: () -> Unit,
    )
    
    /**
     * Composable функция для отображения полноценного контента истории счета
     */
    @Composable
    fun AccountHistoryContent(
        modifier: Modifier,
        accountId: Long,
        accountType: AccountType,
        balanceData: Flow<Any>,
    )
    
    /**
     * Composable функция для отображения текста ошибки
     * 
     * @param message Текст ошибки
     */
    @Composable
    fun ErrorText(
        message: String,
    )

    /**
     * Открывает список транзакций.
     */
    fun openTransactionList()

    /**
     * Открывает поиск по транзакциям.
     */
    fun onSearchClicked()

    /**
     * Открывает поиск операций по категории.
     */
    fun openSearchByCategory(category: CategoryEntity)

    /**
     * Открывает историю счета.
     */
    fun showAccountHistory(accountId: Long, accountType: AccountType)

    /**
     * Форматирует дату операции для отображения.
     */
    fun formatTransactionDate(dateTime: ZonedDateTime): String

    /**
     * Suspends while the count for one product id loads, and returns nothing.
     */
    suspend fun loadTransactionCount(productId: Long)

    /**
     * Показывает детали операции.
     */
    fun showOperationDetails(
        productId: Long,
        date: LocalDate,
        amount: BigDecimal,
        currency: String,
        description: String,
        type: Int
    )

    /**
     * Показывает квитанцию операции.
     */
    fun showOperationReceipt(
        productId: Long,
        date: LocalDate,
        amount: BigDecimal,
        currency: String,
        description: String,
        type: Int
    )

    /**
     * Обновляет историю транзакций.
     */
    suspend fun refreshHistory()

    /**
     * Открывает веб-страницу по URL с переданным заголовком.
     */
    fun openWebWithTitle(path: String, value: String)

    /**
     * Opens a screen chosen by operation subtype alone, with no transaction or product id.
     */
    fun openOperationSubType(subType: TransactionOperationSubtype)

    /**
     * loadCategories and refreshCategories are separate calls with the same empty signature.
     */
    suspend fun loadCategories()

    /**
     * Takes no arguments, like loadTransactions, and both suspend and return Unit.
     */
    suspend fun loadTransactionsPaged()

    suspend fun refreshCategories()
}
