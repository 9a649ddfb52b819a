/*
 * Requires implementers to handle two close outcomes, confirmed and cancelled, each without
 * arguments.
 */
package ru.telvoro.valvolio

interface AppActions {
    fun onCloseConfirmed()
    fun onCloseCancelled()
}
