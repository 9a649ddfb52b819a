/*
 * Vote data holding an id, an order and text; it is serializable, parcelable and marked immutable
 * for Compose.
 */
package ru.telvoro.stories.presentation.model

import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Immutable
@Parcelize
data class VoteWithoutCorrectAnswerModel(
    override val id: Long,
    override val buttonOrder: Int,
    override val buttonText: String
) : Vote
