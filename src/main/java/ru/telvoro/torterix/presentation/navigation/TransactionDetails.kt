/*
 * Serializable navigation route carrying a transaction id and card id, with an explicit serial
 * name as its type identifier.
 */
package ru.telvoro.torterix.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.torterix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.torterix.presentation.navigation.Route.TransactionDetails")
internal data class TransactionDetails(val transactionId: String, val cardId: String) : Route
