package ru.telvoro.eltavo

import app.rx.operators.Deferred2

/**
 * Контракт функций внешней библиотеки для взаимодействия модулей между собой.
 */
fun interface DadataActions {
    /**
     * As a fun interface, a lambda can implement suggest directly.
     */
    fun suggest(query : String): Deferred2
}
