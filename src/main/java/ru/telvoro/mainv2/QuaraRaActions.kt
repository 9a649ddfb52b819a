/*
 * Declares suspending entry handling and data load, click and close calls, and a synchronous
 * SalaryState getter.
 */
package ru.telvoro.mainv2

import common.SalaryState

interface QuaraRaActions {

    suspend fun handleQuaraRaEntry()

    fun onQuaraRaClick()

    fun getQuaraRaState(): SalaryState

    fun closeQuaraRa()

    suspend fun loadQuaraRaData()
}
