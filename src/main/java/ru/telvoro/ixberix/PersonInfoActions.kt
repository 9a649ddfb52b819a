/*
 * Suspend load, check and submit operations plus a synchronous clear.
 */
package ru.telvoro.ixberix

interface PersonInfoActions {

    suspend fun loadPersonInfo()

    fun clearPersonInfo()

    suspend fun checkPersonInfo()

    suspend fun submitPersonInfo()
}
