/*
 * Details state with a nullable title and subtitle, plus a StableList of widget models for
 * Compose.
 */
package ru.telvoro.alrelio.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import collections.StableList

@Immutable
data class SeDetailsViewState(
    val title: String?,
    val subtitle: String?,
    val widgets: StableList<SeWidgetModel>,
) : CoreViewState
