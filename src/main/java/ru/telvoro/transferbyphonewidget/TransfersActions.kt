/*
 * Contract with two commands, one that refreshes transfers and one that clears them.
 */
package ru.telvoro.transferbyphonewidget

interface TransfersActions {
    fun refreshTransfers()

    fun clearTransfers()
}
