/*
 * Holds one address suggestion parsed from JSON by Gson: a pair of display strings plus a nested
 * object with the address broken into parts, codes and coordinates. Each property maps to a JSON
 * key, either by its @SerializedName or, where there is none, by the property's own name. Every
 * property is a nullable String? (or Data?) defaulting to null, so a missing key or a JSON null
 * leaves it null and callers must handle null on every read.
 */
package ru.telvoro.dadata.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use, so keys absent from the JSON keep their null defaults. As a plain class, not
 * a data class, two instances with equal content are still unequal under equals, while nested Data
 * values compare by content.
 */
class AddressSuggestion(
    val value: String? = null,
    @SerializedName("unrestricted_value")
    val unrestrictedValue: String? = null,
    val data: Data? = null,
) {
    /**
     * Being a data class, Data gets value-based equals, hashCode, toString and copy over all its
     * properties. Each part of the address appears in several forms, such as region, regionType
     * and regionWithType, which arrive as separate strings with no link enforced here. geoLat and
     * geoLon are kept as text, so a caller needing numbers must parse them, and either may be null
     * or not numeric.
     */
    data class Data(
        @SerializedName("kladr_id")
        val kladrId: String? = null,
        @SerializedName("fias_id")
        val fiasId: String? = null,
        @SerializedName("fias_code")
        val fiasCode: String? = null,
        @SerializedName("fias_level")
        val fiasLevel: String? = null,
        @SerializedName("fias_actuality_state")
        val fiasActualityState: String? = null,
        @SerializedName("okato")
        val okato: String? = null,
        @SerializedName("oktmo")
        val oktmo: String? = null,
        val country: String? = null,
        @SerializedName("country_iso_code")
        val countryIsoCode: String? = null,
        val house: String? = null,
        @SerializedName("house_type")
        val houseType: String? = null,
        @SerializedName("house_kladr_id")
        val houseKladrId: String? = null,
        @SerializedName("house_fias_id")
        val houseFiasId: String? = null,
        val flat: String? = null,
        @SerializedName("flat_type")
        val flatType: String? = null,
        val block: String? = null,
        @SerializedName("block_type")
        val blockType: String? = null,
        @SerializedName("postal_code")
        val postalCode: String? = null,
        @SerializedName("region_fias_id")
        val regionFiasId: String? = null,
        @SerializedName("region_kladr_id")
        val regionKladrId: String? = null,
        @SerializedName("region")
        val region: String? = null,
        @SerializedName("region_with_type")
        val regionWithType: String? = null,
        @SerializedName("region_type")
        val regionType: String? = null,
        @SerializedName("region_type_full")
        val regionTypeFull: String? = null,
        @SerializedName("area_fias_id")
        val areaFiasId: String? = null,
        @SerializedName("area_kladr_id")
        val areaKladrId: String? = null,
        @SerializedName("area")
        val area: String? = null,
        @SerializedName("area_with_type")
        val areaWithType: String? = null,
        @SerializedName("area_type")
        val areaType: String? = null,
        @SerializedName("city_fias_id")
        val cityFiasId: String? = null,
        @SerializedName("city_district_kladr_id")
        val cityDistrictKladrId: String? = null,
        @SerializedName("city_district")
        val cityDistrict: String? = null,
        @SerializedName("city_kladr_id")
        val cityKladrId: String? = null,
        @SerializedName("city_with_type")
        val cityWithType: String? = null,
        @SerializedName("city_type")
        val cityType: String? = null,
        @SerializedName("city_type_full")
        val cityTypeFull: String? = null,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("settlement_fias_id")
        val settlementFiasId: String? = null,
        @SerializedName("settlement_kladr_id")
        val settlementKladrId: String? = null,
        @SerializedName("settlement_with_type")
        val settlementWithType: String? = null,
        @SerializedName("settlement_type")
        val settlementType: String? = null,
        @SerializedName("settlement_type_full")
        val settlementTypeFull: String? = null,
        @SerializedName("settlement")
        val settlement: String? = null,
        @SerializedName("street_kladr_id")
        val streetKladrId: String? = null,
        @SerializedName("street")
        val street: String? = null,
        @SerializedName("street_fias_id")
        val streetFiasId: String? = null,
        @SerializedName("street_with_type")
        val streetWithType: String? = null,
        @SerializedName("street_type")
        val streetType: String? = null,
        @SerializedName("geo_lat")
        val geoLat: String? = null,
        @SerializedName("geo_lon")
        val geoLon: String? = null,
        @SerializedName("stead")
        val stead: String? = null,
        @SerializedName("stead_type")
        val steadType: String? = null,
    )
}
