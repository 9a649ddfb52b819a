/*
 * Implements the transaction history API by pulling each collaborator from a property reference on
 * every call, casting it to its concrete type and delegating to it. Calls fall into three groups:
 * router calls that open screens, suspend loaders that drive the repository and interactors, and
 * factories that build fragments with their argument bundles. Composable entries build a
 * ProductHistoryViewModel for a fixed TransactionListConfig and render it with
 * ProductHistoryWidget. Each call chooses its own TransactionListConfig, which decides which
 * history the shared machinery serves.
 */
package app.producthistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import app.zenmetix.ProductHistoryWidget
import history.cell.TransactionHistoryCellListener
import mainproducts.cache.wiring.RepositoryPropertyReference
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.businessmodel.transaction.CardTransactionsInfo
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.dorlevan.TransactionHistoryApi
import ru.telvoro.dorlevan.domain.entity.DeeplinkParamsEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.interactor.TransactionBannersInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionHistoryInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionOptionsInteractor
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.domain.repo.TransactionHistoryRepository
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoModel
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorModel
import ru.telvoro.dorlevan.presentation.navigation.DetailsActionRouter
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.dorlevan.presentation.ui.fragment.AccountHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.CardHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionDetailsFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import ru.telvoro.dorlevan.presentation.viewmodel.transactionlist.TransactionResourceProvider
import transactionhistory.di.ComponentPropertyReference
import transactionhistory.presentation.ProductHistoryViewModel
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Every dependency is a reference resolved only when a method runs, and the cast with as is
 * checked then, so a reference that yields another type throws ClassCastException at that call,
 * not at construction.
 */
