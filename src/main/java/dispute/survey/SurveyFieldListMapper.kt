/*
 * Turns raw survey question fields into presentation question fields. Questions gated by the
 * many-transactions remote flag are dropped, the rest are sorted, and each is mapped: choices and
 * attributes are copied, and the stored JSON answer is decoded into a selected choice and, for
 * attachment types, into a list of loaded attachments. The flag and base URL are read lazily on
 * first use and reused afterwards. The finished list then goes through conditional-text linking.
 */
package dispute.survey

import app.dispute.survey.DisputeSurveyEntities
import app.dispute.survey.linkConditionalTexts
import app.dispute.survey.withAttachmentPlaceholder
import app.ui.binding7.UiUtils
import extensions.isNotNullOrEmpty
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import ru.telvoro.talbenia.AppActions
import ru.telvoro.talbenia.NetworkActions
import ru.telvoro.talbenia.domain.entity.DisputeSurveyDetailsEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldSubType
import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldType
import ru.telvoro.talbenia.domain.entity.DisputeSurveyInfoEntity
import ru.telvoro.talbenia.presentation.mapper.DisputeSurveyQuestionMapper
import ru.telvoro.talbenia.presentation.model.DisputeSurveyAttachment
import ru.telvoro.talbenia.presentation.model.SurveyAttachmentState
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyFieldAttribute
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField

class SurveyFieldListMapper(
    private val appActions: AppActions,
    private val networkActions: NetworkActions,
) : DisputeSurveyQuestionMapper {

    /**
     * Read once, on the first map call; later remote-config changes are not seen by this instance.
     */
    private val manyTransactionsEnabled by lazy {
        appActions.remoteConfig.isFeatureEnabled("talbeNiaAllowManyTnx")
    }

    /**
     * Fetched once and prefixed to every non-empty choice logo.
     */
    private val baseUrl by lazy {
        networkActions.getBaseUrl()
    }

    override fun map(from: List<DisputeSurveyInfoEntity.DisputeSurveyQuestionField>): List<SurveyQuestionField> {
        // Only ELEMENT fields of the MANY_TRANSACTION subtype are removed, and only while the flag
        // is off; every other question is kept.
        val filteredQuestions = from.filterNot {
            !manyTransactionsEnabled &&
                it.type == DisputeSurveyFieldType.ELEMENT &&
                it.subType == DisputeSurveyFieldSubType.MANY_TRANSACTION
        }

        // Sorting happens before mapping, so the returned list follows the comparator's order.
        val questions = filteredQuestions
            .sortedWith(FieldOrderComparator())
            .map { question ->
                SurveyQuestionField(
                    questionId = question.id,
                    questionName = question.name,
                    questionTitle = question.title,
                    questionComment = DisputeSurveyEntities.findCommentText(question.details),
                    questionType = question.type,
                    questionSubType = question.subType,
                    questionIsRequired = question.required,
                    position = question.position,
                    choices = question.choices.map { it.toSurveyChoice() },
                    additionalAttributes = question.additionalAttributes.map {
                        SurveyFieldAttribute(
                            name = it.name,
                            value = it.value,
                            relatedChoiceId = it.relatedChoiceId,
                            description = it.description
                        )
                    },
                    selectedChoice = when (val answer = question.answer) {
                        is JsonObject -> {
                            // A missing or non-integer "id" becomes -1. If a choice has that id,
                            // the full choice is used; otherwise the result carries only the id.
                            // For example, {"id": 7} with no choice 7 gives SurveyChoice(id = 7).
                            // A JSON array or a missing answer falls to the last branch, giving id
                            // -1 with an empty code.
                            val selectedChoiceId = (answer["id"] as? JsonPrimitive)?.intOrNull ?: -1
                            question.choices.find { it.id == selectedChoiceId }?.toSurveyChoice()
                                ?: SurveyChoice(id = selectedChoiceId)
                        }

                        is JsonPrimitive -> SurveyChoice(
                            code = answer.content,
                            value = when (question.type) {
                                // Dates come as "yyyy-MM-dd" or as a "start - end" range
                                DisputeSurveyFieldType.DATE, DisputeSurveyFieldType.DATE_RANGE -> answer.content.split(
                                    " - "
                                ).map {
                                    // Each part is parsed strictly; a single date yields a range
                                    // with a null end. A part not in yyyy-MM-dd form throws from
                                    // LocalDate.parse, since nothing here catches it.
                                    LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                                }.let { dates ->
                                    dates.getOrNull(0)?.let { startDate ->
                                        UiUtils.formatDateRange(startDate, dates.getOrNull(1))
                                    } ?: answer.content
                                }

                                else -> answer.content
                            }
                        )

                        else -> SurveyChoice(id = -1, code = "")
                    },
                    attachments = if (question.type.isAttachmentType()) {
                        // The answer is decoded as a list of existing attachments, each marked
                        // loaded and not loading. A null answer gives an empty list before the
                        // placeholder is added, and an answer of another shape makes decoding
                        // throw.
                        question.answer?.let { answer ->
                            Json.decodeFromJsonElement(
                                ListSerializer(DisputeSurveyInfoEntity.DisputeAnswerExistingAttachment.serializer()),
                                answer
                            )
                        }
                            .orEmpty()
                            .map {
                                DisputeSurveyAttachment(
                                    name = it.name,
                                    uuid = it.uuid,
                                    isLoading = false,
                                    state = SurveyAttachmentState.LOADED
                                )
                            }.withAttachmentPlaceholder(question.type)
                    } else {
                        emptyList()
                    },
                    isSelectionQuestion = choiceListTypes.contains(question.type) ||
                        question.subType == DisputeSurveyFieldSubType.YES_NO,
                    shouldShowConditionalText = question.type != DisputeSurveyFieldType.CONDITIONAL_TEXT
                )
            }

        // Linking runs over the whole sorted, mapped list, not per question.
        return questions.linkConditionalTexts()
    }

    /**
     * Code and value both hold the raw choice value. The icon is baseUrl plus logo only when the
     * logo is non-empty, otherwise an empty string. The label is the text of the first label
     * detail, or null when there is none.
     */
    private fun DisputeSurveyInfoEntity.DisputeSurveyQuestionChoice.toSurveyChoice(): SurveyChoice = SurveyChoice(
        id = id,
        code = value,
        value = value,
        icon = if (logo.isNotNullOrEmpty()) baseUrl + logo else "",
        comment = DisputeSurveyEntities.findCommentText(details),
        label = details.filterIsInstance<DisputeSurveyDetailsEntity.LabelDetailsEntity>().firstOrNull()?.text
    )

    private companion object {
        // Fields of these types count as selection questions, as do fields with the YES_NO subtype
        // whatever their type.
        private val choiceListTypes = setOf(
            DisputeSurveyFieldType.LIST_CHEVRON,
            DisputeSurveyFieldType.LIST_CARD_SELECT,
            DisputeSurveyFieldType.STATUS_SCREEN,
            DisputeSurveyFieldType.STATUS_SCREEN_SUCCESS
        )
    }
}
