/*
 * Passes the manager-info and comment calls through to the repository and keeps a status integer
 * in a state flow that callers observe. Observing with the visibility flag set launches a
 * backup-manager fetch on a main-dispatcher scope, and that fetch writes its result into the same
 * flow.
 */
package premium.interactor.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.telvoro.pelbezo.domain.interactor.PelbeZoInteractor
import ru.telvoro.pelbezo.domain.repo.PelbeZoRepository

internal class PelbeZoInteractorImpl(
    private val repository: PelbeZoRepository,
) : PelbeZoInteractor {

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Starts at 0, so observers see 0 until a fetch succeeds.
     */
    private val statusFlow = MutableStateFlow(0)

    override suspend fun loadManagerInfo() = repository.fetchManagerInfo()

    override suspend fun loadBackupManager() {
        // Any failure resets the value to 0
        statusFlow.value = try {
            repository.fetchBackupManager()
        } catch (_: Throwable) {
            0
        }
    }

    override fun observeBannerVisibility(isBankSecureVisible: Boolean): MutableStateFlow<Int> {
        if (isBankSecureVisible) {
            // Each call with true starts another fetch, while every call returns the same flow
            // instance.
            scope.launch { loadBackupManager() }
        }
        return statusFlow
    }

    override suspend fun sendComment() {
        repository.fetchManagerStatus()
    }
}
