package app.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.lansaria.domain.entity.FormAddressEntity

class FormAddressMapper() : CoreMapper<Any?, FormAddressEntity> {

    override fun map(from: Any?): FormAddressEntity {
        // Throws for null or any input that is not a Dadata.Address.
        val address = from as Dadata.Address
        // A missing value gives an empty unparsedAddress. House falls back to stead, and its type falls
        // back to steadType only when stead is set, e.g. house null, stead "5" gives house "5"
        // with steadType.
        return FormAddressEntity(
            unparsedAddress = address.value ?: "",
            fiasId = address.fiasId,
            fiasCode = address.fiasCode,
            kladrCode = address.kladrId,
            geoLatitude = address.geoLat,
            geoLongitude = address.geoLon,
            zip = address.postalCode,
            countryCode = address.countryIsoCode,
            countryName = address.country,
            region = address.region,
            regionType = address.regionType,
            district = address.area,
            districtType = address.areaType,
            city = address.city,
            cityType = address.cityType,
            settlement = address.settlement,
            settlementType = address.settlementType,
            street = address.street,
            streetType = address.streetType,
            house = address.house ?: address.stead,
            houseType = address.houseType ?: if (address.stead != null) address.steadType else null,
            block = address.block,
            blockType = address.blockType,
            apartment = address.flat,
            apartmentType = address.flatType,
        )
    }
}
