/*
 * State published when the current selection is to be saved, holding the set stored at that
 * moment.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex

import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.BelnoMexEnum
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex.BelnoMexState

data class SaveBelnoMexState(
  val selectedOrigins: Set<BelnoMexEnum>
) : BelnoMexState
