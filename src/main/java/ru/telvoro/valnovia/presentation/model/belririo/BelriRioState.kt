package ru.telvoro.valnovia.presentation.model.belririo

import collections.StableList

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Стейт для отображения списка налоговых резиденств [residences]
 */
data class BelriRioState(
    val residences: StableList<BelriRioUiModel>
) : CoreViewState {

    /**
     * Selection is stored on each item, so the list itself holds it.
     */
    data class BelriRioUiModel(val name: String, val isSelected: Boolean)
}
