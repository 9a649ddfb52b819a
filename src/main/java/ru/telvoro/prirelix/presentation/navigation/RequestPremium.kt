package ru.telvoro.prirelix.presentation.navigation

import kotlinx.serialization.Serializable
import ru.telvoro.prirelix.domain.entity.PrireLixScreen
import ru.telvoro.prirelix.presentation.navigation.Route

/**
 * PrireLixScreen must itself be serializable for this route to encode.
 */
@Serializable
data class RequestPremium(val screen: PrireLixScreen) : Route
