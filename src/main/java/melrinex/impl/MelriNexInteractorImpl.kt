/*
 * Resolves the account behind a cashback screen and builds the card chip shown there. Accounts are
 * looked up in the main products cache, taking the first emission cast to Account. When nothing is
 * found, the code either falls back to the repository or returns an empty Account, and reports the
 * miss to Crashlytics. Code and advantage calls go straight to the repository. Advantage and offer
 * requests log exceptions and return null or an empty list.
 */
package melrinex.impl

import app.cashback.state.ChipState
import app.logging2.LoggerHolder
import app.switchui.cardDisplayName
import app.switchui.filterCardsWithCashback
import melrinex.ui.StringIds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.melrinex.MainProductsCacheActions
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesRequestEntity
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesResponseEntity
import ru.telvoro.melrinex.domain.entity.OfferEntityNew
import ru.telvoro.melrinex.domain.entity.OfferType
import ru.telvoro.melrinex.domain.interactor.MelriNexInteractor
import ru.telvoro.melrinex.domain.repo.MelriNexMemoryRepository
import ru.telvoro.melrinex.domain.repo.MelriNexRepository
import ru.telvoro.melrinex.infrastructure.exception.CashbackException

class MelriNexInteractorImpl(
    private val repository: MelriNexRepository,
    private val resourceManager: ResourceManager,
    private val memoryRepository: MelriNexMemoryRepository,
    private val mainProductsCache: MainProductsCacheActions,
    private val crashlytics: Crashlytics
) : MelriNexInteractor {

    override suspend fun sendConfirmationCode(code: String) = repository.requestCode(code)

    override suspend fun confirmCode(code: String) = repository.verifyCode(code)

    override suspend fun fetchAdvantages() = repository.fetchAdvantages()

    /**
     * Fetch methods below call this to record cache misses before falling back.
     */
    override fun reportError(exception: RmException) {
        crashlytics.recordException(exception)
    }

    override suspend fun fetchPeriodItems(accountId: Long): Account {
        return try {
            // observeProduct is tried first, then observeProducts. A value that is not an Account,
            // or a flow that completes without emitting, counts as missing in both cases.
            val account = mainProductsCache.observeProduct(accountId).map { it as? Account }.firstOrNull()
                ?: mainProductsCache.observeProducts(accountId).map { it as? Account }.firstOrNull()
            // Not cached: load the account from the repository
            if (account == null) {
                // A cache miss is recorded, but the call still returns the repository result.
                reportError(CashbackException("Empty account from mainProductsCache for account"))
                repository.loadPeriod(accountId)
            } else {
                account
            }
        } catch (e: Throwable) {
            // Any Throwable from either cache lookup or from loadPeriod ends up here. It is
            // reported and replaced by an IllegalArgumentException, and the original exception is
            // not attached.
            reportError(CashbackException("Empty credit card account from mainProductsCache for credit card"))
            throw IllegalArgumentException("Empty account for CashBack")
        }
    }

    override suspend fun fetchCardCashback(card: Card): Account {
        // Credit cards are looked up through observeProducts and every other card type through
        // observeProduct, both keyed by card.accountId.
        val account =
            when (card.typeId) {
                CardType.CREDIT -> {
                    mainProductsCache.observeProducts(card.accountId)
                }
                else -> {
                    mainProductsCache.observeProduct(card.accountId)
                }
            }.map { it as? Account }.firstOrNull()
        return when {
            account != null -> account
            // A credit card with no cached account gets an empty Account() without a repository
            // call. Other cards fall back to loadPeriod.
            card.typeId == CardType.CREDIT -> {
                reportError(CashbackException("Empty credit card account from mainProductsCache for credit card"))
                Account()
            }
            else -> {
                reportError(CashbackException("Empty account from mainProductsCache for card"))
                repository.loadPeriod(card.accountId)
            }
        }
    }

    override suspend fun fetchAdvantagesByCode(code: String): CashbackAdvantagesResponseEntity? {
        // The code is sent with a null accountId. Failures come back as null from
        // requestAdvantages rather than as exceptions.
        return coroutineScope {
            requestAdvantages(code, null)
        }
    }

    override fun getCashbackAdvantages() = memoryRepository.getCashbackAdvantages()

    override suspend fun fetchPeriodRange(loadFrom: Long, loadTo: Long) = coroutineScope {
        repository.loadPeriodRange(loadFrom, loadTo)
    }

    override fun observeCashback(account: Account, card: Card?): ChipState? {
        // A chip appears only when the account has more than one card with cashback. With two such
        // cards and a null card, the chip shows the all-cards string with true. With a given card,
        // it shows that card's display name with false. With one or zero such cards, the result is
        // null.
        return if (account.filterCardsWithCashback().size > 1) {
            card?.let {
                val name = card.cardDisplayName
                ChipState(
                    name,
                    false
                )
            } ?: ChipState(
                resourceManager.getString(StringIds.melrinex_cashback_all_cards),
                true
            )
        } else {
            null
        }
    }


    /**
     * Wraps the code and optional accountId into a request. Any Exception is logged and turned
     * into null, so a caller cannot tell a failure from a null response.
     */
    suspend fun requestAdvantages(code: String, accountId: Long?): CashbackAdvantagesResponseEntity? {
        return try {
            val requestEntity = CashbackAdvantagesRequestEntity(
                code,
                accountId
            )
            repository.sendAdvantagesRequest(requestEntity)
        } catch (e: Exception) {
            LoggerHolder.e(e.toString())
            null
        }
    }

    /**
     * Keeps only offers whose offerType is CASHBACK. On an Exception it logs and returns an empty
     * list, which looks the same as having no cashback offers.
     */
    suspend fun getCashbackOffers(): List<OfferEntityNew> {
        return try {
            repository
                .fetchRemoteAdvantages()
                .filter { offer -> offer.offerType == OfferType.CASHBACK }
        } catch (e: Exception) {
            LoggerHolder.e(e.toString())
            listOf()
        }
    }
}
