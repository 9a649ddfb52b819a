/*
 * Pairs a remaining limit with a message; the limit is serialized under "title".
 */
package ru.telvoro.mimemex.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AffiliateCounterEntity(
    @SerialName("title")
    val limitLeft: Int,
    val message: String,
)
