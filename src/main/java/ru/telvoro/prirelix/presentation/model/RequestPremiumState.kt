/*
 * View state holding three texts, a list of free conditions and a loading flag.
 */
package ru.telvoro.prirelix.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel
import collections.StableList

/**
 * Promises Compose that instances never change once built.
 */
@Immutable
data class RequestPremiumState(
    val title: String,
    val subtitle: String,
    val description: String,
    // Stable value-class wrapper around the list of conditions
    val freeConditions: StableList<FreePremiumConditionModel>,
    val isLoading: Boolean,
) : CoreViewState
