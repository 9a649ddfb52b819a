package ru.telvoro.zenlator

/**
 * Интерфейс для работы с вкладами
 */
interface DepositActions {
    /**
     * Открыть экран вклада
     * @param id - идентификатор вклада
     */
    fun openDeposit(id: Long)
}
