/*
 * Wraps a MainPageModel; being a data class, state equality follows that model.
 */
package ru.telvoro.eltavo.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class ShowingMainPageState(
    val mainPageModel: MainPageModel
) : CoreViewState
