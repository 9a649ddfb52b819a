/*
 * Maps a CalraTorModel to a CRS CalraTor entity and fills different fields depending on the
 * country code.
 */
package app.mapping7

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.additionalinfo.CalraTorModel

fun CalraTorModel.toCrsCalraTor(): FullFormEntity.CrmData.Crs.CalraTor {
    // Code "850" sends the ssn value and source with null reasons. Any other code sends the tin,
    // and sends reasonOfAbsence only when the tin is empty.
    return when (countryCode) {
        "850" -> FullFormEntity.CrmData.Crs.CalraTor(this.countryCode, this.countryName, ssn.value, source, null, null)
        else -> FullFormEntity.CrmData.Crs.CalraTor(
            countryCode,
            countryName,
            // Если не ввели ИНН, то передаем null
            tin.value.takeIf { it.isNotEmpty() },
            null,
            reasonOfAbsence=if (tin.value.isEmpty()) reasonOfAbsence else null,
            otherReason=if (reasonOfAbsence == FullFormEntity.CrmData.Crs.CalraTor.ReasonOfAbsenceEnum.OTHER) otherReason.value else null
        )
    }
}
