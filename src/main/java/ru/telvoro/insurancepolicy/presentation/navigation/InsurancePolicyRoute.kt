/*
 * Declares the serializable navigation key type for insurance policy destinations.
 */
package ru.telvoro.insurancepolicy.presentation.navigation

import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

@Serializable
sealed interface InsurancePolicyRoute : NavKey
