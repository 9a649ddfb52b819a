/*
 * Sealed, serializable navigation key type that tax deduction destinations implement.
 */
package ru.telvoro.taxdeduction.presentation.navigation

import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

@Serializable
sealed interface Route: NavKey {
    public companion object
}
