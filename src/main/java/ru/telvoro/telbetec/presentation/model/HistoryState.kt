/*
 * Compose-immutable view state holding visit entries, a subtitle that defaults to null and the
 * find-operation button flag.
 */
package ru.telvoro.telbetec.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.telbetec.domain.entity.LoungeEntity

@Immutable
data class HistoryState(
    val subtitle: String? = null,
    val operations: List<LoungeEntity.HistoryEntity.VisitEntity>,
    val showFindOperationButton: Boolean,
) : CoreViewState
