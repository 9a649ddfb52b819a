/*
 * Closed set of CoreViewState values; unlike OpenRalbeVanState it carries a base URL, either alone
 * in BaseUrlData or with the details entity in StateData.
 */
package ru.telvoro.telratec.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.telratec.domain.entity.OpenSavingsProductDetailsEntity

sealed class TelraTecState : CoreViewState {
    data object StateLoading : TelraTecState()

    data class StateError(
        val description: String,
    ) : TelraTecState()

    data class BaseUrlData(
        val baseUrl: String,
    ) : TelraTecState()

    data class StateData(
        val detailsEntity: OpenSavingsProductDetailsEntity,
        val baseUrl: String,
    ) : TelraTecState()
}
