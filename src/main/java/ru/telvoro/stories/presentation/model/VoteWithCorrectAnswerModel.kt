/*
 * Vote button marked with whether it is the right answer.
 */
package ru.telvoro.stories.presentation.model

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@Immutable
data class VoteWithCorrectAnswerModel(
    override val id: Long,
    override val buttonOrder: Int,
    override val buttonText: String,
    val correctAnswer: Boolean
) : Vote
