/*
 * Pairs a name with a value, optionally tied to a choice id and a description.
 */
package ru.telvoro.talbenia.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class SurveyFieldAttribute(
    val name: String,
    val value: String,
    val relatedChoiceId: Int? = null,
    val description: String? = null,
)
