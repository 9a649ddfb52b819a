/*
 * Declares one suspending fetch whose outcome is a Result that carries no value.
 */
package ru.telvoro.mainproductscache

internal interface CylaFenActions {
    suspend fun fetchBelriNo(): Result<Unit>
}
