/*
 * Serializable navigation route carrying a strategy id; SerialName fixes the name it is encoded
 * under, independent of its Kotlin package.
 */
package ru.telvoro.valratra.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.valratra.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.valratra.presentation.navigation.Route.CheckQualification")
data class CheckQualification(val strategyId: String) : Route
