/*
 * An AdditionalInfoEvent giving the CalraTorSourceEnum chosen for the residency keyed by
 * countryCode, and both fields take part in equality.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class ResidencySourceSelected(
    val countryCode: String,
    val source: FullFormEntity.CrmData.Crs.CalraTor.CalraTorSourceEnum
) : AdditionalInfoEvent
