/*
 * Request body for suggestions matching query, limited to a list of locations and a from_bound to
 * to_bound range, with each property sent under its snake_case Gson key. restrictValue defaults to
 * true and count to null; with Gson's default settings a null count is left out of the JSON. The
 * nested LocationDTO carries up to five optional *_fias_id values and can be merged with another
 * location, wrapped as the one-element list the locations field expects, or taken as a shared
 * empty instance.
 */
package ru.telvoro.dadata.data.network.dto

import com.google.gson.annotations.SerializedName

class SuggestionsInLocationWithBoundsBody(
    @SerializedName("locations")
    val locations: List<LocationDTO>,
    @SerializedName("from_bound")
    val fromBound: BoundBodyParam,
    @SerializedName("to_bound")
    val toBound: BoundBodyParam,
    @SerializedName("restrict_value")
    val restrictValue: Boolean = true,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("query")
    val query: String
) {
    /**
     * All five ids default to null. For example, a location with region R and city C merged
     * through deepCopy with one that has only city C2 yields region R and city C2, the other ids
     * staying null.
     */
    class LocationDTO(
        @SerializedName("region_fias_id")
        val regionFiasId: String? = null,
        @SerializedName("area_fias_id")
        val areaFiasId: String? = null,
        @SerializedName("city_fias_id")
        val cityFiasId: String? = null,
        @SerializedName("settlement_fias_id")
        val settlementFiasId: String? = null,
        @SerializedName("street_fias_id")
        val streetFiasId: String? = null
    ) {
        // Values of [from] win; missing ones fall back to this location's values.
        fun deepCopy(from: LocationDTO): LocationDTO = LocationDTO(
            from.regionFiasId ?: regionFiasId,
            from.areaFiasId ?: areaFiasId,
            from.cityFiasId ?: cityFiasId,
            from.settlementFiasId ?: settlementFiasId,
            from.streetFiasId ?: streetFiasId
        )
        /**
         * Returns a one-element list holding this instance, matching the List type of the
         * locations field.
         */
        fun toList(): List<LocationDTO> = listOf(this)
        /**
         * Holds one shared LocationDTO with every id null; since all its properties are vals,
         * sharing it cannot change it.
         */
        object Empty {
            val value: LocationDTO = LocationDTO()

            // Lets Empty() read like a constructor call while returning the same shared value each
            // time.
            operator fun invoke(): LocationDTO = value
        }
    }
}
