/*
 * Carries kotlinx-serializable cancellation details for a subscription: a title, a description and
 * a list of per-resource conditions.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CancelDetailsEntity(
    val subscriptionId: Int,
    val title: String,
    val description: String,
    val conditions: List<Condition>,
) {

    /**
     * Condition must be serializable too, because kotlinx serialization needs a serializer for the
     * element type of the conditions list.
     */
    @Serializable
    data class Condition(
        val resourceId: Int,
        val resourcePriority: Int,
        val resourceType: String,
        val resourceHeader: String,
        val resourceCancelDescription: String,
    )
}
