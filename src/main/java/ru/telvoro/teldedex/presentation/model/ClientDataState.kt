/*
 * Wraps one ClientDataModel as a view state for the MVVM layer.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

class ClientDataState(
    val personalDataModel: ClientDataModel
) : CoreViewState
