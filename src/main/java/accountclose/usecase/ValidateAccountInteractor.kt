/*
 * Decides whether an account may be closed and signals every refusal or special case by throwing.
 * validateAccount counts the cached saving and current accounts that have a balance, then picks a
 * routing type from that count and the account's own balance. When the config flag is on, a sole
 * current account goes through validateCurrentAccount, which consults the close-validation
 * repository and the account's cards. Returning normally means the account passed.
 */
package accountclose.usecase

import kotlinx.coroutines.flow.firstOrNull
import ru.telvoro.accountclose.CacheActions
import ru.telvoro.accountclose.ConfigActions
import ru.telvoro.accountclose.domain.entity.RoutingType
import ru.telvoro.accountclose.domain.interactor.ValidateAccountUseCase
import ru.telvoro.accountclose.domain.interactor.ValidatedCardsInfoToBlockInteractor
import ru.telvoro.accountclose.domain.repo.AccountCardsRepository
import ru.telvoro.accountclose.domain.repo.AccountCloseV2Repository
import ru.telvoro.accountclose.infrastructure.exception.AccountCloseValidationException
import ru.telvoro.accountclose.infrastructure.exception.LastAccountException
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType

class ValidateAccountInteractor(
    private val accountCloseRepository: AccountCloseV2Repository,
    private val accountCardsRepository: AccountCardsRepository,
    private val configActions: ConfigActions,
    private val cacheActions: CacheActions,
    private val validatedCardsInteractor: ValidatedCardsInfoToBlockInteractor
) : ValidateAccountUseCase {

    // throws exceptions on fail:
    // - LastAccountException in case of the last current account
    // - AccountCloseValidationException if the account can't be closed as it is
    override suspend fun validateAccount(account: Account) {

        // Only the first cached emission is used; a missing list, or one with no saving or current
        // account that holds a balance, throws IllegalStateException.
        val accounts = cacheActions.getDataFlow()
            .firstOrNull()
            ?.filter {
                (it.typeId == AccountType.SAVING || it.typeId == AccountType.CURRENT) && it.balance != null
            }
            ?.ifEmpty { null } ?: throw IllegalStateException("Cache has no accounts")

        val accountBalance = checkNotNull(account.balance) { "Account has no balance $account" }

        var exceptionType: RoutingType? = null
        when {
            // Branches are checked in order, so a count of one wins over any balance: a sole
            // current account with the flag on gets the detailed check, and any other sole account
            // routes to chat.
            accounts.size == 1 && account.typeId == AccountType.CURRENT && configActions.isEnabled -> {
                validateCurrentAccount(account)
                return
            }

            accounts.size == 1 -> {
                exceptionType = RoutingType.CopyMessageAndGoToChat
            }

            // With several accounts, a negative balance asks for replenishment and a positive one
            // asks for a transfer; a balance of exactly 0.0 leaves exceptionType null, and the
            // method returns normally.
            accountBalance < 0.0 -> {
                exceptionType = RoutingType.ReplenishAccount
            }

            accountBalance > 0.0 -> {
                exceptionType = RoutingType.TransferMoney
            }
        }
        if (exceptionType != null) {
            throw AccountCloseValidationException(routingType = exceptionType)
        }
    }

    suspend fun validateCurrentAccount(account: Account) {
        val validation = accountCloseRepository.observeAccountClose(account.cba)

        // Refuses when closing is not possible, unless hasValidBalance is explicitly false; a null
        // hasValidBalance counts as not false.
        val noCloseIfHaveMove = !validation.closePossible && validation.hasValidBalance != false
        if (noCloseIfHaveMove) {
            throw AccountCloseValidationException(
                routingType = RoutingType.CopyMessageAndGoToChat
            )
        }
        // Investigate all cards.
        val allCards = accountCardsRepository.getAccountCards(account.id)
        val allCardsIds = allCards.map { it.icdbId }

        // Get all cards to be blocked.
        val cardsToBeBlocked = validatedCardsInteractor.validateCardsInfo(account.id, allCardsIds)
        // This path always ends by throwing: LastAccountException carries the validation with its
        // cards replaced by the ones to be blocked, so the caller gets the card list through the
        // exception.
        throw LastAccountException(
            validateEntity = validation.copy(cards = cardsToBeBlocked)
        )
    }

}
