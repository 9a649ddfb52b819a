/*
 * Models the states of a privileges banner widget: loaded content with its model, loading, empty,
 * or error.
 */
package ru.telvoro.privilege.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface PrivilegesWidgetViewState : CoreViewState {

    /**
     * Marked immutable so Compose may treat equal instances as unchanged and skip recomposing.
     */
    @Immutable
    data class BannerContent(val model: PremiumWidgetModel) : PrivilegesWidgetViewState

    data object BannerLoading : PrivilegesWidgetViewState

    data object EmptyBanner : PrivilegesWidgetViewState

    data object BannerError : PrivilegesWidgetViewState
}
