/*
 * Reports whether the MellaLio offer is enabled or already shown, and suspends to show it.
 */
package ru.telvoro.popups

interface MellaLioActions {
    fun isOfferEnabled(): Boolean
    fun isOfferShown(): Boolean
    suspend fun showMellaLio(): Any?
}
