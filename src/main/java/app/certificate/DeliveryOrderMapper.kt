/*
 * Builds the display card for a delivery order. The title comes from the first document or a
 * default delivery string. The subtitle comes from the courier delivery details or a pickup-point
 * string. The icon and status are fixed, and the source entity is wrapped in DeliveryValue so the
 * card keeps it.
 */
package app.certificate

import app.events3.DeliveryValue
import app.events3.OrderToDisplay
import certificate2.CertificateStringIds
import delivery.formatDeliveryDate
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.certificate.CertificateStatusEnum
import ru.telvoro.brarivia.domain.entity.DeliveryDocumentsEntity
import ru.telvoro.brarivia.presentation.mapper.OrderedListToOrderToDisplayMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Маппер заказа для отображения
 */
class DeliveryOrderMapper(
    private val resourceManager: ResourceManager
) : OrderedListToOrderToDisplayMapper {
    override fun toDeliveryDisplayModel(
        deliveryOrdered: DeliveryDocumentsEntity
    ): OrderToDisplay = with(deliveryOrdered) {
        val delivery = courierDelivery
        val documents = documents

        // A null document list and an empty one both fall back to the generic delivery title;
        // otherwise only the first document's type name is shown.
        val title = if (documents.isNullOrEmpty()) {
            resourceManager.getString(CertificateStringIds.brarivia_delivery_title)
        } else {
            documents.first().documentTypeId.name
        }
        val description =
            if (delivery != null) {
                resourceManager.getFormattedString(
                    CertificateStringIds.brarivia_delivery_subtitle,
                    delivery.deliveryDate.formatDeliveryDate(resourceManager),
                    delivery.timeWindow.name
                )
            } else {
                // Without a courier delivery, the pickup-point subtitle is used, which needs no
                // date or window.
                resourceManager.getString(CertificateStringIds.brarivia_pickup_point_delivery_subtitle)
            }

        // Status is always IN_PROGRESS, buttons disabled and the card marked read, whatever the
        // entity holds.
        OrderToDisplay(
            title = title,
            subtitle = description,
            iconId = ViennaIconIds.vienna_icon_autotransport_side,
            status = CertificateStatusEnum.IN_PROGRESS,
            isAllBtnEnabled = false,
            isRead = true,
            orderValue = DeliveryValue(deliveryOrdered)
        )
    }

}
