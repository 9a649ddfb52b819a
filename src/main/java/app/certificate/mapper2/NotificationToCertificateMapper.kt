package app.certificate.mapper2

import ru.telvoro.brarivia.domain.entity.CertificateNotificationEventEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.taltanix.domain.entity.NotificationEventEntity

/**
 * Maps a push event to a certificate event by copying title to pushTitle, message to pushText, and
 * the deep link unchanged.
 */
internal class NotificationToCertificateMapper : CoreMapper<NotificationEventEntity, CertificateNotificationEventEntity> {

    override fun map(from: NotificationEventEntity): CertificateNotificationEventEntity {
        return CertificateNotificationEventEntity(
            pushTitle = from.title,
            pushText = from.message,
            deepLink = from.deepLink
        )
    }
}
