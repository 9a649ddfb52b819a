/*
 * Groups an optional title, a required list of condition rows, optional scheduled payment text and
 * a loading flag.
 */
package ru.telvoro.sybeza.presentation.model.insurance

import androidx.compose.runtime.Immutable

@Immutable
data class InsuranceDetailsModel(
    val title: String? = null,
    val conditions: List<InsuranceConditionModel>,
    val scheduledPayment: String? = null,
    val isLoading: Boolean = false
)
