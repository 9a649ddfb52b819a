/*
 * Serializable singleton implementing Subscription that carries no data of its own.
 */
package ru.telvoro.subscriptions.domain.entity

import kotlinx.serialization.Serializable

@Serializable
object NoSubscriptions : Subscription
