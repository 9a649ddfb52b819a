/*
 * Holds the presentation data for one appeal's details as immutable value types, nesting header,
 * subject, message, information and recommendation models and reusing domain entity types for
 * status and information type.
 */
package ru.telvoro.appeals.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.appeals.domain.entity.AppealDetailsEntity
import ru.telvoro.appeals.domain.entity.AppealStatusTypeEntity

@Immutable
data class AppealDetailsModel(
    val header: HeaderModel,
    val status: AppealStatusTypeEntity,
    val subject: SubjectModel,
    val message: MessageModel,
    val information: List<InformationModel> = emptyList(),
    val recommendations: List<RecommendationModel> = emptyList(),
    val isFeedbackAvailable: Boolean,
    val number: String,
) {
    /**
     * The getter annotation lets lint check that photoResId holds a drawable resource id.
     */
    @Immutable
    data class HeaderModel(
        val title: String,
        @get:DrawableRes val photoResId: Int,
    )

    @Immutable
    data class SubjectModel(
        val description: String,
        val title: String,
    )

    @Immutable
    data class MessageModel(
        val sentDate: String,
        val text: String,
    )

    /**
     * Only icon, title and type are required; description, details and deeplink default to null
     * when omitted.
     */
    @Immutable
    data class InformationModel(
        @get:DrawableRes val iconRes: Int,
        val title: String,
        val type: AppealDetailsEntity.MessageTypeEntity,
        val description: String? = null,
        val details: AppealInfoDetailsModel? = null,
        val deeplink: String? = null,
    )

    @Immutable
    data class RecommendationModel(
        val name: String,
        val visibleName: String,
        val url: String,
    )
}
