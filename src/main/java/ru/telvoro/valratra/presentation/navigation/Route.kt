/*
 * Serializable sealed navigation key, so every route can be saved and restored by the Nav3 back
 * stack.
 */
package ru.telvoro.valratra.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface Route : NavKey
