/*
 * Wraps a location id string in a subclass named for its level, so region, area, city, settlement
 * and street ids are told apart by type.
 */
package ru.telvoro.dadata.data.network.dto

sealed class LocationId {

    abstract val id: String

    class RegionId(override val id: String) : LocationId()

    class AreaId(override val id: String) : LocationId()

    class CityId(override val id: String) : LocationId()

    class SettlementId(override val id: String) : LocationId()

    class StreetId(override val id: String) : LocationId()

    companion object {
        /**
         * Picks the subclass matching the bound, so an id with Bound.CITY becomes CityId(id). The
         * when has no else branch, so a new Bound constant stops compilation until it gets a
         * branch here.
         */
        fun newLocationIdInstance(id: String, bound: BoundBodyParam.Bound): LocationId {
            return when (bound) {
                BoundBodyParam.Bound.REGION     -> RegionId(id)
                BoundBodyParam.Bound.AREA       -> AreaId(id)
                BoundBodyParam.Bound.CITY       -> CityId(id)
                BoundBodyParam.Bound.SETTLEMENT -> SettlementId(id)
                BoundBodyParam.Bound.STREET     -> StreetId(id)
            }
        }
    }
}
