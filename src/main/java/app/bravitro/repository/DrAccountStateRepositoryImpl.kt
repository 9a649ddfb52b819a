/*
 * Turns a remote account-details call into an account state and a wallet-info state that depends
 * on it, and shares each as a hot StateFlow in a scope the repository owns. lastState fetches
 * again each time stateTrigger emits, and walletState loads again each time walletStateTrigger
 * emits. walletState reads lastState's current value instead of collecting it, so wallet info is
 * built from whatever account state is held at that moment. Both flows stop their upstream 5
 * seconds after the last subscriber leaves and then drop back to their initial value at once.
 */
package app.bravitro.repository

import app.bravitro.mapping2.BraviTroRestrictionMapper
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import retrofit2.HttpException
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestrictionInfo
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.zalvinix.ConfigActions
import ru.telvoro.zalvinix.DrWalletInfoActions
import ru.telvoro.zalvinix.data.network.api.RestApi
import ru.telvoro.zalvinix.data.network.dto.WalletStatusDto
import ru.telvoro.zalvinix.domain.entity.DRWalletInfoStateEntity
import ru.telvoro.zalvinix.domain.interactor.DrAccountStateRepository

@OptIn(ExperimentalCoroutinesApi::class)
internal class DrAccountStateRepositoryImpl(
    private val restApi: RestApi,
    private val detailsMapper: BraviTroRestrictionMapper,
    private val configActions: ConfigActions,
    private val walletInfoActions: DrWalletInfoActions,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : DrAccountStateRepository {

    /**
     * SupervisorJob keeps a failure in one sharing coroutine from cancelling the other.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    /**
     * Replay 1 plus the initial tryEmit means lastState's upstream gets a trigger as soon as it
     * starts collecting, so the first subscriber always causes a fetch.
     */
    private val stateTrigger = MutableSharedFlow<Unit>(
        replay = 1,
    ).also { it.tryEmit(Unit) }

    /**
     * With no replay, an emission reaches only a collector that is already active, so a trigger
     * sent while walletState has no upstream is dropped; the extra buffer slot lets tryEmit
     * succeed while that collector is busy.
     */
    private val walletStateTrigger = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
    )

    /**
     * flatMapLatest cancels an in-flight fetch when a newer trigger arrives, and runCatching turns
     * any thrown error, such as an HttpException or a failed requireNotNull, into a failed Result.
     */
    private val lastState: StateFlow<SimpleLce<BraviTroAccountState?>> = stateTrigger.flatMapLatest {
        flow { emit(SimpleLce(runCatching { fetchAccountState() })) }
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5000, 0),
        initialValue = SimpleLce(Result.success(null)),
    )

    private val walletState: StateFlow<DRWalletInfoStateEntity> = walletStateTrigger.flatMapLatest {
        flow {
            // Each reload first shows Loading, then exactly one Content or Error.
            emit(DRWalletInfoStateEntity.Loading)
            val info = try {
                // The value is read once, without subscribing, so a refresh of lastState that
                // finishes later does not update this load.
                val accountState = lastState.value.data()
                Result.success(walletInfoActions.loadWalletInfo(accountState))
            } catch (e: Throwable) {
                // a cancelled collector rethrows instead of reporting an error
                currentCoroutineContext().ensureActive()
                Result.failure(e)
            }.map {
                DRWalletInfoStateEntity.Content(it)
            }.getOrNull() ?: DRWalletInfoStateEntity.Error
            emit(info)
        }
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5000, 0),
        initialValue = DRWalletInfoStateEntity.Initial,
    )

    /**
     * Starts a new account fetch only; walletState is not reloaded by this.
     */
    override fun refreshCachedState() {
        stateTrigger.tryEmit(Unit)
    }

    /**
     * Restarts wallet loading (Loading, then Content or Error), but only takes effect while
     * walletState is being collected.
     */
    override fun clearCachedState() {
        walletStateTrigger.tryEmit(Unit)
    }

    /**
     * Both loaders return the same shared flow instance on every call instead of starting new
     * work.
     */
    override fun loadAccountState(): Flow<DRWalletInfoStateEntity> = walletState

    override fun loadLastAccountState(): Flow<SimpleLce<BraviTroAccountState?>> = lastState

    /**
     * Any throw here becomes a failed SimpleLce in lastState.
     */
    private suspend fun fetchAccountState(): BraviTroAccountState {
        // A disabled config returns Disabled without any network call.
        if (!configActions.isConfigEnabled()) {
            return BraviTroAccountState.Disabled
        }

        val response = restApi.getDetails()
        return when (response.code()) {
            200 -> {
                // A 200 with no body throws IllegalArgumentException, which becomes a failure.
                val details = requireNotNull(response.body())
                // As an expression without else, this when must cover every WalletStatusDto value.
                when (details.walletStatus) {
                    WalletStatusDto.AWAITING_OPENING -> {
                        BraviTroAccountState.AwaitingOpening
                    }

                    WalletStatusDto.AWAITING_ACCESS -> {
                        BraviTroAccountState.AwaitingAccess
                    }

                    // Activated, Blocked and Closed need all eight id, bank and balance fields to
                    // be present; restriction fields pass through as they are and may be null.
                    WalletStatusDto.ACTIVATED -> {
                        BraviTroAccountState.Activated(
                            cbClientId = requireNotNull(details.cbClientId),
                            cbClientWalletId = requireNotNull(details.cbClientWalletId),
                            cbAccountNumber = requireNotNull(details.cbAccountNumber),
                            fiId = requireNotNull(details.fiId),
                            rordId = requireNotNull(details.rordId),
                            fiBic = requireNotNull(details.fiBic),
                            balanceAmount = requireNotNull(details.balanceAmount),
                            balanceDate = requireNotNull(details.balanceDate),
                            restrictionInfo = BraviTroRestrictionInfo(
                                arrestAmount = details.arrestAmount,
                                currentBalance = details.currentBalance,
                                intermediary = details.intermediary,
                                fiRestricted = details.fiRestricted,
                                restrictions = detailsMapper.toBraviTroRestrictions(details.restriction),
                            )
                        )
                    }

                    WalletStatusDto.BLOCKED -> {
                        BraviTroAccountState.Blocked(
                            cbClientId = requireNotNull(details.cbClientId),
                            cbClientWalletId = requireNotNull(details.cbClientWalletId),
                            cbAccountNumber = requireNotNull(details.cbAccountNumber),
                            fiId = requireNotNull(details.fiId),
                            rordId = requireNotNull(details.rordId),
                            fiBic = requireNotNull(details.fiBic),
                            balanceAmount = requireNotNull(details.balanceAmount),
                            balanceDate = requireNotNull(details.balanceDate),
                            restrictionInfo = BraviTroRestrictionInfo(
                                arrestAmount = details.arrestAmount,
                                currentBalance = details.currentBalance,
                                intermediary = details.intermediary,
                                fiRestricted = details.fiRestricted,
                                restrictions = detailsMapper.toBraviTroRestrictions(details.restriction),
                            )
                        )
                    }

                    // Two statuses share Closed, and balanceAmount is stored as
                    // finalBalanceAmount.
                    WalletStatusDto.CLOSED, WalletStatusDto.ACCESS_TERMINATION -> {
                        BraviTroAccountState.Closed(
                            cbClientId = requireNotNull(details.cbClientId),
                            cbClientWalletId = requireNotNull(details.cbClientWalletId),
                            cbAccountNumber = requireNotNull(details.cbAccountNumber),
                            fiId = requireNotNull(details.fiId),
                            rordId = requireNotNull(details.rordId),
                            fiBic = requireNotNull(details.fiBic),
                            finalBalanceAmount = requireNotNull(details.balanceAmount),
                            balanceDate = requireNotNull(details.balanceDate),
                            restrictionInfo = BraviTroRestrictionInfo(
                                arrestAmount = details.arrestAmount,
                                currentBalance = details.currentBalance,
                                intermediary = details.intermediary,
                                fiRestricted = details.fiRestricted,
                                restrictions = detailsMapper.toBraviTroRestrictions(details.restriction),
                            )
                        )
                    }

                    // Revoked needs only the three cb ids; the other fields are ignored.
                    WalletStatusDto.REVOKED -> {
                        BraviTroAccountState.Revoked(
                            cbClientId = requireNotNull(details.cbClientId),
                            cbClientWalletId = requireNotNull(details.cbClientWalletId),
                            cbAccountNumber = requireNotNull(details.cbAccountNumber),
                        )
                    }
                }
            }

            // 204 means there is no account info, which is a success, not an error.
            204 -> {
                BraviTroAccountState.UnavailableInfo
            }

            else -> {
                // Any other status code, for example 500, becomes a failed result through
                // runCatching.
                throw HttpException(response)
            }
        }
    }
}
