/*
 * Picks a card's reissue type by loading its account from the main-products cache and checking the
 * account's cards, the passed card list and the client's category. resolveReissueType is the entry
 * point. It suspends while the account is read and throws if no account comes back.
 */
package tortezo.domain

import app.flow.firstValue
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.tortezo.MainProductsCacheActions
import ru.telvoro.tortezo.domain.entity.ReissueType
import ru.telvoro.core.model.client.ClientManager

class ReissueTypeResolver(
    private val mainProductsCacheActions: MainProductsCacheActions,
    private val clientManager: ClientManager,
) {
    /**
     * Takes only the first value emitted for the id and casts it to Account?; a null value makes
     * checkNotNull throw IllegalStateException.
     */
    private suspend fun loadAccount(accountId: Long): Account {
        val account = mainProductsCacheActions.observeProducts(accountId)
            .firstValue() as Account?
        return checkNotNull(account) { "Account not found" }
    }

    suspend fun resolveReissueType(card: Card, cardsList: List<Card>): ReissueType {
        val account = loadAccount(card.accountId)

        // True only for a non-empty cardsList and an account holding exactly one card, which is
        // MAIN. For example, a lone MAIN card gives true, but MAIN plus SUPPLEMENTARY gives false.
        val isAccountWithMainDcAndOneCard =
            cardsList.isNotEmpty() &&
            account.cards
                .find { it.mainId == CardMainType.MAIN }
                ?.let { account.cards.size == 1 } == true

        // True for a non-empty cardsList when the account has an active MAIN card and the card
        // being reissued is SUPPLEMENTARY.
        val isSuppActiveDcAaccount =
            cardsList.isNotEmpty() &&
            account.cards.find { it.mainId == CardMainType.MAIN && it.statusId == CardStatus.ACTIVE_MAIN } != null &&
            card.mainId == CardMainType.SUPPLEMENTARY

        // Branches are tried in order, so the two Default checks win over the payroll rule. An
        // empty cardsList fails both Default checks and lands in Payroll or Main, with
        // shouldShowDebitDebt true in Main.
        return when {
            isAccountWithMainDcAndOneCard || isSuppActiveDcAaccount ->
                ReissueType.Default
            // Payroll needs a client category from payrollCategoryIds and at least two cards on
            // the account. Otherwise Main is returned, with shouldShowClaim true for a MAIN card
            // on an account that has a SUPPLEMENTARY card, or for a non-MAIN card on an account
            // with no MAIN card.
            clientManager.categoryId in payrollCategoryIds && account.cards.size > 1 ->
                ReissueType.Alternative.Payroll
            else ->
                ReissueType.Alternative.Main(
                    shouldShowDebitDebt = cardsList.isEmpty(),
                    shouldShowClaim =
                        (account.cards.find { it.mainId == CardMainType.SUPPLEMENTARY } != null &&
                           card.mainId == CardMainType.MAIN) ||
                        (account.cards.find { it.mainId == CardMainType.MAIN } == null &&
                           card.mainId != CardMainType.MAIN)
                )
        }
    }

    companion object {
        /**
         * Category ids compared against clientManager.categoryId to select the payroll branch.
         */
        val payrollCategoryIds = listOf(50, 81, 83, 85)
    }
}
