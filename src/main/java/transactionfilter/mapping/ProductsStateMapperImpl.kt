/*
 * Maps a loading, data or error result of accounts into the products list of the transaction
 * filter. Accounts are kept only when they hold a card of a type that allows history. Each kept
 * account becomes an entry with an icon, a masked title, a formatted balance, selection and
 * enabled flags, and its allowed cards. Selection comes from the given id sets, where null means
 * nothing is selected.
 */
package transactionfilter.mapping

import app.producthistory.StringIds
import app.di.cylafen.cardDisplayName
import java.math.BigDecimal
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.dorlevan.presentation.mapper.transactionfilter.ProductsStateMapper
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState.ProductsState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState.ProductsState.Content.Product
import ru.telvoro.uiext.formatAmountDefault

/**
 * Реализация [ProductsStateMapper]
 */
class ProductsStateMapperImpl(
    private val resourceManager: ResourceManager,
) : ProductsStateMapper {

    override fun mapToProductsState(
        accountIds: Set<Long>?,
        cardIds: Set<Long>?,
        productsLce: SimpleLce<List<Account>>,
    ): ProductsState {
        // Loading and error pass straight through; only the data branch is mapped.
        return productsLce.fold(
            onLoading = {
                ProductsState.Loading
            },
            onData = { accountList ->
                val accounts = accountList
                    .filter { account ->
                        account.cards.any { card ->
                            card.typeId in transactionFilterHistoryAbleCardTypes
                        }
                    }
                    .map { mapAccount(it, accountIds, cardIds, transactionFilterHistoryAbleCardTypes) }

                val cardsNoAccount = accountList
                    .filter { it.cards.isEmpty() }
                    .flatMap { it.cards.filter { card -> card.typeId in transactionFilterHistoryAbleCardTypes }.map { card -> mapCardNoAccount(card, cardIds) } }

                ProductsState.Content(
                    products = accounts + cardsNoAccount,
                )
            },
            onError = {
                ProductsState.Error(it)
            },
        )
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun mapAccount(
        account: Account,
        accountIds: Set<Long>?,
        cardIds: Set<Long>?,
        ableCardTypes: Set<Any?>,
    ): Product.Account {
        // Savings accounts get the money bag icon; every other type gets the wallet.
        val accountTypeIcon = if (account.typeId == AccountType.SAVING) {
            ViennaIconIds.vienna_icon_money_bag
        } else {
            ViennaIconIds.vienna_icon_wallet_2
        }

        // Credit accounts show the first card's balance and currency; first() has a card to return
        // because mapToProductsState passes only accounts with at least one allowed card.
        val balanceValue = when (account.typeId) {
            AccountType.CREDIT, AccountType.CORPORATE_CREDIT -> {
                account.cards.first().balance
            }
            else -> {
                account.balance
            }
        }
        val currency = when (account.typeId) {
            AccountType.CREDIT, AccountType.CORPORATE_CREDIT -> {
                account.cards.first().currency.symbol
            }
            else -> {
                // Yuan accounts show the currency's short name instead of its symbol, and a
                // missing currency yields an empty string.
                account.currency?.let {
                    if (Currency.isCny(it.id)) {
                        it.shortName
                    } else {
                        it.symbol
                    }
                }.orEmpty()
            }
        }
        // A null balance, or a formatter that returns null, is shown as the placeholder dots;
        // amounts are formatted with two decimals from the balance's string form.
        val formattedBalance = when (balanceValue) {
            null -> "•••"
            else -> {
                formatAmountDefault(currency, BigDecimal(balanceValue.toString()), 2, false)
                    ?: "•••"
            }
        }

        // An account is selected only when a non-null id set contains its id; alien accounts are
        // disabled, and only cards of an allowed type are listed under the account.
        return Product.Account(
            id = account.id,
            iconRes = accountTypeIcon,
            title = resourceManager.getFormattedString(
                StringIds.transactionfilter_account_name_mask,
                account.generateName(resourceManager::getString),
                account.maskedCbaNew,
            ),
            secondTitle = formattedBalance,
            accountSelected = accountIds?.contains(account.id) == true,
            enabled = account.alien.not(),
            cards = account.cards
                .filter { ableCardTypes.contains(it.typeId) }
                .map { card ->
                    Product.Account.Card(
                        id = card.cardIdV2,
                        title = card.cardDisplayName(resourceManager, 25),
                        cardSelected = cardIds?.contains(card.cardIdV2) == true,
                    )
                },
        )
    }

    /**
     * Builds a standalone card entry that is selected when cardIds contains its cardIdV2.
     */
    private fun mapCardNoAccount(
        card: Card,
        cardIds: Set<Long>?,
    ): Product.CardNoAccount {
        // Follows the same balance rule as accounts: the card's own currency symbol, two decimals,
        // and dots when the balance or the formatted text is null.
        val balanceValueText = card.balance?.let {
            formatAmountDefault(card.currency.symbol, BigDecimal(it.toString()), 2, false)
        } ?: "•••"
        return Product.CardNoAccount(
            id = card.cardIdV2,
            title = card.cardDisplayName(resourceManager, 25),
            secondTitle = balanceValueText,
            cardSelected = cardIds?.contains(card.cardIdV2) == true,
        )
    }
}
