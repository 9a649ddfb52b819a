/*
 * Deeplink screen states: loading, or a link not ready yet that may be refreshable.
 */
package ru.telvoro.bravanix.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class C2GDeeplinkState: CoreViewState {

    data object Loading: C2GDeeplinkState()

    data class LinkNotReadyYet(val isRefreshable: Boolean): C2GDeeplinkState()

}
