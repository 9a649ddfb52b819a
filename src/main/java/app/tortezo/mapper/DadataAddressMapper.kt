package app.tortezo.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.tortezo.domain.entity.FormAddressEntity
import ru.telvoro.core.mapper.CoreMapper

/**
 * Maps an address suggestion to the card reissue form's address entity.
 */
class DadataAddressMapper : CoreMapper<Dadata.Address, FormAddressEntity> {
    override fun map(from: Dadata.Address): FormAddressEntity {
        // Fields are copied one to one. Only a null value becomes an empty fullAddress; other
        // nulls pass through unchanged.
        return FormAddressEntity(
            fullAddress = from.value ?: "",
            fiasId = from.fiasId,
            fiasCode = from.fiasCode,
            kladrId = from.kladrId,
            geoLat = from.geoLat,
            geoLon = from.geoLon,
            postalCode = from.postalCode,
            countryIsoCode = from.countryIsoCode,
            country = from.country,
            region = from.region,
            regionType = from.regionType,
            area = from.area,
            areaType = from.areaType,
            city = from.city,
            cityType = from.cityType,
            settlement = from.settlement,
            settlementType = from.settlementType,
            street = from.street,
            streetType = from.streetType,
            house = from.house,
            houseType = from.houseType,
            block = from.block,
            blockType = from.blockType,
            flat = from.flat,
            flatType = from.flatType
        )
    }
}
