package app.nfc3

import kotlin.coroutines.CoroutineContext

/**
 * NFC менеджер фабрика.
 */
object NfcManagerFactory {
    /**
     * Создание NFC менеджера.
     */
    fun create(
        dispatcherProvider: () -> CoroutineContext,
    ): NfcManagerImpl = NfcManagerImpl(dispatcherProvider)
}
