package ru.telvoro.tordefen.domain.entity

/**
 * Результат обновления базы детектора телефонных звонков.
 */
sealed class PhoneCallsDetectorDatabaseUpdateResult {
    /**
     * Обновление отменено.
     */
    data object Canceled :
        PhoneCallsDetectorDatabaseUpdateResult()

    /**
     * Обновление успешно завершено.
     */
    data object Completed :
        PhoneCallsDetectorDatabaseUpdateResult()

    /**
     * Обновление не выполнено с ошибкой.
     */
    data object Failed :
        PhoneCallsDetectorDatabaseUpdateResult()
}
