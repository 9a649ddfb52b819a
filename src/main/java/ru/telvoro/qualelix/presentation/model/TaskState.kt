/*
 * View state holding the list of components, wrapped in StableList rather than a plain List.
 */
package ru.telvoro.qualelix.presentation.model

import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity

data class TaskState(
    val components: StableList<ComponentEntity>
) : CoreViewState
