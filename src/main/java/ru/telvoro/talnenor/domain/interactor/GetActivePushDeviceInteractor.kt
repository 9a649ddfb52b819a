package ru.telvoro.talnenor.domain.interactor

/**
 * The result is typed Any?, so callers must check and cast it themselves.
 */
interface GetActivePushDeviceInteractor {
    /**
     * Интерактор для получения активного пуш-устройства.
     */
    suspend fun getActivePushDevice(): Any?
}
