/*
 * Carries the chosen AnnualTurnoverEnum value from FullFormEntity.CrmData as an
 * AdditionalInfoEvent, and equality compares that value.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class AnnualTurnoverChecked(
    val item: FullFormEntity.CrmData.AnnualTurnoverEnum
) : AdditionalInfoEvent
