/*
 * Lists every screen state as a sealed set of CoreViewState subtypes, so a `when` over a state
 * must handle each one.
 */
package ru.telvoro.fenvero.presentation.model.valvinex

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff

sealed class ValviNexGalreRoState : CoreViewState {

    data object ErrorState : ValviNexGalreRoState()

    /**
     * Only this state carries a PrivilegeClientTariff alongside its model.
     */
    data class IntroState(val model: ValviNexIntroModel, val tariff: PrivilegeClientTariff) : ValviNexGalreRoState()

    data object LoadingState : ValviNexGalreRoState()

    data object PolicyErrorState : ValviNexGalreRoState()

    data class PolicyInfoState(val model: PolicyInfoModel) : ValviNexGalreRoState()

    data class PolicyIssuedState(val model: PolicyIssuedModel) : ValviNexGalreRoState()

    /**
     * Holds two ready strings instead of a model object.
     */
    data class PolicyWaitingState(val description: String, val retryButtonText: String) : ValviNexGalreRoState()

    data object UpdateToDmsErrorState : ValviNexGalreRoState()

    /**
     * Reuses ValviNexIntroModel, the same model type as IntroState.
     */
    data class UpdateToDmsState(val model: ValviNexIntroModel) : ValviNexGalreRoState()
}
