/*
 * View state for the stepped flow: the page title, the current page, an optional slide direction
 * and the button state.
 */
package ru.telvoro.cashorder.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class NavigationStepsViewState(
    val title: String,
    val pageName: PageName,
    val showPageWithAnimation: ShowPageWithAnimation?,
    val stepsState: NavigationStepsState,
) : CoreViewState {
    enum class ShowPageWithAnimation {
        PREVIOUS, NEXT
    }
}
