/*
 * Contract for loading, refreshing, showing and opening accruals; loading suspends and returns a
 * nullable Unit.
 */
package ru.telvoro.transfersv2

interface AccrualsActions {

    suspend fun loadAccruals(): Unit?

    fun refreshAccruals()

    fun openAccrualDetails(id: String, type: String)

    fun showAccruals()

}
