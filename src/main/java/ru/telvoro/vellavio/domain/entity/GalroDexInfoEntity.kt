/*
 * Holds a subscription's status, one advantage block and a list of question-and-answer entries,
 * all marked serializable so kotlinx.serialization can encode and decode the whole tree.
 */
package ru.telvoro.vellavio.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class GalroDexInfoEntity(
    val subscriptionStatus: Status,
    val advantage: Advantage,
    val questions: List<Question>,
) {
    @Serializable
    data class Status(
        val code: String,
        val name: String,
        val description: String,
    )

    @Serializable
    data class Advantage(
        val title: String,
        val text: String,
        val deeplink: String,
    )

    /**
     * Because deeplink defaults to null, input without that field still decodes.
     */
    @Serializable
    data class Question(
        val question: String,
        val answer: String,
        val deeplink: String? = null,
    )
}
