/*
 * Helpers that reshape survey screen state. They add or drop placeholder items in transaction and
 * attachment lists, work out which choice is selected, find the status screen field, and tie
 * conditional texts to the answer of their parent question. Results are built with filter, map,
 * plus and copy rather than by changing the receiver.
 */
package app.dispute.survey

import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldType
import ru.telvoro.talbenia.presentation.model.DisputeSurveyAttachment
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.SurveyAttachmentLabel
import ru.telvoro.talbenia.presentation.model.SurveyAttachmentState
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.talbenia.presentation.model.TransactionHistoryItem

/**
 * Keeps at most one LoadingMore item, at the end. The true branch first strips any existing loader
 * by recursing with false, then appends one. An empty list comes back unchanged, so a loader never
 * appears alone.
 */
fun List<TransactionHistoryItem>.withLoadingMore(isLoadingMore: Boolean): List<TransactionHistoryItem> = when {
    isLoadingMore && isNotEmpty() -> withLoadingMore(false) + TransactionHistoryItem.LoadingMore
    !isLoadingMore && isNotEmpty() -> filterNot { it is TransactionHistoryItem.LoadingMore }
    else -> this
}

fun SurveyQuestionField.hasCustomSelection(): Boolean {
    // An empty selected value means nothing is chosen, so it never counts as custom.
    return selected.value.isNotEmpty() && choices.none { it.value == selected.value }
}

fun SurveyQuestionField.selectedIndexes(): List<Int> {
    val selectedValues = choices.map { it.value }

    return when {
        selected.value in selectedValues -> {
            // If choice values repeat, indexOf returns the first match.
            listOf(selectedValues.indexOf(selected.value))
        }

        hasCustomSelection() -> {
            // A custom answer is shown on the last choice; with three choices this yields [2].
            listOf(choices.lastIndex)
        }

        else -> emptyList()
    }
}

/**
 * Returns null when no field has either status screen type.
 */
fun List<SurveyQuestionField>.findStatusField(): SurveyQuestionField? =
    firstOrNull {
        it.type == DisputeSurveyFieldType.STATUS_SCREEN_SUCCESS ||
                it.type == DisputeSurveyFieldType.STATUS_SCREEN
    }

/**
 * Если это условный текст, то привязываем его к родительскому вопросу, ответ от которого он зависит.
 * Ответ берем исходя из выбранного родительского ответа.
 * Если нет такого ответа, делаем его не обязательным
 */
internal fun List<SurveyQuestionField>.linkConditionalTexts(): List<SurveyQuestionField> {
    // Maps each choice id of a container question to that question's id. If choice ids repeat,
    // toMap keeps the last pair.
    val choiceToQuestion = filter { it.type.isContainerType() }
        .flatMap { question ->
            question.choices.map { it.id to question.id }
        }
        .toMap()

    val idToQuestion = associateBy { it.id }

    return map { question ->
        when (question.type) {
            DisputeSurveyFieldType.CONDITIONAL_TEXT -> {
                // Follows the first condition attribute to its choice and then to the parent
                // question. If any link is missing, the elvis below returns the field unchanged.
                question.attributes.firstOrNull { it.name == "condition" }?.relatedChoiceId?.let {
                    choiceToQuestion[it]
                }?.let {
                    idToQuestion[it]
                }?.let {
                    val selected = it.selected.id
                    // Picks the condition tied to the parent's current answer. For example, if the
                    // parent answered choice B, the attribute whose relatedChoiceId is B supplies
                    // the text.
                    val attribute = question.attributes.firstOrNull { attribute ->
                        attribute.name == "condition" && attribute.relatedChoiceId == selected
                    }

                    if (attribute != null) {
                        question.copy(
                            value = attribute.value,
                            isEditable = true
                        )
                    } else {
                        // No condition matches the parent's answer, so the text becomes
                        // non-editable and its selection is cleared.
                        question.copy(
                            isEditable = false,
                            selected = SurveyChoice()
                        )
                    }
                } ?: question
            }

            else -> question
        }
    }
}

/**
 * Suggested attachments are dropped in every case. ATTACHMENT adds an ADD tile at the end, and
 * UPLOAD_FILE puts an UPLOAD tile first.
 */
fun List<DisputeSurveyAttachment>.withAttachmentPlaceholder(
    fieldType: DisputeSurveyFieldType,
): List<DisputeSurveyAttachment> {
    val withoutSuggestion = withoutSuggestedAttachments()

    return when (fieldType) {
        DisputeSurveyFieldType.ATTACHMENT -> {
            withoutSuggestion + DisputeSurveyAttachment(attachmentLabel = SurveyAttachmentLabel.ADD)
        }

        DisputeSurveyFieldType.UPLOAD_FILE -> {
            listOf(DisputeSurveyAttachment(attachmentLabel = SurveyAttachmentLabel.UPLOAD)) + withoutSuggestion
        }

        else -> {
            withoutSuggestion
        }
    }
}

/**
 * Each Button subtype calls its own copy, so the result keeps the receiver's concrete type.
 */
fun TalbeNiaState.Content.Button.withEnabled(enabled: Boolean) = when (this) {
    is TalbeNiaState.Content.Button.Main -> copy(isEnabled = enabled)
    is TalbeNiaState.Content.Button.YesNo -> copy(isEnabled = enabled)
}

fun List<DisputeSurveyAttachment>.withoutSuggestedAttachments() =
    filterNot { it.state == SurveyAttachmentState.SUGGEST }
