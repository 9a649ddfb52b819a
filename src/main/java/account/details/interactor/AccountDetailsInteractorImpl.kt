/*
 * Builds the detailed view of one account from the product list, the cards linked to that account
 * and the account details loaded by id and cba. Both product sources are awaited until they emit
 * content. The account that comes back carries the loaded balance, the summed cashback of its
 * cards and those cards, paired with the loaded details as received.
 */
package account.details.interactor

import kotlinx.coroutines.flow.first
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.brimemex.ProductActions
import ru.telvoro.brimemex.domain.interactor.AccountDetailsInteractor
import ru.telvoro.brimemex.domain.repo.AccountDetailsRepository

class AccountDetailsInteractorImpl(
	private val productActions: ProductActions,
	private val accountDetailsRepository: AccountDetailsRepository
) : AccountDetailsInteractor {

	override suspend fun getAccountDetails(accountId: Long): Pair<Account, CreditCardAccountInfoEntity> {
        // Suspends until the product flow emits content, then picks the account whose id matches;
        // if that data holds no such account, first throws NoSuchElementException.
        val account = productActions
			.observeProducts()
			.first { it.isContent }
			.requireData()
			.first { account -> account.id == accountId }

		val cards = productActions.getProduct()
			.first { it.isContent }
			.requireData()
			.filter { it.accountId == accountId }

        val details = accountDetailsRepository.loadAccountDetails(account.id, account.cba)

        // The account's own agreementId is kept when present and the loaded one fills in only when
        // it is null; if the account has no creditInfo, the agreement stays null.
        val agreement = account.creditInfo?.copy(
            agreementId = account.creditInfo?.agreementId ?: details.creditInfo?.agreementId
        )

        val balance = details.balance.toDouble()
        // Null cashback counts as zero, so cards holding 1.5, null and 2.0 sum to 3.5.
        val totalCashback = cards.sumOf { it.cashbackBalance ?: 0.0 }
        val detailsModified = details.copy(
            creditInfo = agreement,
            installmentInfo = details.installmentInfo
        )
        // Credit info is attached to the account only when none of its cards is alien
        val creditInfo = if (cards.none { it.alien }) {
            detailsModified.creditInfo
        } else {
            null
        }
        val accountModified = account.copy(
            balance = balance,
            cashbackBalance = totalCashback,
            cards = cards,
            creditInfo = creditInfo
        )

        return accountModified to details
    }
}
