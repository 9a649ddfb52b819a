package app.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.lansaria.domain.entity.FormAddressEntity

internal class FormAddressMapper() : CoreMapper<Any?, FormAddressEntity> {

    override fun map(from: Any?): FormAddressEntity {
        // Throws for null or any input that is not a Dadata.Address.
        val address = from as Dadata.Address
        // A missing value gives an empty rawAddress. House falls back to stead, and its type falls
        // back to steadType only when stead is set, e.g. house null, stead "5" gives house "5"
        // with steadType.
        return FormAddressEntity(
            rawAddress = address.value ?: "",
            fiasId = address.fiasId,
            fiasCode = address.fiasCode,
            kladrId = address.kladrId,
            geoLat = address.geoLat,
            geoLon = address.geoLon,
            index = address.postalCode,
            codeCountry = address.countryIsoCode,
            country = address.country,
            region = address.region,
            regionType = address.regionType,
            area = address.area,
            fullAreaType = address.areaType,
            city = address.city,
            fullCityType = address.cityType,
            settlement = address.settlement,
            fullSettlementType = address.settlementType,
            street = address.street,
            shortTypeStreet = address.streetType,
            house = address.house ?: address.stead,
            fullTypeHouse = address.houseType ?: if (address.stead != null) address.steadType else null,
            building = address.block,
            fullTypeBlock = address.blockType,
            flat = address.flat,
            fullTypeFlat = address.flatType,
        )
    }
}
