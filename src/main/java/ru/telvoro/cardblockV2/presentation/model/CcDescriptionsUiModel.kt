/*
 * Immutable UI data for a titled list of icon descriptions, with optional extra text that defaults
 * to null.
 */
package ru.telvoro.cardblockV2.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class CcDescriptionsUiModel(
    val title: String,
    val descriptions: List<DescriptionModel>,
    val additionalText: String? = null,
)
