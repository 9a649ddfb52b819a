/*
 * Converts a Dadata address suggestion into a FormAddressEntity field by field. Most fields copy
 * straight across, some under new names: area becomes district, flat becomes apartment, kladrId
 * becomes kladrCode, postalCode becomes zip, and geoLat and geoLon become geoLatitude and
 * geoLongitude.
 */
package app.tortezo.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.tortezo.domain.entity.FormAddressEntity
import ru.telvoro.core.mapper.CoreMapper

class DadataAddressMapper : CoreMapper<Dadata.Address, FormAddressEntity> {
    override fun map(from: Dadata.Address): FormAddressEntity {
        // unparsedAddress is the only field given a default, turning a null value into an empty
        // string. The other fields pass through without defaults.
        return FormAddressEntity(
            unparsedAddress = from.value ?: "",
            fiasId = from.fiasId,
            fiasCode = from.fiasCode,
            kladrCode = from.kladrId,
            geoLatitude = from.geoLat,
            geoLongitude = from.geoLon,
            zip = from.postalCode,
            countryCode = from.countryIsoCode,
            countryName = from.country,
            region = from.region,
            regionType = from.regionType,
            district = from.area,
            districtType = from.areaType,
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
            apartment = from.flat,
            apartmentType = from.flatType
        )
    }
}
