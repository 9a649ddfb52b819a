/*
 * Serves the user's balance and the balance-visibility setting. loadBalance checks the replayed
 * state under a mutex and emits a placeholder holding a null success when no data is cached. It
 * then fetches the balance for currency code "810" through the repository, keeps its raw value in
 * lastBalance, and emits either the mapped model or the failure into a one-element replay flow
 * that getBalanceState exposes read-only. Visibility is read from and written to
 * balancePreferences, and getVisibilitySettings also passes the new value to
 * balanceVisibilityActions.
 */
package app.balance.impl

import app.delivery2.EntityMapper
import balance.preferences.BalancePreferencesImpl
import gartero.ui.util.ResultHolder
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.telvoro.balanceV2.BalanceVisibilityActions
import ru.telvoro.balanceV2.domain.entity.BalanceEntity
import ru.telvoro.balanceV2.domain.entity.BalanceVisibilityEntity
import ru.telvoro.balanceV2.domain.exception.NoBalanceException
import ru.telvoro.balanceV2.domain.interactor.BalanceInteractor
import ru.telvoro.balanceV2.domain.repo.BalanceRepo
import ru.telvoro.balanceV2.presentation.model.BalanceModel
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.core.utils.lce.simple.SimpleLce

class BalanceInteractorImpl(
    private val repo: BalanceRepo,
    private val balanceEntityModelMapper: EntityMapper<BalanceEntity, BalanceModel>,
    private val balancePreferences: BalancePreferencesImpl,
    private val balanceVisibilityActions: BalanceVisibilityActions,
) : BalanceInteractor {

    /**
     * Guards only the check-and-emit of the starting state in loadBalance; the repository fetch
     * runs outside the lock, so the fetch itself is not serialized.
     */
    private val mutex = Mutex()

    /**
     * With replay = 1, new collectors get the latest state at once, and loadBalance reads
     * replayCache.firstOrNull() as the current state; an empty cache means nothing has been
     * emitted yet or it was reset.
     */
    private val balanceEvents = MutableSharedFlow<SimpleLce<BalanceModel>>(replay = 1)
    /**
     * Null until a lookup succeeds; a failed lookup keeps the previous value.
     */
    private var lastBalance: Double? = null

    /**
     * возвращает баланс из репозитория по коду валюты
     * @param currency - код валюты, баланс в которой нужен
     * @return модель данных остатка [BalanceModel]
     * @throws NoBalanceException если баланс в указанной валюте не найден
     */
    suspend fun getBalanceByCurrency(currency: String): BalanceModel {
        // Takes the first entity whose currency code matches exactly, so later duplicates are
        // ignored; an empty list or no match throws.
        val balanceEntity =
                repo.getBalance()
                        .firstOrNull { entity ->
                            entity.currency.code == currency
                        }
                        ?: throw NoBalanceException()
        lastBalance = balanceEntity.value
        return balanceEntityModelMapper.map(balanceEntity)
    }

    override fun getVisibility(): BalanceVisibilityEntity {
        val visibility = balancePreferences.getVisibility()
        // && binds tighter than ||, so each preference is consulted only for its own visibility
        // value: Hidden with hide-on-each-login set gives true, HiddenPartially with
        // isVisibilityHidden set gives true, and any other value gives false.
        return BalanceVisibilityEntity(
            visibility,
            visibility == BalanceVisibility.Hidden &&
                    balancePreferences.isHideBalanceOnEachLogin() ||
                    visibility == BalanceVisibility.HiddenPartially &&
                    balancePreferences.isVisibilityHidden()
        )
    }

    override fun getBalance() = lastBalance

    override fun getBalanceState() = balanceEvents.asSharedFlow()

    override suspend fun loadBalance() {
        // если загрузка уже идёт, повторно не запрашиваем;
        // если актуального баланса ещё нет, положить состояние загрузки
        mutex.withLock {
            // The return inside withLock still releases the mutex, so an in-progress load makes
            // later calls exit without fetching.
            if (balanceEvents.replayCache.firstOrNull()?.isLoading() == true) {
                return
            }
            // A cached data state is left in place during a reload, so collectors keep seeing the
            // old balance rather than a placeholder.
            if (balanceEvents.replayCache.firstOrNull()?.isData() != true) {
                balanceEvents.emit(ResultHolder(Result.success(null)))
            }
        }
        // runCatching also catches CancellationException, which is why the failure branch checks
        // isActive before emitting.
        runCatching {
            // перевести данные в обертку ResultHolder со значением и отдать их
            val balance = getBalanceByCurrency("810")
            balanceEvents.emit(ResultHolder(Result.success(balance)))
        }.onFailure { throwable ->
            // отдать значение с ошибкой
            // не обрабатываем отмену корутины
            if (coroutineContext.isActive.not()) {
                // When cancelled, a replayed loading state is dropped so the next loadBalance is
                // not stopped by the early return above; data or error states stay cached.
                if (balanceEvents.replayCache.firstOrNull()?.isLoading() == true) {
                    balanceEvents.resetReplayCache()
                }
            } else {
                // The error replaces any earlier data in the replay cache.
                balanceEvents.emit(ResultHolder(Result.failure(throwable)))
            }
        }
    }

    /**
     * сброс настройки скрытия баланса в зависимости от текущей видимости
     */
    override fun refreshBalance() {
        // Hidden clears the stored visibility and HiddenPartially clears hide-on-each-login; other
        // values leave preferences untouched.
        when (getVisibility().balanceVisibility) {
            BalanceVisibility.Hidden -> balancePreferences.clearVisibility()
            BalanceVisibility.HiddenPartially -> balancePreferences.clearHideBalanceOnEachLogin()
            else -> Unit
        }
    }

    // переключает видимость баланса на следующую по порядку и сохраняет её
    override fun getVisibilitySettings(): BalanceVisibilityEntity {

        val newVisibility =
                BalanceVisibility.entries.let {
                    // The next index is (ordinal + 1) % size, so the last entry (ordinal size − 1)
                    // wraps to index 0.
                    val visibilityIndex = getVisibility()
                        .balanceVisibility.ordinal.plus(1)
                        .rem(it.size)
                    it[visibilityIndex]
                }

        // Saved before the flag below is computed, so that flag reflects the stored preferences
        // for the new value.
        balancePreferences.setVisibility(newVisibility)
        balanceVisibilityActions.setVisibility(newVisibility)

        return BalanceVisibilityEntity(
            newVisibility,
            newVisibility == BalanceVisibility.Hidden &&
                    balancePreferences.isHideBalanceOnEachLogin() ||
                    newVisibility == BalanceVisibility.HiddenPartially &&
                    balancePreferences.isVisibilityHidden()
        )
    }
}
