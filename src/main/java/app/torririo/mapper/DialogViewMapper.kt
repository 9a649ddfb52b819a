/*
 * Maps a domain dialog to the list-row view entity. One message chosen by a shared comparator
 * supplies the text, date, direction and signing fields, while the unread, important and
 * attachment flags are computed over all messages. An empty message list gives empty strings, zero
 * unread and no signing requirement.
 */
package app.torririo.mapper

import android.content.res.Resources
import app.capture.formatDateTime
import app.capture.isSameDay
import app.capture.isYesterday
import app.resources11.StringResources
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.telvoro.torririo.domain.entity.DialogStatusEntity
import ru.telvoro.torririo.domain.entity.DialogEntity
import ru.telvoro.torririo.domain.entity.MessageDirection
import ru.telvoro.torririo.domain.entity.MessageEntity
import ru.telvoro.torririo.domain.entity.MessageSignStatus
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.mapper.PresentationMapper

class DialogViewMapper(private val resources: Resources) : PresentationMapper {

    companion object {
        /**
         * A dialog counts as closed only when its status is one of these two.
         */
        private val closedStatuses = arrayOf(
            DialogStatusEntity.CLOSED_SUCCESSFULLY,
            DialogStatusEntity.REJECTED,
        )
        /**
         * A message with no signing deadline gets the largest possible date, so maxWithOrNull
         * ranks it above any message with a deadline. Among messages with equal deadlines,
         * thenByDescending makes the one with the earlier sentDate compare as greater.
         */
        private val lastMessageSelector =
            compareBy<MessageEntity> { msg ->
                msg.signRequiredBeforeDate ?: Date(Long.MAX_VALUE)
            }.thenByDescending { message ->
                message.sentDate
            }
    }

    fun toViewEntity(domainEntity: DialogEntity): DialogViewEntity {
        val lastMessage = domainEntity.messages.maxWithOrNull(lastMessageSelector)
        val closestExipireMessage = domainEntity.messages.maxWithOrNull(lastMessageSelector)

        // With no chosen message the default far-future date passes the after check, but the
        // status test is false, so signing is still not required.
        val signRequiredBeforeDate = closestExipireMessage?.signRequiredBeforeDate ?: Date(Long.MAX_VALUE)
        // Signing is required only while the message status is REQUIRED or HASH_CALCULATING and
        // its deadline is still later than the current time.
        val isSignRequired =
            (closestExipireMessage?.messageSignStatus == MessageSignStatus.REQUIRED || closestExipireMessage?.messageSignStatus == MessageSignStatus.HASH_CALCULATING) &&
                signRequiredBeforeDate.after(Date())

        return DialogViewEntity(
            dialogId = domainEntity.id,
            dialogSubject = domainEntity.theme,
            dialogLastMessage = lastMessage?.text ?: "",
            dialogLastMessageDate = lastMessage?.sentDate?.let {
                // Same-day messages show only hours and minutes, yesterday's show the localized
                // resource string, and older ones use the full date-time format.
                when {
                    it.isSameDay() -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(it)
                    it.isYesterday() -> resources.getString(StringResources.yesterday)
                    else -> formatDateTime(it)
                }
            } ?: "",
            dialogLastOutgoing = lastMessage?.messageDirection == MessageDirection.CLIENT_TO_BANK,
            categoryName = domainEntity.category?.name ?: "",
            unreadMessagesCount = domainEntity.messages.count { !it.readByClient },
            isImportant = domainEntity.messages.any { it.important },
            isFavorite = domainEntity.favorite,
            hasAttachments = domainEntity.messages.any { it.attachments.isNotEmpty() },
            signRequired = isSignRequired,
            signRequiredBefore = lastMessage?.signRequiredBeforeDate?.let { formatDateTime(it) } ?: "",
            hidden = domainEntity.deleted,
            closed = domainEntity.status in closedStatuses,
            closeMessage = domainEntity.closeMessage,
        )
    }
}
