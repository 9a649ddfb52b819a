/*
 * Declares one suspending submission call whose result is untyped and may be null.
 */
package ru.telvoro.specialoffers

interface MiroVanActions {
    suspend fun submitLoanRequest(): Any?
}
