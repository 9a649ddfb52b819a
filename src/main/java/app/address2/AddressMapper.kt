/*
 * Converts a form address into a draft delivery address. Most fields are copied unchanged, while
 * region, city, settlement and block each get their type joined in front as one string.
 */
package app.address2

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.draft.DraftInputDataEntity

class AddressMapper : CoreMapper<FormAddressEntity, DraftInputDataEntity.Delivery.Address> {

    override fun map(from: FormAddressEntity): DraftInputDataEntity.Delivery.Address {
        val fiasId = from.fiasId
        val fiasCode = from.fiasCode
        val kladrCode = from.kladrCode
        val geoLatitude = from.geoLatitude
        val geoLongitude = from.geoLongitude
        val zip = from.zip
        val country = from.countryName
        // The type is added only when both the type and the name are present. For example, type
        // "oblast" with region "Tver" gives "oblast Tver", a null type leaves the bare name, and a
        // null name gives null.
        val regionTemp = from.run { if (regionTypeFull != null && region != null) "$regionTypeFull $region" else region }
        val cityTemp = from.run { if (cityTypeFull != null && city != null) "$cityTypeFull $city" else city }
        val settlementTemp = from.run { if (settlementTypeFull != null && settlement != null) "$settlementTypeFull $settlement" else settlement }
        // The street that already includes its type is preferred, and the bare street is used only
        // when that value is null.
        val street = from.streetWithType ?: from.street
        val home = from.house
        val building = from.run { if (blockType != null && block != null) "$blockType $block" else block }
        val apartment = from.apartment
        val address = from.unparsedAddress
        // The arguments are positional, so their order must follow the Address constructor's
        // parameter order exactly.
        return DraftInputDataEntity.Delivery.Address(fiasId, fiasCode, kladrCode, geoLatitude, geoLongitude, zip, country, regionTemp, cityTemp, settlementTemp, street, home, building, apartment, address)
    }
}
