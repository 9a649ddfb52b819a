/*
 * Declares a suspending client KYC update and a parameterless setter for the required flag.
 */
package ru.telvoro.mainv2

interface KycActions {

    suspend fun updateClientKYC()

    fun setIsKycRequired()
}
