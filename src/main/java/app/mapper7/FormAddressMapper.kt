package app.mapper7

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.domain.entity.FormAddressEntity

class FormAddressMapper : CoreMapper<Dadata.Address, FormAddressEntity> {

    /**
     * Copies the address fields one to one, with two exceptions. A null value becomes an empty
     * unparsedAddress, so the entity never gets a null full address. When house or houseType is null,
     * stead or steadType is used in its place, so an address that has only a plot still gets a
     * house.
     */
    override fun map(from: Dadata.Address): FormAddressEntity {
        return with(from) {
            FormAddressEntity(unparsedAddress = value.orEmpty(),
                              fiasId = fiasId,
                              fiasCode = fiasCode,
                              kladrCode = kladrId,
                              geoLatitude = geoLat,
                              geoLongitude = geoLon,
                              zip = postalCode,
                              countryCode = countryIsoCode,
                              countryName = country,
                              region = region,
                              regionType = regionType,
                              regionTypeFull = regionTypeFull,
                              district = area,
                              districtType = areaType,
                              city = city,
                              cityType = cityType,
                              cityTypeFull = cityTypeFull,
                              settlement = settlement,
                              settlementType = settlementType,
                              settlementTypeFull = settlementTypeFull,
                              street = street,
                              streetType = streetType,
                              streetWithType = streetWithType,
                              house = house ?: stead,
                              houseType = houseType ?: steadType,
                              block = block,
                              blockType = blockType,
                              apartment = flat,
                              apartmentType = flatType)
        }
    }
}
