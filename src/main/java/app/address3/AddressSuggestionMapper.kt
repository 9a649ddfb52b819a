/*
 * Maps a Dadata address suggestion to an AddressSuggestionEntity. Two display lines are built with
 * formatAddressPart, which appends DELIMITER to each non-empty part, so the parts can be
 * concatenated and the last delimiter cut off. The remaining fields are copied across with nulls
 * turned into empty strings.
 */
package app.address3

import app.info.Utils2
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.core.mapper.CoreMapper

/**
 * Used both as the separator after each part and, through its length, as the number of trailing
 * characters dropped from each finished line.
 */
private const val DELIMITER = ", "

class AddressSuggestionMapper : CoreMapper<Dadata.Address, AddressSuggestionEntity> {
    /**
     * In the region line, toSet drops repeated parts, so a city equal to its region appears once,
     * and collapses the empty strings left by missing parts. For example, region and city both
     * "Region A" join to "Region A, ", which dropLast trims to "Region A"; with all four parts
     * missing the line stays empty.
     */
    override fun map(fromAddres: Dadata.Address): AddressSuggestionEntity = fromAddres.let { value ->
        val regionAreaCityLine = listOf(
            value.regionWithType.formatAddressPart(),
            value.areaWithType.formatAddressPart(),
            value.cityWithType.formatAddressPart(),
            value.settlementWithType.formatAddressPart()
        ).toSet().joinToString("").dropLast(DELIMITER.length)

        // Type "ул" and street "Ленина" give "ул. Ленина, ". With no street name the text ends in
        // ". ", so formatAddressPart blanks it. Without a house nothing is appended, and dropLast
        // removes the trailing delimiter.
        val streetLine = "${value.streetType.orEmpty()}. ${value.street.orEmpty()}"
            .formatAddressPart()
            .plus(
                value.house?.let { house ->
                    Utils2.joinParts(
                        partFirst = house,
                        partFirstFormatter = value.blockType.orEmpty(),
                        partSecond = value.block.orEmpty(),
                        divider = DELIMITER
                    )
                }.orEmpty()
            ).dropLast(DELIMITER.length)

        // Each nullable source field goes through orEmpty, so these entity fields get empty
        // strings rather than nulls.
        AddressSuggestionEntity(
            addressBeforeStreet = regionAreaCityLine,
            addressSecondPart = streetLine,
            value = value.value.orEmpty(),
            house = value.house.orEmpty(),
            houseType = value.houseType.orEmpty(),
            streetKladrId = value.streetKladrId.orEmpty(),
            streetWithType = value.streetWithType.orEmpty(),
            streetType = value.streetType.orEmpty(),
            streetName = value.street.orEmpty(),
            block = value.block.orEmpty(),
            flat = value.flat.orEmpty(),
            flatType = value.flatType.orEmpty(),
            blockType = value.blockType.orEmpty(),
            kladrId = value.kladrId.orEmpty(),
            fiasId = value.fiasId.orEmpty(),
            fiasCode = value.fiasCode.orEmpty(),
            geoLat = value.geoLat.orEmpty(),
            geoLon = value.geoLon.orEmpty(),
            country = value.country.orEmpty(),
            countryIsoCode = value.countryIsoCode.orEmpty(),
            postalCode = value.postalCode.orEmpty(),
            regionKladrId = value.regionKladrId.orEmpty(),
            region = value.region.orEmpty(),
            regionWithType = value.regionWithType.orEmpty(),
            regionType = value.regionType.orEmpty(),
            regionTypeFull = value.regionTypeFull.orEmpty(),
            areaName = value.area.orEmpty(),
            areaWithType = value.areaWithType.orEmpty(),
            areaType = value.areaType.orEmpty(),
            cityKladrId = value.cityKladrId.orEmpty(),
            cityWithType = value.cityWithType.orEmpty(),
            cityType = value.cityType.orEmpty(),
            cityTypeFull = value.cityTypeFull.orEmpty(),
            cityName = value.city.orEmpty(),
            settlementWithType = value.settlementWithType.orEmpty(),
            settlementTypeFull = value.settlementTypeFull.orEmpty(),
            settlementType = value.settlementType.orEmpty(),
            settlementName = value.settlement.orEmpty()
        )
    }

    companion object {
        /**
         * Null, blank, or text ending in ". " becomes an empty string; anything else gets
         * DELIMITER appended, e.g. "Region A" becomes "Region A, ".
         */
        fun String?.formatAddressPart(): String = this?.let {
            if (isBlank() || endsWith(". ")) {
                ""
            } else {
                this  + DELIMITER
            }
        }.orEmpty()
    }
}
