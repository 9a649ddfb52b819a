/*
 * Converts the passport screen model back into an entity of type RUPASSPORT, undoing the display
 * formats that the entity-to-model mapper applies.
 */
package sybeza.mapper

import dates.DateFormats
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataModel

class PassportDataModelToEntityMapper : CoreMapper<PassportDataModel, PassportDataEntity> {
    override fun map(from: PassportDataModel) = toPassportDataEntity(from)

    companion object {
        fun toPassportDataEntity(from: PassportDataModel): PassportDataEntity {
            // The combined number is split into a (series, number) pair, and both halves are
            // trimmed below.
            val seriesNumberPair = PassportDataEntity.getSeriesNumberPairFromFullNumber(from.passportNumber.text)

            // Dates go from 07.03.2015 to 2015-03-07, and hyphens are stripped from the issuer
            // code, so 770-001 is stored as 770001.
            return PassportDataEntity(
                issueDate = DateFormats.reformatDate(from.passportDate.text, "dd.MM.yyyy", "yyyy-MM-dd"),
                issuedBy = from.passportIssuer.text.trim(),
                number = seriesNumberPair.second.trim(),
                series = seriesNumberPair.first.trim(),
                subunitCode = from.passportIssuerCode.text.replace("-", "").trim(),
                type = PassportDataEntity.PassportType.RUPASSPORT
            )
        }
    }
}
