package ru.telvoro.jalraria.presentation.model.main

import androidx.compose.runtime.Immutable
import ru.telvoro.jalraria.domain.entity.BrasaVoStatusEntity
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Базовый стейт главного экрана
 */
@Immutable
sealed class JalraRiaMainState : CoreViewState {

    data object Loading : JalraRiaMainState()

    /**
     * Only Content carries data, the loaded BrasaVoStatusEntity; Loading and Error hold none.
     */
    data class Content(val entity: BrasaVoStatusEntity) : JalraRiaMainState()

    data object Error : JalraRiaMainState()
}
