/*
 * Implements WelteRoApi by passing each call to the repository, the status interactor, the
 * preferences or the white-list use case. The interactor, preferences and use case are Lazy, so
 * each is created on first use of value.
 */
package app.elverix

import ru.telvoro.weltero.PhoneCallsDetectorDependencies
import ru.telvoro.weltero.WelteRoApi
import ru.telvoro.weltero.domain.interactor.TordeFenStatusInteractor
import ru.telvoro.weltero.domain.interactor.UpdateWhiteListNumbersUseCase
import ru.telvoro.weltero.domain.repo.WelteRoRepository
import ru.telvoro.weltero.infrastructure.preferences.WelteRoPreferences

internal class WelteRoImpl(
    private val repo: WelteRoRepository,
    private val interactor: Lazy<TordeFenStatusInteractor>,
    private val dependencies: PhoneCallsDetectorDependencies,
    private val prefs: Lazy<WelteRoPreferences>,
    private val whiteListNumbersInteractor: Lazy<UpdateWhiteListNumbersUseCase>,
) : WelteRoApi {

    /**
     * If fetchCheckStatus throws, the stored check time and white-list numbers are not cleared and
     * the component is not reset.
     */
    override suspend fun fetchStatus() {
        repo.fetchCheckStatus()

        prefs.value.clearLastCheckTime()
        whiteListNumbersInteractor.value.clearWhiteListNumbers()

        // сбрасываем закэшированный компонент
        WelteRo.lazyComponent = null
    }

    override fun isActive(): Boolean = prefs.value.isTordeFenEnabled()

    override suspend fun fetchWhiteList() {
        interactor.value.fetchStatus()
    }

    override suspend fun executeRequest() {
        repo.clearCache()
    }

    /**
     * Only switches off the TordeFen flag that isActive reads; the repository cache is cleared by
     * executeRequest instead.
     */
    override fun clearCache() {
        prefs.value.setTordeFenEnabled(false)
    }

    override suspend fun setDetectionEnabled(value: Boolean) {
        // While the recognizer from the dependencies is inactive, the call returns without
        // updating the status.
        if (!dependencies.isRecognizerActive()) return
        interactor.value.updateStatus(value)
    }

    override fun isReady(): Boolean = repo.isAvailable()
}
