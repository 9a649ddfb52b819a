/*
 * Applies the owner-info form to a FullFormEntity and sets version "3". Dadata results for the
 * name and passport issuer override stored values only when present. Form fields always replace
 * gender, birth data, passport, phone and email. toPersonAddress converts a Dadata address into a
 * person address of a given type.
 */
package app.mapping7

import app.format.parseDate
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.lanroria.domain.entity.CountryEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModel
import ru.telvoro.uiext.normalizeNumber

/**
 * Copies every Dadata address field, including country, and sets isTheSame to true only for the
 * CURRENT type.
 */
internal fun toPersonAddress(
    from: Dadata.Address,
    addressType: FullFormEntity.Person.Address.AddressTypeEnum,
): FullFormEntity.Person.Address = FullFormEntity.Person.Address(
    type = addressType,
    unrestrictedValue = from.unrestrictedValue,
    kladrId = from.kladrId,
    country = from.country,
    countryIsoCode = from.countryIsoCode,
    postalCode = from.postalCode,
    region = from.region,
    regionType = from.regionType,
    regionWithType = from.regionWithType,
    area = from.area,
    areaType = from.areaType,
    areaWithType = from.areaWithType,
    city = from.city,
    cityType = from.cityType,
    cityWithType = from.cityWithType,
    settlement = from.settlement,
    settlementType = from.settlementType,
    settlementWithType = from.settlementWithType,
    street = from.street,
    streetType = from.streetType,
    streetWithType = from.streetWithType,
    house = from.house,
    block = from.block,
    flat = from.flat,
    isTheSame = addressType == FullFormEntity.Person.Address.AddressTypeEnum.CURRENT
)

/**
 * citizenship uses requireNotNull, so a null entity or code throws IllegalArgumentException. The
 * passport is normalized with normalizeNumber(true) before the 4/6 split, and substring throws if
 * fewer than 10 characters remain. The address list is built only from the map entries, so any
 * type missing from addressSuggestMap is absent from the person.
 */
internal fun applyOwnerInfo(
    fullFormEntity: FullFormEntity,
    formModel: OwnerInfoFormModel,

    fio: Dadata.Fio?,
    unit: Dadata.FmsUnit?,
    addressSuggestMap: Map<FullFormEntity.Person.Address.AddressTypeEnum, FullFormEntity.Person.Address>,

    entity: CountryEntity?,
): FullFormEntity = fullFormEntity.copy(
    version = "3",
    person = fullFormEntity.person.copy(
        lastName = fio?.surname ?: fullFormEntity.person.lastName,
        firstName = fio?.name ?: fullFormEntity.person.firstName,
        middleName = fio?.patronymic ?: fullFormEntity.person.middleName,
        gender = formModel.gender.value,
        birthday = formModel.birthDay.value.parseDate(),
        birthPlace = formModel.birthPlace.value,
        citizenship = requireNotNull(entity?.code),
        document = fullFormEntity.person.document.copy(
            series = formModel.passport.value.normalizeNumber(true).substring(0, 4),
            number = formModel.passport.value.normalizeNumber(true).substring(4, 10),
            date = formModel.passportDate.value.parseDate(),
            issueCode = unit?.code ?: fullFormEntity.person.document.issueCode,
            issuePlace = unit?.name ?: fullFormEntity.person.document.issuePlace,
        ),
        address = addressSuggestMap
            .map {
                // Only the CURRENT entry takes isTheSame from the form's
                // registrationAddressIsTheSame flag. Other entries keep their suggested values
                // unchanged.
                if (it.key == FullFormEntity.Person.Address.AddressTypeEnum.CURRENT) {
                    it.value.copy(isTheSame = formModel.registrationAddressIsTheSame)
                } else {
                    it.value
                }
            },
    ),
    mobilePhone = formModel.getParsedPhone(),
    email = formModel.email.value
)
