/*
 * Serializable navigation route carrying a preformatted amount string. SerialName fixes its
 * serialized name explicitly instead of deriving it from the class.
 */
package ru.telvoro.taxdeduction.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.taxdeduction.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.taxdeduction.presentation.navigation.Route.TaxDeductionTransactions")
data class TaxDeductionTransactions(val formattedAmount: String) : Route
