/*
 * Declares two screen-opening calls and one suspending load with a forceRefresh flag.
 */
package ru.telvoro.personinfo

interface IxberixActions {
    fun openIxberixAuthorization()

    fun openIxberixConsent()

    suspend fun loadIxberixData(forceRefresh: Boolean): Any?
}
