/*
 * Question text with an optional description that defaults to null.
 */
package ru.telvoro.talbenia.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class SurveyQuestionModel(
    val question: String,
    val description: String? = null,
)
