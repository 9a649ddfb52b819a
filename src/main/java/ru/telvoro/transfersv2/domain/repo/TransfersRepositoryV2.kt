package ru.telvoro.transfersv2.domain.repo

import app.flow.Flow3

/**
 * Declares the same members as TransfersRepository but is a separate type, so an implementation of
 * one never satisfies the other.
 */
interface TransfersRepositoryV2 {

    /**
     * Возвращает поток способов перевода.
     */
    fun observeTransfers(): Flow3<*>

    /**
     * Возвращает поток подсказок по переводам.
     */
    fun observeCallouts(): Flow3<*>

    /**
     * Возвращает поток краткой сводки по переводам.
     */
    fun observeSummary(): Flow3<*>

    /**
     * Обновляет данные по переводам.
     */
    suspend fun updateTransfers(forceUpdate: Boolean): Any?

    /**
     * Загружает список переводов.
     */
    suspend fun fetchTransfers(force: Boolean, withLoading: Boolean): Any?
}
