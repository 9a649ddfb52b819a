package ru.telvoro.synonia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One address suggestion (from DaData), passed to the intervals screen in its arguments.
 *
 * addressBeforeStreet is the region, area, city and settlement line; addressSecondPart is the
 * street line with the house. Every other field is the suggestion's own part, empty when missing.
 * flatLabel is the short flat label shown with a typed flat number, empty until one is typed.
 */
@Parcelize
data class AddressSuggestionEntity(
    val addressBeforeStreet: String,
    val addressSecondPart: String,
    val value: String,
    val house: String,
    val houseType: String,
    val streetKladrId: String,
    val streetWithType: String,
    val streetType: String,
    val streetName: String,
    val block: String,
    val flat: String,
    val flatType: String,
    val blockType: String,
    val kladrId: String,
    val fiasId: String,
    val fiasCode: String,
    val geoLat: String,
    val geoLon: String,
    val country: String,
    val countryIsoCode: String,
    val postalCode: String,
    val regionKladrId: String,
    val region: String,
    val regionWithType: String,
    val regionType: String,
    val regionTypeFull: String,
    val areaName: String,
    val areaWithType: String,
    val areaType: String,
    val cityKladrId: String,
    val cityWithType: String,
    val cityType: String,
    val cityTypeFull: String,
    val cityName: String,
    val settlementWithType: String,
    val settlementTypeFull: String,
    val settlementType: String,
    val settlementName: String,
    val flatLabel: String = "",
) : Parcelable
