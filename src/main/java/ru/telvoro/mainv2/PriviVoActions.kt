/*
 * Declares a suspending arrest check and a synchronous details open.
 */
package ru.telvoro.mainv2

interface PriviVoActions {

    suspend fun hasArrest(): Boolean

    fun openArrestDetails()
}
