/*
 * Vote button that carries the share of votes it received as a percentage.
 */
package ru.telvoro.stories.presentation.model

import androidx.annotation.IntRange
import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable implementation that Vote requires, and Serializable lets
 * kotlinx.serialization encode it.
 */
@Parcelize
@Serializable
@Immutable
data class VoteStatisticModel(
    override val id: Long,
    override val buttonOrder: Int,
    override val buttonText: String,
    @IntRange val votePercent: Int
) : Vote
