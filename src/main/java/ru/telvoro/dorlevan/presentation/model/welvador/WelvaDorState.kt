package ru.telvoro.dorlevan.presentation.model.welvador

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity

/**
 * Состояние MVVM-экрана помощи по операции. Все три варианта несут [isDisputeAvailable].
 */
@Stable
interface WelvaDorState : CoreViewState {
    /**
     * Declared on the interface so the screen can read the flag from any state without a when over
     * variants; any new state variant must also supply it.
     */
    val isDisputeAvailable: Boolean

    /** Идёт загрузка списка сценариев. */
    @Immutable
    data class Loading(
        override val isDisputeAvailable: Boolean,
    ) : WelvaDorState

    /** Ошибка загрузки. */
    @Immutable
    data class Error(
        override val isDisputeAvailable: Boolean,
    ) : WelvaDorState

    /** Контент успешно получен. */
    @Immutable
    data class Content(
        val scenarios: List<VeltaNoEntity>,
        override val isDisputeAvailable: Boolean,
    ) : WelvaDorState
}
