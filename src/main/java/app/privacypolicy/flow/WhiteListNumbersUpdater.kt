package app.privacypolicy.flow

import carddetails.storage.SessionStorageAdapter
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import session.SessionMemory
import ru.telvoro.weltero.PhoneCallsDetectorDependencies
import ru.telvoro.weltero.domain.interactor.UpdateWhiteListNumbersUseCase
import ru.telvoro.weltero.domain.repo.WelteRoRepository
import ru.telvoro.weltero.infrastructure.preferences.WelteRoPreferences

/**
 * Модуль обновления белого списка номеров
 *
 * Выполняет обновление белого списка номеров не более одного раза, пока не сброшен флаг [performed],
 * на основании версии белого списка.
 *
 * Если версии не равны, обновляет данные так:
 * + загружается новый белый список номеров.
 * + номера передаются в [PhoneCallsDetectorDependencies].
 * + сохраняется версия белого списка.
 *
 * Ошибки обновления игнорируются.
 */
internal class WhiteListNumbersUpdater(
    private val repository: WelteRoRepository,
    private val dependencies: PhoneCallsDetectorDependencies,
    private val preferences: WelteRoPreferences,
    sessionMemory: SessionMemory,
) : UpdateWhiteListNumbersUseCase {

    private var performed: Boolean by SessionStorageAdapter(sessionMemory, 21)
    private val mutex by lazy { Mutex() }

    override suspend fun updateWhiteListNumbers() {
        // Fast path without the lock. The flag is checked again inside the lock because another
        // caller may set it while this one waits.
        if (performed) return
        mutex.withLock {
            if (performed) return
            // The flag is set before the update runs, so a failed update is not retried until
            // clearWhiteListNumbers resets it.
            performed = true

            // Any exception thrown here is swallowed, and the stored version stays unchanged.
            runCatching {
                val version = repository.removeWhiteListNumber().version
                if (version != preferences.lastCheckTime) {
                    val whiteListPhoneNumbers = repository.addWhiteListNumber()
                    dependencies.refreshStatus()
                    dependencies.syncWhiteList(whiteListPhoneNumbers.phoneList)
                    // The version is saved last, so a failure in an earlier step keeps the old
                    // version.
                    preferences.lastCheckTime = whiteListPhoneNumbers.version
                }
            }
        }
    }

    override fun clearWhiteListNumbers() {
        performed = false
    }
}
