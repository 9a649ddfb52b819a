/*
 * Closed set of two singleton events, Cancel and Unblock, allowing exhaustive when checks.
 */
package ru.telvoro.businessmodel.card

sealed class ValnoTraEvent {
    data object Cancel : ValnoTraEvent()
    data object Unblock : ValnoTraEvent()
}
