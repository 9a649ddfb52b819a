/*
 * Holds one survey question field for Compose, pairing its definition (type, subtype, position,
 * choices, attributes) with answer state: selection, validation, attachments and visibility.
 */
package ru.telvoro.talbenia.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldSubType
import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldType

@Immutable
data class SurveyQuestionField(
    val id: Int,
    val name: String,
    val title: String,
    val comment: String? = null,
    val type: DisputeSurveyFieldType,
    val subType: DisputeSurveyFieldSubType,
    val required: Boolean,
    val position: Int,
    val choices: List<SurveyChoice>,
    val attributes: List<SurveyFieldAttribute> = emptyList(),
    val selected: SurveyChoice = SurveyChoice(),
    val validation: ValidationState = ValidationState.NOT_VALIDATED,
    val attachments: List<DisputeSurveyAttachment> = emptyList(),
    val submitOnSelect: Boolean = false,
    val isVisible: Boolean = true,
)
