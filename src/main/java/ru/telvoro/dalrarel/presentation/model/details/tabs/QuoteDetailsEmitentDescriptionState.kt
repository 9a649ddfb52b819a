/*
 * Screen state of the emitent description tab: a single SimpleLce wraps the description paired
 * with its security info, so both share one load status.
 */
package ru.telvoro.dalrarel.presentation.model.details.tabs

import ru.telvoro.dalrarel.domain.entity.EmitentDescriptionEntity
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class QuoteDetailsEmitentDescriptionState(
    val description: SimpleLce<Pair<EmitentDescriptionEntity, SecurityInfoEntity>>
) : CoreViewState
