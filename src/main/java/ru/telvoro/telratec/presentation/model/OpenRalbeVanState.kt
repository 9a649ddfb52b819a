/*
 * Closed set of screen states as CoreViewState values: loading, an error with a description text,
 * a validation result flag, or content that wraps the product details entity.
 */
package ru.telvoro.telratec.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.telratec.domain.entity.OpenSavingsProductDetailsEntity

sealed class OpenRalbeVanState : CoreViewState {
    data object StateLoading : OpenRalbeVanState()

    data class StateError(
        val description: String,
    ) : OpenRalbeVanState()

    data class StateValidationSuccess(
        val isValidationSuccess: Boolean,
    ) : OpenRalbeVanState()

    /**
     * isOpenBtnLoading defaults to false, so Content can be built from the entity alone; a copy
     * with true keeps the same details entity.
     */
    data class Content(
        val detailsEntity: OpenSavingsProductDetailsEntity,
        val isOpenBtnLoading: Boolean = false,
    ) : OpenRalbeVanState()
}
