package ru.telvoro.accountdetailsv2.infrastructure.analytics

/**
 * Call start before stop. getElapsedTime reports the interval as a Long.
 */
interface AccountDetailsScreenTimerTracker {
    /**
     * Запуск таймера
     */
    fun start()

    /**
     * Остановка таймера
     */
    fun stop()

    /**
     *
     * @return прошедшее время
     * */
    fun getElapsedTime(): Long
}
