/*
 * View state pairing a title with a StableList of showcase item models; data class equality
 * compares both fields.
 */
package ru.telvoro.talsara.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import collections.StableList

data class ApplicationStatusXSellState(
    val title: String,
    val showcaseItems: StableList<DorriVanItemModel>,
) : CoreViewState
