package ru.telvoro.rcapitalstrategyoperations

/**
 * Предназначен для получения данных по фиче тогглам
 */
interface ConfigActions {

    /**
     * Доступна ли кнопка пополнения из
     */
    fun isRefillButtonEnabled(): Boolean

    /**
     * Доступна ли кнопка withdrawal из КС2.0
     */
    fun isWithdrawalButtonEnabled(): Boolean

    /**
     * Доступность профайлинга после первого пополнения
     */
    fun isProfilingAfterFirstRefillEnabled(): Boolean
}
