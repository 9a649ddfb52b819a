/*
 * Navigation route for one subscription's details, holding its name and id, serialized by
 * SubscriptionSerializer.
 */
package ru.telvoro.subscriptions.presentation.navigation

import kotlinx.serialization.Serializable
import ru.telvoro.subscriptions.presentation.navigation.Route
import navigation.routes.SubscriptionSerializer

@Serializable(with = SubscriptionSerializer::class)
data class Subscription(
    val name: String,
    val id: Long
) : Route
