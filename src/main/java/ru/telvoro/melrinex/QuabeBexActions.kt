/*
 * Declares actions that open a screen or its info from a key-value pair, plus an enabled check.
 */
package ru.telvoro.melrinex

interface QuabeBexActions {

    fun openQuabeBex(
        key: String,
        value: String,
    )

    fun openQuabeBexInfo(
        key: String,
        value: String,
    )

    fun isEnabled(): Boolean
}
