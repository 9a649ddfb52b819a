/*
 * Turns the survey screen state into the answer entity that is sent back. Display-only fields are
 * dropped, and each remaining field becomes its id plus a JSON value chosen by its type. The
 * resulting list is wrapped with the survey, transition and question ids taken from the same
 * input.
 */
package dispute.survey

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import ru.telvoro.talbenia.domain.entity.DisputeSurveyAnswerEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyAnswerEntity.SurveyAnswerField
import ru.telvoro.talbenia.domain.entity.DisputeSurveyAnswerEntity.SurveyAnswerTransition
import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldType
import ru.telvoro.talbenia.presentation.mapper.DisputeSurveyDataMapper
import ru.telvoro.talbenia.presentation.model.DisputeSurveyData
import ru.telvoro.talbenia.presentation.model.SurveyAttachmentState

class DisputeSurveyAnswerMapper :
    DisputeSurveyDataMapper {
    override fun map(
        from: DisputeSurveyData
    ): DisputeSurveyAnswerEntity = from.run {
        val answerFields = fields
            .filterNot {
                // ELEMENT and NONE fields carry no user answer, so they are not sent.
                it.type == DisputeSurveyFieldType.ELEMENT || it.type == DisputeSurveyFieldType.NONE
            }
            .map {
                SurveyAnswerField(
                    id = it.id,
                    value = when {
                        it.type.isAttachmentType() -> {
                            // Only attachments in the LOADED state count, and the answer is one of
                            // two fixed phrases, so one loaded file and three loaded files send
                            // the same value.
                            val uploadCount = it.attachments.count { attachment ->
                                attachment.state == SurveyAttachmentState.LOADED
                            }
                            if (uploadCount > 0) {
                                JsonPrimitive("Документы приложили")
                            } else {
                                JsonPrimitive("Документы не приложили")
                            }
                        }

                        // A container field with a selected id is sent as an object such as {"id":
                        // 5}; an id of -1 falls through to the plain selected value below.
                        it.type.isContainerType() && it.selected.id != -1 -> {
                            JsonObject(mapOf("id" to JsonPrimitive(it.selected.id)))
                        }

                        else -> {
                            JsonPrimitive(it.selected.value)
                        }
                    }
                )
            }
        DisputeSurveyAnswerEntity(
            surveyId = surveyId,
            transition = SurveyAnswerTransition(
                transitionId = transitionId,
                questionId = questionId,
                fields = answerFields
            )
        )
    }
}
