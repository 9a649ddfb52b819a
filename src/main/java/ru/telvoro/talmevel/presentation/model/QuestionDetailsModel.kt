package ru.telvoro.talmevel.presentation.model

import androidx.compose.runtime.Immutable

/**
 * One FAQ details page: an optional title and its question cards.
 */
@Immutable
data class QuestionDetailsModel(
    val title: String?,
    val questions: List<QuestionItemModel>,
)
