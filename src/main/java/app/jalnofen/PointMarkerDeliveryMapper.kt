/*
 * Builds a DeliveryPoint from a map marker model, passing id and partner through unchanged. Two
 * display strings come from localized format strings: one is filled with the lowercased type,
 * partner, city and address, and the other with the point name and address. map casts its argument
 * to PointMarkerModel before delegating, so any other input fails with ClassCastException.
 */
package app.jalnofen

import java.util.Locale
import app.map.resources.CardDeliveryStrings
import ru.telvoro.businessmodel.openproduct.DeliveryPoint
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class PointMarkerDeliveryMapper(private val resourceManager: ResourceManager) : CoreMapper<Any, Any> {

    fun mapToDeliveryPoint(from: PointMarkerModel): DeliveryPoint {
        return DeliveryPoint(
            from.id,
            from.partner,
            resourceManager.getString(CardDeliveryStrings.card_delivery_full_address).format(
                from.type.lowercase(Locale.getDefault()),
                from.partner,
                from.city,
                from.address
            ),
            resourceManager.getString(CardDeliveryStrings.card_delivery_name_point).format(
                from.namePoint,
                from.address
            )
        )
    }

    override fun map(from: Any): Any {
        return mapToDeliveryPoint(from as PointMarkerModel)
    }
}
