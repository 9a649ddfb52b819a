/*
 * Immutable promo screen state: an icon URL and a stable list of condition rows for Compose.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import androidx.compose.runtime.Immutable

import collections.StableList

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ThirdPersonPromoState(
    val iconUrl: String,
    val conditions: StableList<ThirdPersonPromoConditionModel>,
) : CoreViewState
