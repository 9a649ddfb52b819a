/*
 * Holds the owner's personal-data form as immutable fields, each wrapped for validation, plus two
 * flags that switch parts of the form on or off. It can start empty from the defaults, or be
 * filled from a FullFormEntity by the secondary constructor, which flattens the entity's person,
 * document, address and contact data into strings. hasErrors then reads the fields' error states,
 * skipping the current address when it matches registration and skipping gender when its input is
 * hidden.
 */
package ru.telvoro.lanroria.presentation.model.ownerinfo

import app.capture.dotted
import strings.concat3
import validation.validatable
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.infrastructure.ValidatableField

/**
 * With the defaults every text field starts from "", gender starts from null and both flags are
 * false. The phone is kept twice: as editable text in phone and as the parsed value in
 * parsedPhone.
 */
data class OwnerInfoFormModel(
    val fio: ValidatableField<String> = ValidatableField(""),
    val birthDay: ValidatableField<String> = ValidatableField(""),
    val passport: ValidatableField<String> = ValidatableField(""),
    val passportDate: ValidatableField<String> = ValidatableField(""),
    val issueCode: ValidatableField<String> = ValidatableField(""),
    val issuedBy: ValidatableField<String> = ValidatableField(""),
    val birthCountry: ValidatableField<String> = ValidatableField(""),
    val birthPlace: ValidatableField<String> = ValidatableField(""),
    val registrationAddress: ValidatableField<String> = ValidatableField(""),
    val registrationAddressIsTheSame: Boolean = false,
    val currentAddress: ValidatableField<String> = ValidatableField(""),
    val phone: ValidatableField<String> = ValidatableField(""),
    val parsedPhone: PhoneNumber? = null,
    val email: ValidatableField<String> = ValidatableField(""),
    val gender: ValidatableField<FullFormEntity.Person.Gender?> = ValidatableField(null),
    val isGenderVisible: Boolean = false
) {
    /**
     * Recomputed on each read, not stored. Returns true if any entry in the list is true; the two
     * conditional entries give false when their field is excluded, so with
     * registrationAddressIsTheSame = true an error on currentAddress does not count.
     */
    val hasErrors: Boolean
        get() = listOf(
            fio.hasError,
            birthDay.hasError,
            passport.hasError,
            passportDate.hasError,
            issueCode.hasError,
            issuedBy.hasError,
            birthCountry.hasError,
            birthPlace.hasError,
            registrationAddress.hasError,
            if (!registrationAddressIsTheSame) currentAddress.hasError else false,
            phone.hasError,
            email.hasError,
            if (isGenderVisible) gender.hasError else false
        ).contains(true)

    /**
     * fio joins the first, last and middle names with spaces, so a null middle name leaves a
     * trailing space, as in "A B ". Optional strings fall back to "". The address fields use find
     * by type, so only the first entry of each type counts, and a null address list acts as an
     * empty one.
     */
    constructor(from: FullFormEntity) : this(
        fio = ValidatableField(
            "${from.person.firstName} ${from.person.lastName} ${from.person.middleName ?: ""}"
        ),
        birthDay = ValidatableField(from.person.birthday.dotted()),
        passport = ValidatableField(
            concat3(
                first = from.person.document.series,
                second = " ",
                third = from.person.document.number
            )
        ),
        passportDate = ValidatableField(from.person.document.issueDate.dotted()),
        issueCode = ValidatableField(from.person.document.issueCode ?: ""),
        issuedBy = ValidatableField(from.person.document.issuePlace ?: ""),
        birthCountry = ValidatableField(from.person.birthCountry),
        birthPlace = ValidatableField(from.person.birthPlace ?: ""),
        registrationAddress = ValidatableField(
            from.person.address
                .orEmpty()
                .find { it.type == FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION }
                ?.fullAddress.orEmpty()
        ),
        // With no current address on file, it is taken to be the registration address
        registrationAddressIsTheSame = from.person.address
            .orEmpty()
            .find { it.type == FullFormEntity.Person.Address.AddressTypeEnum.CURRENT }
            ?.isSameAsRegistration ?: true,
        currentAddress = ValidatableField(
            from.person.address
                .orEmpty()
                .find { it.type == FullFormEntity.Person.Address.AddressTypeEnum.CURRENT }
                ?.fullAddress.orEmpty()
        ),
        phone = ValidatableField(from.phone?.value ?: ""),
        parsedPhone = from.phone,
        email = ValidatableField(from.email ?: ""),
        gender = from.person.gender.validatable(),
        // The gender input is only shown when the form has no gender yet
        isGenderVisible = from.person.gender == null
    )
}
