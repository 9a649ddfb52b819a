/*
 * Serializable, immutable data classes nest questions, answers and points under one root with
 * optional conditions and button.
 */
package ru.telvoro.telbetec.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

/**
 * Fields defaulting to null may be missing from input and decode as null; missing description or
 * faq fails decoding.
 */
@Serializable
data class FaqEntity(
    val description: String,
    val conditions: List<ConditionEntity>? = null,
    val faq: List<QuestionEntity>,
    val button: ButtonEntity? = null,
) {
    @Serializable
    data class ConditionEntity(
        val icon: ViennaIconName,
        val description: String,
    )

    @Serializable
    data class QuestionEntity(
        val title: String,
        val contents: List<AnswerEntity>,
    ) {
        /**
         * Nothing ties value or items to type; either may be null.
         */
        @Serializable
        data class AnswerEntity(
            val type: String,
            val value: String? = null,
            val items: List<PointEntity>? = null,
        )

        @Serializable
        data class PointEntity(
            val value: String,
            val image: String? = null,
        )
    }

    @Serializable
    data class ButtonEntity(
        val text: String,
        val link: String,
    )
}
