/*
 * Event carrying the full replacement set of chosen BelnoMexEnum values for the selection view
 * model.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex

import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.BelnoMexEnum
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex.BelnoMexEvent

data class BelnoMexSelected(
  val items: Set<BelnoMexEnum>
) : BelnoMexEvent
