/*
 * Flattens a Dadata address into a string map for either the registration or the current address,
 * keyed by a prefix plus a field suffix. Each field goes through putFirstNonBlank, which writes
 * only non-blank values, so callers see missing keys rather than empty strings.
 */
package app.mapper4

import ru.telvoro.businessmodel.dadata.Dadata

object AddressFields {

    /**
     * берём первый непустой из цепочки (для kladrId это запасные значения улицы, города и региона)
     */
    private fun MutableMap<String, String>.putFirstNonBlank(
        suffix: String,
        prefix: String,
        vararg values: String?,
    ) {
        // Null, empty and whitespace-only values are skipped in order; if every value is blank,
        // nothing is written and any existing key stays as it was.
        val v = values.firstOrNull { !it.isNullOrBlank() } ?: return
        // The key joins prefix and suffix, for example "reg" plus "City" gives "regCity".
        this[prefix + suffix] = v
    }

    /**
     * адрес из dadata -> ключи вида regCountry, curCity, ...
     * пустое поле не пишем вообще
     */
    fun Dadata.Address.toAddressMap(isRegistration: Boolean): Map<String, String> {
        val m = mutableMapOf<String, String>()
        // Every key in the map shares this one prefix, so registration and current maps can be
        // merged without clashing.
        val p = if (isRegistration) "reg" else "cur"
        m.putFirstNonBlank("Country", p, countryIsoCode)
        m.putFirstNonBlank("Region", p, region)
        m.putFirstNonBlank("RegionType", p, regionType)
        m.putFirstNonBlank("Area", p, area)
        m.putFirstNonBlank("AreaType", p, areaType)
        m.putFirstNonBlank("City", p, city)
        m.putFirstNonBlank("CityType", p, cityType)
        m.putFirstNonBlank("Settlement", p, settlement)
        m.putFirstNonBlank("SettlementType", p, settlementType)
        m.putFirstNonBlank("Street", p, street)
        m.putFirstNonBlank("StreetType", p, streetType)
        m.putFirstNonBlank("House", p, house)
        m.putFirstNonBlank("HouseType", p, houseType)
        m.putFirstNonBlank("Block", p, block)
        m.putFirstNonBlank("BlockType", p, blockType)
        m.putFirstNonBlank("Flat", p, flat)
        m.putFirstNonBlank("FlatType", p, flatType)
        m.putFirstNonBlank("PostalCode", p, postalCode)
        m.putFirstNonBlank("FiasID", p, fiasId)
        // With kladrId null, streetKladrId blank and cityKladrId set, curKladrID takes the
        // cityKladrId value.
        m.putFirstNonBlank("KladrID", p, kladrId, streetKladrId, cityKladrId, regionKladrId)
        return m
    }
}
