/*
 * Holds the address form's state as one validatable text field per address part, plus an unwrapped
 * country code. It can be seeded from a person's stored address. Fields whose stored value was
 * absent start editable, and prefilled ones do not. The form-level error flag looks only at the
 * postcode and country fields.
 */
package ru.telvoro.lanroria.presentation.model.addressdetails

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.infrastructure.ValidatableField

data class AddressDetailsFormModel(
    val postCode: ValidatableField<String> = ValidatableField(""),
    val country: ValidatableField<String> = ValidatableField(""),
    val countryCode: String? = null,
    val region: ValidatableField<String> = ValidatableField(""),
    val district: ValidatableField<String> = ValidatableField(""),
    val city: ValidatableField<String> = ValidatableField(""),
    val settlement: ValidatableField<String> = ValidatableField(""),
    val street: ValidatableField<String> = ValidatableField(""),
    val house: ValidatableField<String> = ValidatableField(""),
    val block: ValidatableField<String> = ValidatableField(""),
    val apartment: ValidatableField<String> = ValidatableField(""),
    val additionalInfo: ValidatableField<String> = ValidatableField("")
) {
    /**
     * Each part copies the stored value, with null becoming an empty string. isEnabled is true
     * only when that value was null or empty. For example, postalCode "123456" gives text "123456"
     * with isEnabled false, while null gives "" with isEnabled true. The stored flat feeds
     * apartment, and countryCode is copied as it is. additionalInfo always starts as an empty
     * field whatever the address holds.
     */
    constructor(from: FullFormEntity.Person.Address) : this(
        postCode = ValidatableField(
            from.postalCode.orEmpty(),
            isEnabled = from.postalCode.isNullOrEmpty()
        ),
        country = ValidatableField(
            from.country.orEmpty(),
            isEnabled = from.country.isNullOrEmpty()
        ),
        countryCode = from.countryCode,
        region = ValidatableField(
            from.region.orEmpty(),
            isEnabled = from.region.isNullOrEmpty()
        ),
        district = ValidatableField(
            from.district.orEmpty(),
            isEnabled = from.district.isNullOrEmpty()
        ),
        city = ValidatableField(
            from.city.orEmpty(),
            isEnabled = from.city.isNullOrEmpty()
        ),
        settlement = ValidatableField(
            from.settlement.orEmpty(),
            isEnabled = from.settlement.isNullOrEmpty()
        ),
        street = ValidatableField(
            from.street.orEmpty(),
            isEnabled = from.street.isNullOrEmpty()
        ),
        house = ValidatableField(
            from.house.orEmpty(),
            isEnabled = from.house.isNullOrEmpty()
        ),
        block = ValidatableField(
            from.block.orEmpty(),
            isEnabled = from.block.isNullOrEmpty()
        ),
        apartment = ValidatableField(
            from.flat.orEmpty(),
            isEnabled = from.flat.isNullOrEmpty()
        ),
        additionalInfo = ValidatableField("")
    )

    /**
     * True when either the postcode or the country field reports an error. Errors on region, city,
     * street or any other part do not affect this value.
     */
    val hasErrors: Boolean
        get() = listOf(
            postCode.hasError,
            country.hasError
        ).contains(true)
}
