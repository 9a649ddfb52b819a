/*
 * Maps a passport entity, possibly null, to the screen model; a null entity yields a default
 * PassportDataModel.
 */
package sybeza.mapper

import dates.DateFormats
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity
import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataModel

class PassportDataEntityToModelMapper : CoreMapper<PassportDataEntity?, PassportDataModel> {

    override fun map(from: PassportDataEntity?) = toPassportDataModel(from)

    companion object {
        fun toPassportDataModel(entity: PassportDataEntity?): PassportDataModel =
            entity?.run {
                // The number field joins series and number with no separator, so 4509 and 123456
                // become 4509123456. The issue date goes from yyyy-MM-dd to dd.MM.yyyy, so
                // 2015-03-07 becomes 07.03.2015.
                PassportDataModel(
                    passportNumber = PersonalDataFieldValue("$series$number".trim()),
                    passportDate = PersonalDataFieldValue(
                        DateFormats.reformatDate(issueDate, "yyyy-MM-dd", "dd.MM.yyyy")
                    ),
                    passportIssuerCode = PersonalDataFieldValue(subunitCode),
                    passportIssuer = PersonalDataFieldValue(issuedBy)
                )
            } ?: PassportDataModel()
    }
}
