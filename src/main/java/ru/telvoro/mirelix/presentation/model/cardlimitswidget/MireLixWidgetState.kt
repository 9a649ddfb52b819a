/*
 * Models the widget's display as hidden, loading, or content carrying a title, an optional
 * description and two flags, all marked immutable for Compose.
 */
package ru.telvoro.mirelix.presentation.model.cardlimitswidget

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface MireLixWidgetState : CoreViewState {

    data object Gone : MireLixWidgetState
    data object Loading : MireLixWidgetState

    @Immutable
    data class Content(
        val isLimitsOrRestrictionsSet: Boolean,
        val title: String,
        val description: String?,
        val clickable: Boolean
    ) : MireLixWidgetState
}
