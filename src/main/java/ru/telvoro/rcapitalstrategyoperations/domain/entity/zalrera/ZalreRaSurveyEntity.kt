/*
 * Serializable model of a survey: questions, each with its answer options, alongside text widgets,
 * all handled by kotlinx.serialization.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.widgets.TextWidgetEntity

@Serializable
public data class ZalreRaSurveyEntity(
    val questions: List<Question>,
    val text: List<TextWidgetEntity>
) {
    @Serializable
    public data class Question(
        val id: String,
        val question: String,
        val description: String?,
        val answers: List<Answer>
    )

    /**
     * The nullable checked field lets an answer carry no selection state, distinct from false.
     */
    @Serializable
    public data class Answer(
        val id: String,
        val text: String,
        val checked: Boolean?
    )
}