class TransactionHistoryApiImpl(
    val repository: RepositoryPropertyReference,
    val transactionHistoryInteractor: ComponentPropertyReference,
    val transactionOptionsInteractor: ComponentPropertyReference,
    val transactionBannersInteractor: ComponentPropertyReference,
    val router: ComponentPropertyReference,
    val transactionResourceProvider: ComponentPropertyReference,
    val detailsActionRouter: ComponentPropertyReference,
) : TransactionHistoryApi {

    /**
     * Clears the repository cache instead of fetching, so the next load goes back to the source.
     */
    override fun refreshHistory() { (repository.invoke() as TransactionHistoryRepository).clearCache() }

    override fun openCategory(category: CategoryEntity) { (router.invoke() as Router).openCategoryDetails(category) }

    /**
     * Builds a transaction entity from the subtype alone so the help screen can be opened without
     * a real transaction: the current time, the subtype's name and value, an empty string and a
     * default AmountEntity, with the remaining fields null.
     */
    override fun openOperationSubtype(operationSubType: TransactionOperationSubtype) {
        (router.invoke() as Router).openHelp(
            WelvaDorModel(
                TransactionEntity(
                    null,
                    ZonedDateTime.now(),
                    null,
                    null,
                    operationSubType.name,
                    operationSubType,
                    "",
                    TransactionEntity.OperationAmountEntity(AmountEntity()),
                    null
                ),
                false,
                false,
                0,
                false,
                TransactionListConfig.CommonHistory()
            )
        )
    }

    override fun openUrlWithTitle(idType: String, idValue: String) { (router.invoke() as Router).showConfirmation(idType, idValue, true) }

    override suspend fun loadCategories(cardId: Long): CardTransactionsInfo {
        // Reloads the card's period with fixed arguments and keeps only its list, which feeds both
        // flags in the returned info.
        val list = (repository.invoke() as TransactionHistoryRepository).reloadPeriod(cardId, 0, null, null, false).list

        // A transaction earns cashback when neither its subtype nor its merchant MCC is excluded
        val hasCashbacks = list.any { entity ->
            val mcc = entity.merchant?.mcc

            // A transaction with no merchant or no MCC never counts, so a list of such entries
            // yields hasCashbacks false even when their subtypes are allowed.
            !TransactionOperationSubtype.typesWithoutCashback.contains(entity.operationSubtype) &&
                mcc != null && !TransactionOperationSubtype.mccWithoutCashback.contains(mcc)
        }
        // An empty list gives false for both flags, since any on an empty list is false.
        return CardTransactionsInfo(list.isNotEmpty(), hasCashbacks)
    }

    override suspend fun loadBalance() { (transactionOptionsInteractor.invoke() as TransactionOptionsInteractor).loadOptions() }
    /**
     * Uses refreshPeriod rather than reloadPeriod but the same fixed arguments, and reports only
     * whether the list has any entries.
     */
    override suspend fun loadTransactionCount(cardId: Long): Boolean { return (repository.invoke() as TransactionHistoryRepository).refreshPeriod(cardId, 0, null, null, false).list.isNotEmpty() }
    override suspend fun loadTransactions(): List<CategoryEntity> {
        // Imports the transaction options and returns the default categories first, followed by
        // the user categories. Duplicates between the two lists are kept.
        val options = (transactionOptionsInteractor.invoke() as TransactionOptionsInteractor).importOptions()
        return options.defaultCategories + options.userCategories
    }

    override suspend fun loadAccounts() { (transactionBannersInteractor.invoke() as TransactionBannersInteractor).loadBanners() }
    override suspend fun loadPagingData() { (transactionHistoryInteractor.invoke() as TransactionHistoryInteractor).loadHistory(TransactionListConfig.CommonHistory()) }

    /**
     * Loads filters with true and returns their amount, which may be null.
     */
    override suspend fun loadLastTransaction(): BigDecimal? = (repository.invoke() as TransactionHistoryRepository).loadFilters(true).amount
    /**
     * Loads a credit card history for one statement; the config takes the statement before the
     * card id.
     */
    override suspend fun loadCardHistoryPage(cardId: Long, statement: Long) { (transactionHistoryInteractor.invoke() as TransactionHistoryInteractor).loadHistory(TransactionListConfig.Card.Credit(statement, cardId)) }
    /**
     * Loads an account history with false and the alternate primary background, unlike
     * openAccountHistory and AccountHistoryContent, which pass true and the primary background.
     */
    override suspend fun loadAccountHistoryPage(accountId: Long, type: ru.telvoro.businessmodel.account.AccountType) { (transactionHistoryInteractor.invoke() as TransactionHistoryInteractor).loadHistory(TransactionListConfig.Account(accountId, type, false, ru.telvoro.vienna.VeColor.vienna_background_alt_primary)) }

    override fun formatDate(date: ZonedDateTime): String = (transactionResourceProvider.invoke() as TransactionResourceProvider).formatDate(date)

    /**
     * Produces a debit card config with false and the alternate background, while
     * createTransactionHistoryFragment... and createCardHistoryFragment put a credit config under
     * the same argument key. Both configs are read back from that one key.
     */
    override fun getCardHistoryFragment(cardId: Long): CardHistoryFragment = CardHistoryFragment().apply {
        arguments = bundleOf(
            "arg_transaction_list_config" to TransactionListConfig.Card.Debit(ru.telvoro.vienna.VeColor.vienna_background_alt_primary, cardId, false)
        )
    }

    /**
     * Keys are plain string literals, so each must stay in step with the key the fragment reads
     * back.
     */
    override fun createTransactionHistoryFragment(deeplinkParams: DeeplinkParamsEntity): TransactionHistoryFragment = TransactionHistoryFragment().apply {
        arguments = bundleOf("ARG_DEEPLINK_PARAMS" to deeplinkParams)
    }

    override fun createAccountHistoryFragment(accountId: Long, accountType: AccountType): AccountHistoryFragment = AccountHistoryFragment().apply {
        arguments = bundleOf(
            "arg_account_id" to accountId,
            "arg_account_type" to accountType
        )
    }

    override fun createCardHistoryFragment(cardId: Long, statement: Long): CardHistoryFragment = CardHistoryFragment().apply {
        arguments = bundleOf(
            "arg_transaction_list_config" to TransactionListConfig.Card.Credit(statement, cardId)
        )
    }

    /**
     * Opens the details for a standalone entity: position 0, calendar unused, a common history
     * config, and explicit null entries for the banner and the id pair.
     */
    override fun createTransactionDetailsFragment(entity: TransactionEntity): TransactionDetailsFragment {
        val transactionListConfig = TransactionListConfig.CommonHistory()
        return TransactionDetailsFragment().apply {
            arguments = bundleOf(
                "argument_entity" to entity,
                "argument_position" to 0,
                "argument_calendar_used" to false,
                "argument_transaction_list_config" to transactionListConfig,
                "argument_banner_s_entity" to null,
                "argument_id_type" to null,
                "argument_id_value" to null
            )
        }
    }

    /**
     * The int subtypeType is matched against each SubtypeType value. An int that matches none
     * falls back to PAYOUT, so a caller passing an unknown code still gets a payout subtitle.
     */
    override fun showOperationDetails(accountId: Long, month: LocalDate, amount: BigDecimal, currencySymbol: String, subtitle: String, subtitleType: Int) {
        (detailsActionRouter.invoke() as DetailsActionRouter).openMelvaVo(
            MelvaVoModel(
                TransactionListConfig.Cashback.Account(month, amount, currencySymbol,
                    TransactionListConfig.Cashback.Subtitle(subtitle, TransactionListConfig.Cashback.SubtitleType.entries.firstOrNull { it.value == subtitleType } ?: TransactionListConfig.Cashback.SubtitleType.PAYOUT),
                    accountId, "cashback_details_account")
            )
        )
    }

    /**
     * Mirrors showOperationDetails but builds a card cashback config keyed by card id with its own
     * tag string. Unknown subtitle types also fall back to PAYOUT.
     */
    override fun showOperationReceipt(cardId: Long, month: LocalDate, amount: BigDecimal, currencySymbol: String, subtitle: String, subtitleType: Int) {
        (detailsActionRouter.invoke() as DetailsActionRouter).openMelvaVo(
            MelvaVoModel(
                TransactionListConfig.Cashback.Card(month, amount, currencySymbol,
                    TransactionListConfig.Cashback.Subtitle(subtitle, TransactionListConfig.Cashback.SubtitleType.entries.firstOrNull { it.value == subtitleType } ?: TransactionListConfig.Cashback.SubtitleType.PAYOUT),
                    cardId, "cashback_details_card")
            )
        )
    }

    override fun openSearch() {
        // Only resets the shared component holder to null and opens nothing itself.
        TransactionHistory.component = null
    }

    @Composable
    override fun TransactionHistoryItem(model: TransactionHistoryItemModel, itemWidth: Long, onClick: () -> Unit) {
        // Always passes a bare Modifier, so callers cannot change the cell's layout through this
        // entry.
        TransactionHistoryCellListener(Modifier, model, itemWidth, onClick)
    }

    @Composable
    override fun AccountHistoryContent(modifier: Modifier, accountId: Long, accountType: ru.telvoro.businessmodel.account.AccountType, forceRefreshEvents: Flow<Any?>) {
        val listConfig = TransactionListConfig.Account(accountId, accountType, true, ru.telvoro.vienna.VeColor.vienna_background_primary)
        // The factory lambda runs only when no ViewModel of this type exists yet in the current
        // owner, so a later recomposition with a different accountId keeps the first config.
        val historyViewModel = viewModel { ProductHistoryViewModel(listConfig) }
        // The Unit key starts collection once per entry into composition and cancels it when the
        // composable leaves. Each emitted value, including null, triggers a refresh.
        LaunchedEffect(Unit) {
            forceRefreshEvents.collect { historyViewModel.refresh() }
        }
        ProductHistoryWidget(historyViewModel, modifier)
    }

    @Composable
    override fun BalanceSection(accountId: Long, forceRefreshEvents: Flow<Any?>) {
        // Same pattern as AccountHistoryContent, but for a salary account config and with a bare
        // Modifier.
        val listConfig = TransactionListConfig.SalaryAccount(accountId)
        val historyViewModel = viewModel { ProductHistoryViewModel(listConfig) }
        LaunchedEffect(Unit) {
            forceRefreshEvents.collect { historyViewModel.refresh() }
        }
        ProductHistoryWidget(historyViewModel, Modifier)
    }

    @Composable
    override fun TransactionsSection(accountId: Long, forceRefreshEvents: Flow<Any?>) {
        // Passes the account id as the card id of a debit config with true, unlike
        // getCardHistoryFragment, which passes false.
        val listConfig = TransactionListConfig.Card.Debit(ru.telvoro.vienna.VeColor.vienna_background_primary, accountId, true)
        val historyViewModel = viewModel { ProductHistoryViewModel(listConfig) }
        LaunchedEffect(Unit) {
            forceRefreshEvents.collect { historyViewModel.refresh() }
        }
        ProductHistoryWidget(historyViewModel, Modifier)
    }

    @Composable
    override fun ErrorText(loanId: String) {
        // Builds a loan history widget and, unlike the other composables, takes no refresh flow,
        // so this widget never refreshes on outside events.
        val listConfig = TransactionListConfig.Loan(loanId, ru.telvoro.vienna.VeColor.vienna_background_primary)
        val historyViewModel = viewModel { ProductHistoryViewModel(listConfig) }
        ProductHistoryWidget(historyViewModel, Modifier)
    }

    /**
     * Uses the tax deduction config, which takes no arguments.
     */
    override fun createTransactionListFragment(): TransactionListFragment = TransactionListFragment.newTransactionListFragment(TransactionListConfig.TaxDeduction)

    /**
     * Routes to the account list with the same config values that AccountHistoryContent builds.
     */
    override fun openAccountHistory(accountId: Long, accountType: ru.telvoro.businessmodel.account.AccountType) {
        (router.invoke() as Router).openListConfig(TransactionListConfig.Account(accountId, accountType, true, ru.telvoro.vienna.VeColor.vienna_background_primary))
    }
}
