/*
 * Converts a DeliveryItemDto into a DeliveryDocumentsEntity. The static toEntity does the
 * conversion, and map casts its Any input and delegates to it, so input of any other type throws
 * ClassCastException.
 */
package valvorio

import ru.telvoro.brarivia.data.network.dto.DeliveryItemDto
import ru.telvoro.brarivia.domain.entity.DeliveryDocumentsEntity
import ru.telvoro.core.mapper.CoreMapper

class DeliveryDocumentsMapper : CoreMapper<Any, DeliveryDocumentsEntity> {

    companion object {
        @JvmStatic
        fun toEntity(from: DeliveryItemDto): DeliveryDocumentsEntity {
            // A null courierDelivery in the DTO yields a null courier entity. Otherwise its time
            // window is rebuilt field by field as a TimeWindowEntity.
            val courierDeliveryEntity = from.courierDelivery?.let {
                DeliveryDocumentsEntity.CourierDeliveryEntity(
                    address = it.address,
                    deliveryDate = it.deliveryDate,
                    timeWindow = DeliveryDocumentsEntity.TimeWindowEntity(
                        id = it.timeWindow.id,
                        name = it.timeWindow.name
                    ),
                    rescheduleUrl = it.rescheduleUrl,
                    userComment = it.userComment
                )
            }

            // Same null handling as the courier block: no pickup point in the DTO gives null in
            // the entity.
            val pickupPointDeliveryEntity = from.pickupPointDelivery?.let {
                DeliveryDocumentsEntity.PickupPointDeliveryEntity(
                    partnerId = it.partnerId,
                    address = it.address
                )
            }

            // Maps each document one to one and keeps their order, so an empty documents list
            // gives an empty list. The nested document type id is copied into its own entity.
            val documentsEntity = from.documents.map {
                DeliveryDocumentsEntity.DeliveryDocumentEntity(
                    generationRequestId = it.generationRequestId,
                    documentTypeId = DeliveryDocumentsEntity.DocumentTypeIdEntity(
                        categoryId = it.documentTypeId.categoryId,
                        typeId = it.documentTypeId.typeId,
                        name = it.documentTypeId.name
                    ),
                    quantity = it.quantity
                )
            }

            return DeliveryDocumentsEntity(
                applicationId = from.applicationId,
                courierDelivery = courierDeliveryEntity,
                pickupPointDelivery = pickupPointDeliveryEntity,
                documents = documentsEntity,
            )
        }
    }

    override fun map(from: Any): DeliveryDocumentsEntity =
        toEntity(from as DeliveryItemDto)
}
