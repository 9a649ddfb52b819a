/*
 * Declares one call that shows the commission for a string id.
 */
package ru.telvoro.brimemex

interface CalriRoActions {
    fun showCommission(id: String)
}
