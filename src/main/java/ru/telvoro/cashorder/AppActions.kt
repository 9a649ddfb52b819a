/*
 * Contract with a single operation that asks the app to restart.
 */
package ru.telvoro.cashorder

interface AppActions {

    fun restart()
}
