/*
 * Builds a DeliveryDocumentsEntity that holds only courier details from a DeliveryDto, turning the
 * DTO's interval into the time window. map casts Any to DeliveryDto and delegates to the static
 * toEntity.
 */
package valvorio

import ru.telvoro.brarivia.data.network.dto.DeliveryDto
import ru.telvoro.brarivia.domain.entity.DeliveryDocumentsEntity
import ru.telvoro.core.mapper.CoreMapper

class DeliveryMapper : CoreMapper<Any, DeliveryDocumentsEntity> {

    companion object {
        @JvmStatic
        fun toEntity(from: DeliveryDto): DeliveryDocumentsEntity {

            // from is non-null, so let always runs and the result always has a courier entity.
            // userComment is not passed here.
            val courierDeliveryEntity = from.let {
                DeliveryDocumentsEntity.CourierDeliveryEntity(
                    address = it.address,
                    deliveryDate = it.deliveryDate,
                    timeWindow = DeliveryDocumentsEntity.TimeWindowEntity(
                        id = it.interval.id,
                        name = it.interval.name,
                    ),
                    rescheduleUrl = it.rescheduleUrl,
                )
            }

            // pickupPointDelivery and documents are not passed, so they take the constructor's
            // defaults.
            return DeliveryDocumentsEntity(
                applicationId = "",
                courierDelivery = courierDeliveryEntity,
            )
        }
    }

    override fun map(from: Any): DeliveryDocumentsEntity =
        toEntity(from as DeliveryDto)
}
