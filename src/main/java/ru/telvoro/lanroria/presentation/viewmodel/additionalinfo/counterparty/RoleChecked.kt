/*
 * Event holding the counterparty role the user picked; the view model stores it in its form.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.CounterpartyEvent

data class RoleChecked(
    val item: FullFormEntity.CrmData.Counterparties.CounterpartiesTypeEnum
) : CounterpartyEvent
