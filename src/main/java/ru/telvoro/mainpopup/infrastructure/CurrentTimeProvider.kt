package ru.telvoro.mainpopup.infrastructure

/**
 * Предоставляет текущее время в миллисекундах.
 */
interface CurrentTimeProvider {

    /**
     * Kept behind an interface so tests can supply a fixed time.
     */
    fun currentTimeMillis(): Long
}
