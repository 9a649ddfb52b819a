/*
 * Converts each Dadata address into an AddressEntity holding its unrestricted value, latitude and
 * longitude, keeping list order and length; an empty input yields an empty list.
 */
package addressmapping

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.carddelivery.common.domain.model.AddressEntity
import ru.telvoro.core.mapper.CoreMapper

class AddressMapper : CoreMapper<List<Dadata.Address>, List<AddressEntity>> {

    override fun map(from: List<Dadata.Address>): List<AddressEntity> {
        return from.map { address ->
            AddressEntity(
                address.unrestrictedValue,
                address.geoLat,
                address.geoLon,
            )
        }
    }
}
