/*
 * Models terms content for kotlinx.serialization as one details block with text, a nullable
 * subscript and a url, plus a list of FAQ entries.
 */
package ru.telvoro.mimemex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class TermsEntity(
    val details: Details,
    val faq: List<Question>
) {
    @Serializable
    data class Details(
        val text: String,
        val subscript: String?,
        val url: String
    )

    @Serializable
    data class Question(
        val question: String,
        val order: Int,
        val answer: String
    )
}
