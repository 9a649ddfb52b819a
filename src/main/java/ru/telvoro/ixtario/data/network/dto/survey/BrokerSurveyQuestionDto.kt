/*
 * Models one survey question decoded from JSON by kotlinx.serialization: an id, a kind, the text,
 * and kind-specific extras held in the nested types; keys the JSON omits take the constructor
 * defaults.
 */
package ru.telvoro.ixtario.data.network.dto.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two keys are renamed: "answers" fills selectOptions and "value" fills confirmValue. A missing
 * "required" gives true, a missing "guided" gives false.
 */
@Serializable
data class BrokerSurveyQuestionDto(
    @SerialName("questionId")
    val questionId: Int,
    @SerialName("type")
    val type: Type,
    @SerialName("text")
    val text: String,
    @SerialName("answers")
    val selectOptions: List<SelectOption> = emptyList(),
    @SerialName("value")
    val confirmValue: String? = null,
    @SerialName("listOptions")
    val listOptions: List<ListOption> = emptyList(),
    @SerialName("links")
    val links: List<Link> = emptyList(),
    @SerialName("guided")
    val guided: Boolean = false,
    @SerialName("required")
    val required: Boolean = true,
) {

    /**
     * Constants match the lowercase "type" strings, so "int" decodes to INT.
     */
    @Serializable
    enum class Type {
        @SerialName("multiselect")
        MULTISELECT,

        @SerialName("select")
        SELECT,

        @SerialName("confirmation")
        CONFIRMATION,

        @SerialName("int")
        INT,

        @SerialName("text")
        TEXT,

        @SerialName("list")
        LIST,

        @SerialName("link")
        LINK,
    }

    @Serializable
    data class SelectOption(
        @SerialName("id")
        val id: Int,
        @SerialName("answer")
        val answer: String,
    )

    /**
     * A list entry keyed by a string code, unlike SelectOption's numeric id.
     */
    @Serializable
    data class ListOption(
        @SerialName("code")
        val code: String,
        @SerialName("name")
        val name: String,
    )

    @Serializable
    data class Link(
        @SerialName("name")
        val name: String,
        @SerialName("url")
        val url: String,
    )
}
