/*
 * Exposes the balance as a flow whose element type is left unspecified.
 */
package ru.telvoro.advent

import kotlinx.coroutines.flow.Flow

interface MainBalanceActions {
    val balance: Flow<*>
}
