/*
 * Navigation contract for the call feature: it is bound to the activity, then moves to
 * destinations or parameterised screens, opens the call screen for a source, goes back, closes the
 * screen, or shows toasts.
 */
package ru.telvoro.pelmenia.presentation.navigation

import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.pelmenia.presentation.ui.activity.PelmeNiaActivity

interface Router {
    fun setupNavigation(activity: PelmeNiaActivity)
    fun navigateToDestination(action: Int)
    fun navigateWithParams(args: Map<String, String?>, needClearBackStack: Boolean)

    fun navigateToCall(source: PelmeNiaSource)
    fun navigateBack()
    fun closeScreen()
    fun showToast(messageRes: Int)
}
