/*
 * Serializable root type for navigation destinations; being sealed, its subtypes must stay in this
 * module and package.
 */
package ru.telvoro.subscriptions.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface Route
