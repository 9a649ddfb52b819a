/*
 * Builds the list of retail account and card cells. Cards of the three corporate types are removed
 * from the products entity first. The same filtered copy then goes to the current-account,
 * debit-card-without-account and credit-account mappers, along with the favorites flag, fenmeNia
 * and isAlternate. Their results are joined in that order and sorted with a SortingComparator.
 */
package mainv2.presentation.currentaccounts

import app.delegate.SortingComparator
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.mapper.accountsandcards.AccountsAndCardsUiMapper
import ru.telvoro.mainv2.presentation.mapper.accountsandcards.CreditAccountsMapper
import ru.telvoro.mainv2.presentation.mapper.accountsandcards.CurrentAccountsMapper
import ru.telvoro.mainv2.presentation.mapper.accountsandcards.DebitCardNoAccountUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel

internal class AccountsAndCardsUiMapperImpl(
    private val debitCardNoAccountUiMapper: DebitCardNoAccountUiMapper,
    private val currentAccountsMapper: CurrentAccountsMapper,
    private val creditAccountsMapper: CreditAccountsMapper
) : AccountsAndCardsUiMapper {
    override fun mapAccountsAndCards(
        from: MainProductsEntity,
        showFavoritesOnly: Boolean,
        fenmeNia: FenmeNiaEntity,
        isAlternate: Boolean
    ): List<ProductCellContainerModel> {
        // Corporate cards are not shown among the retail accounts and cards
        val filteredEntity = from.copy(
            cards = from.cards.filter {
                // A card is kept only if its type matches none of the three corporate types.
                // Because of this, the credit mapper never receives a CORPORATE_CREDIT card
                // through this path.
                it.typeId != CardType.CORPORATE_DEBIT_RCASH_IN &&
                        it.typeId != CardType.CORPORATE_CREDIT &&
                        it.typeId != CardType.CORPORATE_DEBIT
            }
        )
        val currentAccounts = currentAccountsMapper.mapCurrentAccounts(
            filteredEntity, showFavoritesOnly, fenmeNia, isAlternate
        )
        val debitCardsNoAccount = debitCardNoAccountUiMapper.mapDebitCardsNoAccount(
            filteredEntity, showFavoritesOnly, fenmeNia, isAlternate
        )
        val creditAccounts = creditAccountsMapper.mapCreditAccounts(
            filteredEntity, showFavoritesOnly, fenmeNia, isAlternate
        )
        // sortedWith is a stable sort, so cells the comparator ranks as equal keep the joined
        // order: current accounts, then debit cards, then credit accounts.
        return currentAccounts
            .plus(debitCardsNoAccount)
            .plus(creditAccounts)
            .sortedWith(
                SortingComparator(26)
            )
    }
}
