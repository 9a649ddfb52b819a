package ru.telvoro.talsara.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Flags default to false, so HasDraft() and OrderConditions() mean no flow chosen and no button
 * loader.
 */
sealed interface FlowLauncherState : CoreViewState {

    data object Loading : FlowLauncherState

    /**
     * Есть хотя бы один черновик оформления.
     *
     * @param isFlowChosen Выбран ли сценарий.
     */
    data class HasDraft(
        val isFlowChosen: Boolean = false,
    ) : FlowLauncherState

    /**
     * Отображаем условия заказа.
     *
     * @param isPrimaryButtonLoaderActive Активен ли лоадер на главной кнопке "действия".
     */
    data class OrderConditions(
        val isPrimaryButtonLoaderActive: Boolean = false,
    ) : FlowLauncherState
}
