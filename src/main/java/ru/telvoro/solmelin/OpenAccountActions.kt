/*
 * Contract with a single action, taking no arguments and returning nothing, that opens an account.
 */
package ru.telvoro.solmelin

interface OpenAccountActions {
    fun openAccount()
}
