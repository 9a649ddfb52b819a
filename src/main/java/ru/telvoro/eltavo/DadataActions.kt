package ru.telvoro.eltavo

import io.reactivex.Single

/**
 * Контракт функций внешней библиотеки для взаимодействия модулей между собой.
 */
fun interface DadataActions {
    /**
     * As a fun interface, a lambda can implement suggest directly.
     */
    fun suggest(query : String): Single<*>
}
