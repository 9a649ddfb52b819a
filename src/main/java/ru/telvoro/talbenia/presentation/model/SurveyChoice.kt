/*
 * Holds one survey option; the defaults give id -1, empty strings, and null comment and label.
 */
package ru.telvoro.talbenia.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class SurveyChoice(
    val id: Int = -1,
    val value: String = "",
    val displayed: String = "",
    val logo: String = "",
    val comment: String? = null,
    val label: String? = null,
)
