package app.delivery.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.alledex.domain.entity.FormAddressEntity

class AddressMapper : CoreMapper{
    override fun map(from: Any): Any {
        // Throws ClassCastException for anything other than a Dadata.Address.
        val dto = from as Dadata.Address
        // A null value becomes an empty string, so unrestrictedValue is never null. Every other
        // field is passed through as is, nulls included.
        return FormAddressEntity(
            unrestrictedValue = dto.value ?: "",
            fiasId = dto.fiasId,
            fiasCode = dto.fiasCode,
            kladrId = dto.kladrId,
            geoLat = dto.geoLat,
            geoLon = dto.geoLon,
            postalCode = dto.postalCode,
            countryCode = dto.countryIsoCode,
            country = dto.country,
            region = dto.region,
            regionType = dto.regionType,
            area = dto.area,
            areaType = dto.areaType,
            city = dto.city,
            cityType = dto.cityType,
            settlement = dto.settlement,
            settlementType = dto.settlementType,
            street = dto.street,
            streetType = dto.streetType,
            house = dto.house,
            houseType = dto.houseType,
            block = dto.block,
            blockType = dto.blockType,
            flat = dto.flat,
            flatType = dto.flatType
        )
    }
}
