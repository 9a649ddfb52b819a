package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Both texts are required, with no defaults, unlike BrisaFenChangeState.
 */
internal data class BrisaFenChangeSuccessState(
    val title: String,
    val subtitle: String,
) : CoreViewState
