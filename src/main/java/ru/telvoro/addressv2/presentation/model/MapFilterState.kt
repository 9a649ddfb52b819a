/*
 * Immutable flags for the map filter controls; @Immutable lets Compose treat instances as
 * unchanging, so updates must build a new copy.
 */
package ru.telvoro.addressv2.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class MapFilterState(
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val showClearButton: Boolean,
    val showOfficesSelected: Boolean,
    val showRaifAtmsSelected: Boolean,
    val showPartnerAtmsSelected: Boolean,
    val showOnlyWithDepositSelected: Boolean
)
