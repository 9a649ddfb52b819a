/*
 * Carries the selected EmployeesNumberEnum from FullFormEntity.Organization as an
 * AdditionalInfoEvent, and equality compares that value.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class EmployersNumberChecked(
    val item: FullFormEntity.Organization.EmployeesNumberEnum
) : AdditionalInfoEvent
