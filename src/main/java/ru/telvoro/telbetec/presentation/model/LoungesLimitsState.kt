/*
 * Limits section is exactly one of loading, error or content, and only content holds the limit
 * rules entity.
 */
package ru.telvoro.telbetec.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.telbetec.domain.entity.LoungesLimitRulesEntity

@Stable
sealed interface LoungesLimitsState : CoreViewState {

    data object LimitsLoading : LoungesLimitsState

    data object LimitsError : LoungesLimitsState

    /**
     * Immutable promises Compose this content never changes after creation.
     */
    @Immutable
    data class LimitsContent(val entity: LoungesLimitRulesEntity) : LoungesLimitsState
}
