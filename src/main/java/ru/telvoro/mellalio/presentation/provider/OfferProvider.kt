/*
 * Declares a suspending offer load whose result is untyped and nullable.
 */
package ru.telvoro.mellalio.presentation.provider

interface OfferProvider {
    suspend fun loadOffer(): Any?
}
