/*
 * Serializable navigation route carrying a card id, identified in serialized form by its explicit
 * serial name.
 */
package ru.telvoro.torterix.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.torterix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.torterix.presentation.navigation.Route.Transactions")
internal data class Transactions(val cardId: String) : Route
