/*
 * Serializable record pairing a vote id with its stories page id.
 */
package ru.telvoro.stories.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class VoteResultEntity(
    val storiesPageId: Long,
    val voteId: Long
)
