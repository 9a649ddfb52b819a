/*
 * Builds the transaction-history product filter chip from the selected account and card ids. The
 * chip starts with the generic title. Only when at least one id is selected and products have
 * loaded does it switch to a specific title: one product's name, a count of cards or accounts, or
 * the combined count. A name lookup that finds nothing keeps the generic title.
 */
package transactionhistory.mapper

import app.producthistory.StringIds
import app.di.cylafen.cardDisplayName
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.dorlevan.domain.entity.MainProductsEntity
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.ProductChipStateMapper
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

class ProductChipStateMapper2(
    private val resourceManager: ResourceManager
) : ProductChipStateMapper {

    override fun mapToProductChipState(accountIds: Set<Long>?, cardIds: Set<Long>?, mainProducts: SimpleLce<MainProductsEntity>): TransactionHistoryState.ProductChipState {
        var activityTitle = resourceManager.getString(StringIds.transactionhistory_v3_filter_widget_account_and_card)
        val accountsCount = accountIds?.size ?: 0
        val cardsCount = cardIds?.size ?: 0
        // Visibility depends only on the selection, so the chip can be visible with the generic
        // title while products are still loading or have failed.
        val titleAvailable = (accountIds.isNullOrEmpty()).not() || (cardIds.isNullOrEmpty()).not()

        if (titleAvailable && mainProducts.isData()) {
            activityTitle = when {
                // Example: accounts null and cards {5} shows the display name of the card whose
                // cardIdV2 is 5.
                accountIds.isNullOrEmpty() && cardsCount == 1 ->
                    cardIds.getCardProductName(mainProducts.data) ?: activityTitle

                // Card counts use a plural resource, and account counts use a formatted string.
                accountIds.isNullOrEmpty() && cardsCount > 1 ->
                    resourceManager.getQuantityString(StringIds.transactionhistory_v3_filter_widget_account_and_card_only_cards, cardsCount)

                cardIds.isNullOrEmpty() && accountsCount == 1 ->
                    accountIds.getAccountProductName(mainProducts.data) ?: activityTitle

                cardIds.isNullOrEmpty() && (accountsCount > 0) -> resourceManager.getFormattedString(StringIds.transactionhistory_v3_filter_widget_account_and_card_only_accounts, accountsCount)
                // Example: 2 cards and 1 account are formatted with a total of 3.
                cardsCount > 0 && accountsCount > 0 -> resourceManager.getFormattedString(StringIds.transactionhistory_v3_filter_widget_account_and_card_several_products, cardsCount + accountsCount)
                else -> resourceManager.getString(StringIds.transactionhistory_v3_filter_widget_account_and_card)
            }
        }
        return TransactionHistoryState.ProductChipState(titleAvailable, activityTitle)
    }

    /**
     * Compares each card's cardIdV2 with the set's first element. The method is called only when
     * the set holds exactly one id.
     */
    private fun Set<Long>?.getCardProductName(
        mainProductsEntity: MainProductsEntity?,
    ): String? {
        return mainProductsEntity?.cards
            ?.find { card -> card.cardIdV2 == this?.first() }
            ?.run { cardDisplayName(this, resourceManager, 8) }
    }

    private fun Set<Long>?.getAccountProductName(
        mainProductsEntity: MainProductsEntity?,
    ): String? {
        // Regular accounts are searched before retail accounts, so if an id appears in both lists,
        // the regular account wins.
        val account = mainProductsEntity?.accounts?.find { account -> account.id == this?.first() }
            ?: mainProductsEntity?.retailAccounts?.find { account -> account.id == this?.first() }

        // Long account names are cut to 12 characters for the chip
        return account?.generateName { resourceManager.getString(it) }
            ?.let { if (it.length > 12) it.take(12) + "..." else it }
    }
}
