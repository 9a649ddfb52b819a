/*
 * Declares a serializable sealed root type for this module's navigation keys.
 */
package ru.telvoro.creditcarddetails.presentation.navigation

import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

@Serializable
public sealed interface Route : NavKey
