/*
 * Converts an address suggestion DTO into the business Dadata.Address model by copying fields one
 * to one, with no renaming or conversion of values.
 */
package app.dadata.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dadata.data.network.dto.AddressSuggestion

/**
 * Holds no state, so one instance can be reused for any number of suggestions.
 */
class AddressSuggestionMapper : CoreMapper<AddressSuggestion, Dadata.Address> {
    /**
     * The top-level value and unrestrictedValue are read straight from the suggestion, while every
     * other field goes through the nullable data object. When data is null, the result still
     * carries the two strings but every detail field is null.
     */
    override fun map(from: AddressSuggestion): Dadata.Address {
        // Arguments are passed by name, so their order here does not need to follow the
        // constructor. Each detail field, including the geoLat and geoLon coordinates, keeps its
        // source value with no parsing or formatting.
        return Dadata.Address(
            value = from.value,
            unrestrictedValue = from.unrestrictedValue,
            house = from.data?.house,
            houseType = from.data?.houseType,
            houseKladrId = from.data?.houseKladrId,
            houseFiasId = from.data?.houseFiasId,
            streetKladrId = from.data?.streetKladrId,
            streetFiasId = from.data?.streetFiasId,
            streetWithType = from.data?.streetWithType,
            streetType = from.data?.streetType,
            street = from.data?.street,
            block = from.data?.block,
            flat = from.data?.flat,
            flatType = from.data?.flatType,
            blockType = from.data?.blockType,
            kladrId = from.data?.kladrId,
            fiasId = from.data?.fiasId,
            fiasCode = from.data?.fiasCode,
            fiasLevel = from.data?.fiasLevel,
            fiasActualityState = from.data?.fiasActualityState,
            okato = from.data?.okato,
            oktmo = from.data?.oktmo,
            country = from.data?.country,
            countryIsoCode = from.data?.countryIsoCode,
            postalCode = from.data?.postalCode,
            regionKladrId = from.data?.regionKladrId,
            region = from.data?.region,
            regionWithType = from.data?.regionWithType,
            regionType = from.data?.regionType,
            regionTypeFull = from.data?.regionTypeFull,
            regionFiasId = from.data?.regionFiasId,
            areaKladrId = from.data?.areaKladrId,
            area = from.data?.area,
            areaWithType = from.data?.areaWithType,
            areaType = from.data?.areaType,
            areaFiasId = from.data?.areaFiasId,
            cityDistrictKladrId = from.data?.cityDistrictKladrId,
            cityDistrict = from.data?.cityDistrict,
            cityKladrId = from.data?.cityKladrId,
            cityFiasId = from.data?.cityFiasId,
            cityWithType = from.data?.cityWithType,
            cityType = from.data?.cityType,
            cityTypeFull = from.data?.cityTypeFull,
            city = from.data?.city,
            settlementKladrId = from.data?.settlementKladrId,
            settlementFiasId = from.data?.settlementFiasId,
            settlementWithType = from.data?.settlementWithType,
            settlementType = from.data?.settlementType,
            settlementTypeFull = from.data?.settlementTypeFull,
            settlement = from.data?.settlement,
            geoLat = from.data?.geoLat,
            geoLon = from.data?.geoLon,
            stead = from.data?.stead,
            steadType = from.data?.steadType
        )
    }
}
