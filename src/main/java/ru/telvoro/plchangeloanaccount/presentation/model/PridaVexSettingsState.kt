/*
 * Settings screen state is Loading before data arrives, then Content holding the third-party
 * permission flag.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

interface PridaVexSettingsState : CoreViewState {
    data object Loading : PridaVexSettingsState
    /**
     * isLoading defaults to false and can be set without dropping the current flag.
     */
    data class Content(
        val allowThirdPartyRequests: Boolean,
        val isLoading: Boolean = false
    ) : PridaVexSettingsState
}
