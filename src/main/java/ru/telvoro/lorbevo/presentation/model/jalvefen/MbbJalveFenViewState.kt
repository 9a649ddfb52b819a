/*
 * State the screen renders: its title, an optional subtitle that defaults to null, and the list of
 * terms.
 */
package ru.telvoro.lorbevo.presentation.model.jalvefen

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.core.mvvm.CoreViewState
import collections.StableList

@Immutable
data class MbbJalveFenViewState(
    val title: String,
    val subtitle: String? = null,
    val terms: StableList<WidgetEntity>,
) : CoreViewState
