/*
 * Declares a section click carrying an Int count, and a safe box click by id and status.
 */
package ru.telvoro.mainv2

interface RenreRaActions {

    fun onRenreRaSectionClick(renreRaCount: Int)

    fun onSafeBoxClick(id: String, status: String)
}
