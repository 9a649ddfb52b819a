/*
 * Builds portions of a draft from the draft held in value.repository.draftStorage.localDraft.
 * Every property is a getter, so each read fetches the stored draft again and creates a new
 * entity; nothing is cached. A getter returns null when there is no local draft or when the fields
 * it needs are absent, and otherwise fills gaps with empty strings. ISO dates go through
 * CommonUtils2.convertIsoToDotDate, gender strings are matched to GenderInDraft entries and the
 * address goes through value.formAddressMapper.
 */
package app.draft

import app.util.CommonUtils2

import ru.telvoro.talsara.domain.entity.draft.DraftDataEntity
import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity
import ru.telvoro.talsara.domain.entity.draft.GenderInDraft
import ru.telvoro.talsara.domain.interactor.draft.DraftDataPortionHolder

internal class DraftDataPortionHolderImpl(val value: DraftInteractorImpl) : DraftDataPortionHolder {
    /**
     * СОБИРАЕМ ПАСПОРТНЫЕ ДАННЫЕ
     */
    override val passportData: DraftDataPortionEntity.PassportData? get() =
        value.repository.draftStorage.localDraft?.passport?.let { passport ->
            val value1: String = passport.let { passportEntity ->
                if (passportEntity.series != null && passportEntity.number != null) {
                    // Series and number are joined with no separator, so series "4510" and number
                    // "123456" give "4510123456"; if either is null the number is an empty string,
                    // yet PassportData is still built.
                    passportEntity.series + passportEntity.number
                } else {
                    ""
                }
            }
            // A missing issue date becomes an empty string rather than null; a present one is
            // converted from ISO to dot form.
            val value2: String =
                passport.issuedDate?.let { CommonUtils2.convertIsoToDotDate(it) }
                    .orEmpty()
            val value3: String = passport.issuedBy.orEmpty()
            val value4: String = passport.issuedByCode.orEmpty()
            val value5: String = passport.placeOfBirth.orEmpty()
            DraftDataPortionEntity.PassportData(
                number = value1,
                issuedDate = value2,
                issuedBy = value3,
                code = value4,
                placeOfBirth = value5,
            )
        }
    /**
     * СОБИРАЕМ ДАННЫЕ ПО НАЛОГОВОМУ РЕЗИДЕНТУ
     */
    override val calraTor: DraftDataPortionEntity.CalraTor? get() =
        value.repository.draftStorage.localDraft?.person?.let {
            // A person without isTaxable yields null, not a default CalraTor.
            it.isTaxable?.let { isTaxable ->
                DraftDataPortionEntity.CalraTor(
                    isTaxable = isTaxable,
                )
            }
        }
    /**
     * СОБИРАЕМ ИМЯЛ
     */
    override val email: DraftDataPortionEntity.Email? get() =
        value.repository.draftStorage.localDraft?.person?.let {
            it.email?.let { email ->
                DraftDataPortionEntity.Email(
                    email = email,
                )
            }
        }
    /**
     * СОБИРАЕМ ЛИЧНЫЕ ДАННЫЕ
     */
    override val personalData: DraftDataPortionEntity.PersonalData? get() =
        value.repository.draftStorage.localDraft?.person?.let {
            // PersonalData is returned when at least one of these five fields is set, so a person
            // with only a date of birth still gets empty first and last names; when all five are
            // null the result is null.
            if (it.firstName != null || it.middleName != null || it.lastName != null || it.gender != null || it.dateOfBirth != null) {
                val firstNameValue: String = it.firstName.orEmpty()
                // Only the middle name keeps null, because PersonalData takes it as nullable.
                val middleNameValue: String? = it.middleName
                val lastNameValue: String = it.lastName.orEmpty()
                val valueDraft: GenderInDraft? = findDraft(it.gender)
                val value1: String =
                    it.dateOfBirth?.let { CommonUtils2.convertIsoToDotDate(it) }.orEmpty()
                DraftDataPortionEntity.PersonalData(
                    lastName = lastNameValue,
                    firstName = firstNameValue,
                    middleName = middleNameValue,
                    gender = valueDraft,
                    dateOfBirth = value1,
                )
            } else {
                null
            }
        }
    // Throws NoSuchElementException when no entry matches the stored gender value
    private fun findDraft(gender: String?): GenderInDraft? =
        gender?.let { genderValue -> GenderInDraft.entries.first { entry -> entry.value == genderValue } }
    /**
     * СОБИРАЕМ СТРАНУ РОЖДЕНИЯ
     */
    override val birthCountry: DraftDataPortionEntity.BirthCountry? get() =
        value.repository.draftStorage.localDraft?.person?.let {
            // No country of birth gives null, even when other person fields are present.
            it.countryOfBirth?.let { countryOfBirth ->
                DraftDataPortionEntity.BirthCountry(
                    countryCode = countryOfBirth,
                )
            }
        }
    /**
     * Only the first stored address is used; a null list gives null, while an empty list makes
     * first() throw NoSuchElementException.
     */
    override val registrationAddress: DraftDataPortionEntity.RegistrationAddress? get() =
        value.repository.draftStorage.localDraft
            ?.let { draft: DraftDataEntity ->
                draft.addresses?.first()?.let { address ->
                    DraftDataPortionEntity.RegistrationAddress(
                        address = value.formAddressMapper.map(address),
                    )
                }
            }
}
