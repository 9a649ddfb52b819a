/*
 * Maps a personal-data entity to the screen model. Null text fields become empty strings, and the
 * birth date moves from yyyy-MM-dd to dd.MM.yyyy display form.
 */
package sybeza.mapper

import dates.DateFormats
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.personaldata.PersonalDataEntity
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataModel
import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue
import ru.telvoro.sybeza.presentation.model.personaldata.common.PhoneFieldValue

internal class PersonalDataEntityToModelMapper : CoreMapper<PersonalDataEntity, PersonalDataModel> {

    override fun map(from: PersonalDataEntity) = toPersonalDataModel(from)

    companion object {
        fun toPersonalDataModel(from: PersonalDataEntity): PersonalDataModel {
            // A null birth date is passed to the reformatter as an empty string rather than null.
            val birthDate = DateFormats.reformatDate(
                from.birthDate.orEmpty(),
                "yyyy-MM-dd",
                "dd.MM.yyyy"
            )
            // The current name parts default to empty strings even when nameRU itself is null.
            return PersonalDataModel(
                firstName = PersonalDataFieldValue(from.nameRU?.firstName ?: ""),
                lastName = PersonalDataFieldValue(from.nameRU?.lastName ?: ""),
                patronymic = PersonalDataFieldValue(from.nameRU?.middleName ?: ""),
                firstNamePrevious = from.previousNameRU?.let {
                    // The three previous-name fields are all null when previousNameRU is null,
                    // which also makes hasPreviousName false. A present previous name with missing
                    // parts gives empty-string fields instead.
                    PersonalDataFieldValue(it.firstName ?: "")
                },
                lastNamePrevious = from.previousNameRU?.let {
                    PersonalDataFieldValue(it.lastName ?: "")
                },
                patronymicPrevious = from.previousNameRU?.let {
                    PersonalDataFieldValue(it.middleName ?: "")
                },
                mobilePhone = PhoneFieldValue(from.mobilePhone),
                email = PersonalDataFieldValue(from.email ?: ""),
                birthPlace = PersonalDataFieldValue(from.birthPlace.orEmpty()),
                birthDate = PersonalDataFieldValue(birthDate),
                hasPreviousName = from.previousNameRU != null
            )
        }
    }
}
