/*
 * Read-only view state; only title is required, flags default to false, and the model and
 * privilege default to null.
 */
package ru.telvoro.fenvero.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.premiumcommon.domain.entity.Privilege

data class FenveRoViewState(
    val title: String,
    val isLoading: Boolean = false,
    val isButtonLoading: Boolean = false,
    val isError: Boolean = false,
    val fenveRoModel: FenveRoModel? = null,
    val privilege: Privilege? = null
) : CoreViewState
