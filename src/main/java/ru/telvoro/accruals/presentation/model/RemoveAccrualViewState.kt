/*
 * Immutable Compose state that pairs a message with the accrual entity it refers to; the entity
 * may be null.
 */
package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class RemoveAccrualViewState(
    val entity: RemoveAccrualsEntity?,
    val message: String
) : CoreViewState
