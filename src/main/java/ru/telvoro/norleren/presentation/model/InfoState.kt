/*
 * Holds the component list a screen renders, wrapped in StableList, as view state.
 */
package ru.telvoro.norleren.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.norleren.domain.entity.ComponentEntity
import collections.StableList

data class InfoState(
    val components: StableList<ComponentEntity>,
) : CoreViewState
