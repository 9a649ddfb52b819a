/*
 * Publishes a balance-plus-banners state through a shared flow that replays its latest value,
 * driven by balance visibility. loadGhostBanner stays suspended while it collects visibility
 * changes. Visible balance reloads banners; hidden balance emits an empty banner list and notifies
 * bannerActions. A failed load still emits a success with no banners, unless the coroutine was
 * cancelled.
 */
package app.mainproducts

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.mainv2.BalanceActions
import ru.telvoro.mainv2.BannerActions
import ru.telvoro.mainv2.domain.entity.ElbeVelWithBalanceEntity
import ru.telvoro.mainv2.domain.interactor.GhostBannerInteractor

internal class GhostBannerInteractorImpl(
    private val bannerActions: BannerActions,
    internal val balanceActions: BalanceActions,
) : GhostBannerInteractor {
    override fun getBannerState(): SharedFlow<SimpleLce<ElbeVelWithBalanceEntity?>> {
        return bannerState.asSharedFlow()
    }

    /**
     * Replay of one hands the latest state to each new collector. getBannerState exposes it
     * read-only, and it is initialised at construction, before any method can run.
     */
    private val bannerState = MutableSharedFlow<SimpleLce<ElbeVelWithBalanceEntity?>>(replay = 1)

    override suspend fun loadGhostBanner() {
        // coroutineScope keeps loadGhostBanner suspended until the visibility collection completes
        // or the caller is cancelled.
        coroutineScope {
            launch {
                // distinctUntilChanged drops repeated equal values, so reloads and hides happen
                // only when visibility flips; the first value always passes.
                balanceActions.observeVisibility()
                    .distinctUntilChanged()
                    .onEach { isVisibleBalance ->
                        if (isVisibleBalance) {
                            refreshGhostBanner()
                        } else {
                            hideGhostBanner()
                        }
                    }
                    .launchIn(this)
            }
        }
    }

    override suspend fun hideGhostBanner() {
        val banner = ElbeVelWithBalanceEntity(
            balance = balanceActions.getBalance(),
            banners = listOf(),
        )
        bannerState.emit(SimpleLce(Result.success(banner)))
        bannerActions.onBannerAction()
    }

    override suspend fun refreshGhostBanner() {
        // runCatching also catches CancellationException, which is why onFailure checks whether
        // the coroutine is still active.
        runCatching {
            val list = bannerActions.loadBanners()
            val banner = ElbeVelWithBalanceEntity(
                balance = balanceActions.getBalance(),
                banners = list,
            )
            bannerState.emit(SimpleLce(Result.success(banner)))
        }
            .onFailure {
                // An active coroutine means a real load error, answered with the balance and an
                // empty banner list rather than a failure state. If getBalance throws here, that
                // exception escapes.
                if (currentCoroutineContext().isActive) {
                    val banner = ElbeVelWithBalanceEntity(
                        balance = balanceActions.getBalance(),
                        banners = listOf(),
                    )
                    bannerState.emit(SimpleLce(Result.success(banner)))
                } else {
                    // Drop a stale loading state left by the cancelled load
                    val currentValue = bannerState.replayCache.firstOrNull()
                    if (currentValue != null && currentValue.isLoading()) {
                        // Nothing is emitted once cancelled, so clearing the replay leaves new
                        // collectors with no value instead of a loading one.
                        bannerState.resetReplayCache()
                    }
                }
            }
    }
}
