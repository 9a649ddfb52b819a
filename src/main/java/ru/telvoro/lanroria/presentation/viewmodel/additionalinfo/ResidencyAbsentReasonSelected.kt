/*
 * An AdditionalInfoEvent giving the chosen ReasonOfAbsenceEnum for the residency keyed by
 * countryCode, and both fields take part in equality.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class ResidencyAbsentReasonSelected(
    val countryCode: String,
    val reason: FullFormEntity.CrmData.Crs.CalraTor.ReasonOfAbsenceEnum
) : AdditionalInfoEvent
