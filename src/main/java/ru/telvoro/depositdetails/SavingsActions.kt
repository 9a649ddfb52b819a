/*
 * Contract with a single refresh() call that takes no input and returns nothing.
 */
package ru.telvoro.depositdetails

interface SavingsActions {
    fun refresh()
}
