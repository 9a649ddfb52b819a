/*
 * Converts one appeal-details entity into the screen model in a single call to map, with no state
 * kept between calls. It builds a header image from the status code, a subject line, a message
 * title carrying a localized send date, one information item per client message, and
 * recommendation links, and it decides whether to show the feedback button. All text comes from
 * the injected ResourceManager. Both timestamps are parsed as ISO offset date-times and moved into
 * the device's default zone. Parse failures never escape: the send date falls back to a dateless
 * string, and the feedback check falls back to false.
 */
package app.appeals.mapper

import appealsresources.AppealImages
import appealsresources.AppealStrings
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.telvoro.appeals.domain.entity.AppealDetailsEntity
import ru.telvoro.appeals.domain.entity.AppealDetailsEntity.MessageTypeEntity
import ru.telvoro.appeals.domain.entity.AppealStatusTypeEntity
import ru.telvoro.appeals.presentation.model.AppealDetailsModel
import ru.telvoro.appeals.presentation.model.AppealDetailsModel.HeaderModel
import ru.telvoro.appeals.presentation.model.AppealDetailsModel.InformationModel
import ru.telvoro.appeals.presentation.model.AppealDetailsModel.MessageModel
import ru.telvoro.appeals.presentation.model.AppealDetailsModel.RecommendationModel
import ru.telvoro.appeals.presentation.model.AppealDetailsModel.SubjectModel
import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import app.resources8.ViennaIconIds

public class AppealDetailsMapper(
    val resourceManager: ResourceManager
) : CoreMapper<AppealDetailsEntity, AppealDetailsModel> {

    override fun map(from: AppealDetailsEntity): AppealDetailsModel = with(from) {
        val headerModel = HeaderModel(
            title = status.name,
            image = when (status.code) {
                AppealStatusTypeEntity.IN_PROGRESS -> AppealImages.appeals_in_progress_status_img
                AppealStatusTypeEntity.READY -> AppealImages.appeals_ready_status_img
                AppealStatusTypeEntity.CLOSED -> AppealImages.appeals_closed_status_img
            },
        )

        val statusCode = status.code

        val subjectModel = SubjectModel(
            number = resourceManager.getFormattedString(
                AppealStrings.appeals_subject_subtitle,
                number
            ),
            name = subject.name
        )

        // Copying the value into a local lets the null check smart-cast it to non-null before it
        // reaches parse.
        val sentDate = message.sentDate
        val messageModel = MessageModel(
            title = if (sentDate != null) {
                // A timestamp without an offset, or one that is malformed, makes parse throw; the
                // catch below then uses the dateless title instead.
                try {
                    resourceManager.getFormattedString(
                        AppealStrings.appeals_message_sent_date,
                        ZonedDateTime.parse(sentDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                            .withZoneSameInstant(ZoneId.systemDefault())
                            .format(
                                if (Locale.getDefault().language == "ru") {
                                    DateTimeFormatter.ofPattern("d MMMM yyyy")
                                } else {
                                    DateTimeFormatter.ofPattern("MMMM d, yyyy")
                                }
                            )
                    )
                } catch (e: Exception) {
                    // This catch also covers any exception thrown by getFormattedString itself,
                    // not only parse errors.
                    resourceManager.getString(AppealStrings.appeals_message_sent_date_without_date)
                }
            } else {
                resourceManager.getString(AppealStrings.appeals_message_sent_date_without_date)
            },
            text = message.text,
        )

        // Produces one InformationModel per client message and keeps their order; an empty list
        // gives an empty list.
        val messageForClientModels = messagesForClient.map { messageForClient ->
            InformationModel(
                icon = when (messageForClient.type) {
                    MessageTypeEntity.DEADLINE -> ViennaIconIds.vienna_icon_calendar
                    MessageTypeEntity.POLICE -> ViennaIconIds.vienna_icon_document
                    // INFORMING and UNKNOWN share the card-heart icon.
                    MessageTypeEntity.INFORMING, MessageTypeEntity.UNKNOWN -> ViennaIconIds.vienna_icon_card_heart
                },
                text = messageForClient.text,
                type = messageForClient.type,
                details = messageForClient.details?.description,
                infoDetailsModel = messageForClient.details?.run {
                    // This is built only when details is non-null; otherwise both details and
                    // infoDetailsModel stay null.
                    AppealInfoDetailsModel(
                        title = this.title,
                        items = this.messages.map { item ->
                            AppealInfoDetailsModel.InfoItem(
                                iconId = item.icon,
                                text = item.text
                            )
                        }
                    )
                },
                deeplink = messageForClient.deeplink
            )
        }

        val recommendations = subject.recommendations
        // Each recommendation's name is used twice: raw as the title, and inserted into a
        // formatted string as the text. Its url becomes the deeplink.
        val recommendationModels = recommendations.map { recommendation ->
            RecommendationModel(
                text = resourceManager.getFormattedString(
                    AppealStrings.appeals_details_appeal_recommendation_name,
                    recommendation.name
                ),
                deeplink = recommendation.url,
                title = recommendation.name
            )
        }

        AppealDetailsModel(
            header = headerModel,
            status = statusCode,
            subject = subjectModel,
            message = messageModel,
            messagesForClient = messageForClientModels,
            recommendations = recommendationModels,
            isNeedToShowFeedbackButton = if (status.code == AppealStatusTypeEntity.CLOSED) {
                // The button shows only for closed appeals. A closed unread appeal always shows
                // it. A closed read appeal shows it for feedbackButtonDisplayPeriod days after
                // readByClientUpdatedAt: with a 3-day period, an appeal read 2 days ago shows it
                // and one read 4 days ago does not. A null period gives false.
                if (readByClient) {
                   feedbackButtonDisplayPeriod?.let { days ->
                       val readByClientUpdatedAt = this.readByClientUpdatedAt
                       // A malformed readByClientUpdatedAt yields false instead of throwing.
                       runCatching {
                           ZonedDateTime.parse(readByClientUpdatedAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                               .withZoneSameInstant(ZoneId.systemDefault())
                               .plusDays(days.toLong()) > ZonedDateTime.now()
                       }.getOrDefault(false)

                   } ?: false
                } else {
                    true
                }
            } else false,
            number = number
        )
    }

}
