/*
 * Declares a synchronous result handler and a suspending operation check.
 */
package ru.telvoro.mainv2

interface GarroNiaActions {

    fun handleOperationResult()

    suspend fun checkOperation()
}
