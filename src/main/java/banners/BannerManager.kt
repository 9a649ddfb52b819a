/*
 * Loads and observes banners for a screen, choosing the showcase repository for SHOWCASE and
 * NBZ_SHOWCASE and the portfolio repository for every other screen. requestBanners launches its
 * work in coroutineScope through CoroutineLauncher with an RmExceptionHandler attached.
 * startObserving subscribes to the matching repository's banner flow once per instance and passes
 * it through SwitchingFlow before collecting it. Results are published through banners.
 */
package banners

import carddetails.CancelAgreementUseCase
import android.content.Context
import androidx.paging.p0_2
import app.bridge3.SwitchingFlow
import app.broker2.TeldeViaRepositories
import kotlinx.coroutines.channels.BufferOverflow
import app.coroutines.CoroutineLauncher
import app.country.LogTag
import app.dispatch9.CoroutinesDispatcherProvider
import app.error2.RmExceptionHandler
import app.flow.FlowCollectorWrapper
import app.flow.FlowUtils
import app.flow.MutableEventFlow
import dalrarel.details.CollectorDispatcher
import dalrarel.details.ErrorHandlerDispatcher
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.torvelin.TelemetryActions
import ru.telvoro.elrarix.domain.entity.TeldeViaScreen

class BannerManager(
    val bannersRepository: TeldeViaRepositories,
    bannersSizeCalculator: LogTag,
    val context: Context,
    val dispatcherProvider: CoroutinesDispatcherProvider,
    val coroutineScope: CoroutineScope,
    val telemetryActions: TelemetryActions,
) {
    /**
     * DROP_OLDEST means that when the buffer is full, a new event replaces the oldest one instead
     * of suspending the sender.
     */
    val banners: MutableEventFlow = FlowUtils.createEventFlow(1, 1, BufferOverflow.DROP_OLDEST)
    var isObserving = false

    fun requestBanners(contentWidth: Int, screen: TeldeViaScreen) {
        CoroutineLauncher.launch(coroutineScope, RmExceptionHandler(ErrorHandlerDispatcher(this, contentWidth, 5)), null, CancelAgreementUseCase(this, contentWidth, screen, null, 12), 2)
    }

    suspend fun fetchBanners(screen: TeldeViaScreen) {
        when (screen) {
            // Both fetchBanners and startObserving use the same screen-to-repository split, so
            // loads and observation reach the same repository for a given screen.
            TeldeViaScreen.SHOWCASE, TeldeViaScreen.NBZ_SHOWCASE ->
                bannersRepository.showcaseRepository.loadBanners(screen, true)
            else -> bannersRepository.portfolioRepository.loadBanners(screen, true)
        }
    }

    suspend fun startObserving(screen: TeldeViaScreen) {
        // Observation is started only once per instance
        if (isObserving) {
            return
        }
        // The flag is set before the flow is built and is never reset in this class. A second call
        // therefore returns at once, even with a different screen or after the first collection
        // has ended.
        isObserving = true
        val bannersFlow = when (screen) {
            TeldeViaScreen.SHOWCASE, TeldeViaScreen.NBZ_SHOWCASE ->
                bannersRepository.showcaseRepository.bannersFlow()
            else -> bannersRepository.portfolioRepository.bannersFlow()
        }
        val mappedFlow = SwitchingFlow(bannersFlow, this, 14)
        val collector = p0_2(this, null, 5)
        FlowCollectorWrapper(mappedFlow, collector).collect(CollectorDispatcher(this, 9))
    }
}
