/*
 * Declares a single callback, onAccountOpen, that takes no arguments and returns nothing.
 */
package ru.telvoro.meldalia

interface AccountOpenActions {
    fun onAccountOpen()
}
