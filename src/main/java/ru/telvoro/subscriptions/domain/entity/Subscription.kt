/*
 * Sealed root for subscription kinds, so every implementation must sit in this module and package.
 */
package ru.telvoro.subscriptions.domain.entity

import kotlinx.serialization.Serializable

@Serializable
sealed interface Subscription
