/*
 * Serializable commission info made of a required title and a nested description.
 */
package ru.telvoro.prirelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CommissionInfoEntity(
    val title:String,
    val description: Description
) {

    /**
     * Either the text or the points list may be null.
     */
    @Serializable
    data class Description(
        val text: String?,
        val points: List<String>?,
    )
}
