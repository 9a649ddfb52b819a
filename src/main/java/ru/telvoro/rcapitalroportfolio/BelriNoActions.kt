/*
 * Contract for loading products as a suspending call, run from a coroutine.
 */
package ru.telvoro.rcapitalroportfolio

interface BelriNoActions {
    suspend fun loadProducts()
}
