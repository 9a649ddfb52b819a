/*
 * Immutable data for an FAQ screen: a description, optional icon-tagged conditions, questions
 * whose answers are ordered content blocks, and an optional button with text and a link.
 */
package ru.telvoro.telbetec.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Immutable
data class FaqModel(
    val description: String,
    val conditions: List<ConditionModel>?,
    val faq: List<QuestionModel>,
    val button: ButtonModel?,
) {

    data class ConditionModel(
        val icon: ViennaIconName,
        val description: String,
    )
    data class QuestionModel(
        val title: String,
        val contents: List<AnswerModel>,
    ) {
        /**
         * Each answer is an ordered list of these blocks: plain text, numbered or bulleted points,
         * or an image URL; being sealed, a when over them can be exhaustive.
         */
        sealed interface AnswerModel {

            data class Body(val text: String) : AnswerModel

            data class NumberedList(
                val items: List<PointModel>
            ) : AnswerModel

            data class BulletList(
                val items: List<PointModel>
            ) : AnswerModel
            data class Image(
                val url:String
            ): AnswerModel
        }
        /**
         * image defaults to null, so a point can be text alone.
         */
        data class PointModel(
            val value:String,
            val image:String?=null
        )
    }

    data class ButtonModel(
        val text: String,
        val link: String,
    )
}
