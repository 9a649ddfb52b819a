package app.certificate.mapper2

import ru.telvoro.brarivia.domain.entity.CertificateNotificationEventEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.taltanix.domain.entity.NotificationEventEntity

/**
 * Maps a push event to a certificate event by copying the title, the message and
 * the deep link unchanged.
 */
internal class NotificationToCertificateMapper : CoreMapper<NotificationEventEntity, CertificateNotificationEventEntity> {

    override fun map(from: NotificationEventEntity): CertificateNotificationEventEntity {
        return CertificateNotificationEventEntity(
            title = from.title,
            message = from.message,
            deepLink = from.deepLink
        )
    }
}
