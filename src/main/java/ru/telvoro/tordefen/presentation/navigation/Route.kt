/*
 * Navigation keys for three screens, each an argument-free serializable data object.
 */
package ru.telvoro.tordefen.presentation.navigation

import androidx.annotation.Keep
import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

@Serializable
sealed interface Route: NavKey {

    @Keep
    @Serializable
    data object TordeFen: Route

    @Keep
    @Serializable
    data object TordeFenHome: Route

    @Keep
    @Serializable
    data object ReportNumber: Route
}
