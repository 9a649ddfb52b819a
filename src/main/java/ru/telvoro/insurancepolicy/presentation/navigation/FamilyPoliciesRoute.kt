/*
 * Marks the serializable navigation key type for the family policies screens.
 */
package ru.telvoro.insurancepolicy.presentation.navigation

import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

@Serializable
internal sealed interface FamilyPoliciesRoute : NavKey
