/*
 * Initial state published by the view model, holding the selection it was constructed with.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex

import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.BelnoMexEnum
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex.BelnoMexState

data class Default(
  val selectedOrigins: Set<BelnoMexEnum>
) : BelnoMexState
