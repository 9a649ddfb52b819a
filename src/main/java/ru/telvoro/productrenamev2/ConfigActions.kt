/*
 * Contract exposing a single on-or-off check that callers can query before acting.
 */
package ru.telvoro.productrenamev2

interface ConfigActions {

    fun isEnabled(): Boolean
}
