package ru.telvoro.talbenia.domain.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.telvoro.talbenia.domain.entity.serializer.DisputeSurveyDetailsEntitySerializer

/**
 * Сущность анкеты для открытия диспута
 * @param surveyId идентификатор анкеты
 * @param transition описание полей анкеты
 * @param screen информация об анкете
 */
@Serializable
data class DisputeSurveyInfoEntity(
    val surveyId: Long = 0,
    val transition: DisputeSurveyQuestionTransition? = null,
    val source: DisputeSurveySource = DisputeSurveySource.UNKNOWN,
    val screen: DisputeSurveyScreenEntity? = null

) {
    /**
     * Сущность описания полей анкеты
     * @param transitionId идентификатор переходов
     * @param questionId идентификатор вопроса
     * @param question текст вопроса
     * @param description подсказка под вопросом
     * @param information информация BottomSheet о полях анкеты
     * @param buttonName название кнопки
     * @param fields сами поля анкетеы
     * @param details дополнительная информация о вопросе для пользователя
     * @param isOperationVisible нужно ли показывать фрагмент операции
     */
    @Serializable
    data class DisputeSurveyQuestionTransition(
        val transitionId: Int,
        val questionId: Int,
        val question: String,
        val description: String = "",
        val information: String? = null,
        val buttonName: String? = null,
        val fields: List<DisputeSurveyQuestionField>,
        val details: List<@Serializable(with = DisputeSurveyDetailsEntitySerializer::class) DisputeSurveyDetailsEntity> = emptyList(),
        val isOperationVisible: Boolean,
        val logo: DisputeSurveyLogoEntity? = null
    )

    /**
     * Сущность полей анкеты
     * @param id идентификатор полей
     * @param name имя поля анкеты
     * @param title - название поля
     * @param type - тип поля анкеты из списка [DisputeSurveyFieldType]
     * @param subType - дополнительный подтип поля анкеты
     * @param additionalAttributes дополнительные атрибуты поля анкеты
     * @param required признак обязательности заполнения поля
     * @param position позиция поля в анкете
     * @param choices варианты вопросов
     * @param answer ответ на поле
     * @param details дополнительная информация о поле для пользователя
     */
    @Serializable
    data class DisputeSurveyQuestionField(
        val id: Int,
        val name: String,
        val title: String = "",
        val type: DisputeSurveyFieldType = DisputeSurveyFieldType.NONE,
        val subType: DisputeSurveyFieldSubType = DisputeSurveyFieldSubType.NONE,
        val required: Boolean,
        val position: Int,
        val choices: List<DisputeSurveyQuestionChoice> = emptyList(),
        val additionalAttributes: List<DisputeSurveyFieldAttribute> = emptyList(),
        val answer: JsonElement? = null,
        val details: List<@Serializable(with = DisputeSurveyDetailsEntitySerializer::class) DisputeSurveyDetailsEntity> = emptyList()
    )

    /**
     * Сущность вариантов вопроса
     * @param id идентификатор значения
     * @param value значение варианта вопроса
     * @param logo иконка
     * @param details дополнительная информация о варианте вопроса для пользователя
     */
    @Serializable
    data class DisputeSurveyQuestionChoice(
        val id: Int,
        val value: String,
        val logo: String? = null,
        val details: List<@Serializable(with = DisputeSurveyDetailsEntitySerializer::class) DisputeSurveyDetailsEntity> = emptyList()
    )

    /**
     * Reference to an attachment by its uuid and name. Neither field has a default, so the decoder
     * rejects a JSON object that lacks either key instead of filling in an empty value.
     */
    @Serializable
    data class DisputeAnswerExistingAttachment(
        val uuid: String,
        val name: String
    )

    /**
     * Extra name/value attribute of a field, listed in
     * DisputeSurveyQuestionField.additionalAttributes, which is empty when the key is absent. Name
     * and value are required, so an attribute missing either one fails to decode along with the
     * whole enclosing field. RelatedChoiceId and description become null when absent, so the
     * attribute can be read without them. RelatedChoiceId is an Int, the same type as
     * DisputeSurveyQuestionChoice.id.
     */
    @Serializable
    data class DisputeSurveyFieldAttribute(
        val name: String,
        val value: String,
        val relatedChoiceId: Int? = null,
        val description: String? = null
    )
}
