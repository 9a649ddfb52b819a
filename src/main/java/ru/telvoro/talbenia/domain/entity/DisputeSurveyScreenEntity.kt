/*
 * Holds a serializable dispute survey screen: a required title with an optional subtitle, button,
 * logo and messages.
 */
package ru.telvoro.talbenia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DisputeSurveyScreenEntity(
    val title: String,
    val subtitle: String? = null,
    val button: ButtonEntity? = null,
    val logo: DisputeSurveyLogoEntity? = null,
    val messages: List<ScreenMessageEntity>? = null
) {
    @Serializable
    data class ButtonEntity(
        val name: String,
        val deeplink: String,
        val style: ButtonStyleEntity = ButtonStyleEntity.PRIMARY
    ) {
        /**
         * Constants are matched by their names when serialized.
         */
        enum class ButtonStyleEntity {
            PRIMARY,
            SECONDARY
        }
    }

    /**
     * Every field defaults to null, so an empty message object decodes with all fields null.
     */
    @Serializable
    data class ScreenMessageEntity(
        val logo: DisputeSurveyLogoEntity? = null,
        val title: String? = null,
        val text: String? = null,
        val deeplink: String? = null
    )
}
