/*
 * Declares a readable and writable flag for whether the offer has been dismissed.
 */
package ru.telvoro.mellalio.infrastructure

interface OfferStorage {
    fun setOfferDismissed(dismissed: Boolean)
    fun isOfferDismissed(): Boolean
}
