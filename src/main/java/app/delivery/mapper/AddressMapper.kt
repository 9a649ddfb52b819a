/*
 * Converts a Dadata.Address suggestion into the form's FormAddressEntity by copying it field by
 * field. Several fields are renamed on the way: area becomes district, flat becomes apartment,
 * kladrId becomes kladrCode and postalCode becomes zip.
 */
package app.delivery.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.alledex.domain.entity.FormAddressEntity

class AddressMapper : CoreMapper<Any, FormAddressEntity> {
    override fun map(from: Any): FormAddressEntity {
        // The unchecked cast means any input other than Dadata.Address throws ClassCastException.
        val dto = from as Dadata.Address
        // A null value becomes an empty string, so unparsedAddress is never null. Every other
        // field is passed through as is, nulls included.
        return FormAddressEntity(
            unparsedAddress = dto.value ?: "",
            fiasId = dto.fiasId,
            fiasCode = dto.fiasCode,
            kladrCode = dto.kladrId,
            geoLatitude = dto.geoLat,
            geoLongitude = dto.geoLon,
            zip = dto.postalCode,
            countryCode = dto.countryIsoCode,
            countryName = dto.country,
            region = dto.region,
            regionType = dto.regionType,
            district = dto.area,
            districtType = dto.areaType,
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
            apartment = dto.flat,
            apartmentType = dto.flatType
        )
    }
}
