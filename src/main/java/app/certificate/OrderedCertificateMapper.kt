/*
 * Turns an ordered certificate entity into its display model, and map only delegates to the
 * private builder. The builder chooses an icon, then a headline from the status ordinal combined
 * with the duration or the update date. It then builds a detail line from the duration and copies
 * the remaining entity fields. All texts are loaded from the ResourceManager.
 */
package app.certificate

import app.capture.toLocalDate
import app.logging.DomainMapper
import certificate.CertificateOrderedModel
import certificate2.CertificateStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

/**
 * Маппер заказа для отображения
 */
class OrderedCertificateMapper(
    private val typeToIconMapper: DomainMapper,
    private val resource: ResourceManager
) : CoreMapper<OrderedCertificateEntity, CertificateOrderedModel> {
    override fun map(from: OrderedCertificateEntity): CertificateOrderedModel {
        return toOrderDisplayModel(from)
    }

    private fun toOrderDisplayModel(
        orderedCertificate: OrderedCertificateEntity
    ): CertificateOrderedModel = with(orderedCertificate) {
        // Only the ACCOUNT type with certId 1 gets the money-bag icon; every other case uses the
        // type's icon from DomainMapper.
        val icon = if (type == CertificateTypeEnum.ACCOUNT
            && certId == 1
        ) {
            ViennaIconIds.vienna_icon_money_bag_rouble
        } else {
            DomainMapper.getCertificateIcon(type)
        }

        // Заголовок выбирается по порядковому номеру статуса заказа
        val title = when (status.ordinal) {
            // Ordinals 1 and 2 show a send-soon text when duration is empty, otherwise the
            // duration inserted into brarivia_in, e.g. "3 days".
            1, 2 -> if (duration.isEmpty()) {
                resource.getString(CertificateStringIds.brarivia_send_soon)
            } else {
                resource.getFormattedString(CertificateStringIds.brarivia_in, duration)
            }
            // Ordinal 3 compares the update date with today's local date; an earlier date is
            // formatted as day and full month name in the default locale.
            3 -> if (updated.toLocalDate().isEqual(LocalDate.now())) {
                resource.getString(CertificateStringIds.brarivia_issued_today)
            } else {
                resource.getFormattedString(
                    CertificateStringIds.brarivia_order_description,
                    SimpleDateFormat("dd MMMM", Locale.getDefault()).format(updated)
                )
            }
            // Ordinals 4 and 0 share the unable-to-make text; any other ordinal throws
            // NoWhenBranchMatchedException, so adding a status constant needs a branch here.
            4, 0 -> resource.getString(CertificateStringIds.brarivia_unable_to_make)
            else -> throw NoWhenBranchMatchedException()
        }
        val description = if (duration.isEmpty()) {
            resource.getString(CertificateStringIds.brarivia_in_progress_duration_detail)
        } else {
            resource.getFormattedString(CertificateStringIds.brarivia_it_will, duration)
        }

        // The duration field receives the computed headline, not the raw duration string, and
        // createDate is the update time.
        CertificateOrderedModel(
            id = id,
            name = name,
            isRead = isRead,
            duration = title,
            durationDetail = description,
            durationDetailDescription = resource.getString(CertificateStringIds.brarivia_will_send_push),
            createDate = updated,
            category = categoryEntity.name,
            status = status,
            declineReason = declineReason,
            attachFile = attachFile,
            iconId = icon,
        )
    }
}
