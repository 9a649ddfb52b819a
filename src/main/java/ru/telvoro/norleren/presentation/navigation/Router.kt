/*
 * Defines this module's navigation operations, from generic fragment, tab and back-stack moves to
 * feature destinations, info, URLs and screen closing.
 */
package ru.telvoro.norleren.presentation.navigation

import androidx.fragment.app.Fragment

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.norleren.domain.entity.Category
import ru.telvoro.norleren.presentation.model.InfoParams

interface Router {

    /**
     * Takes a ready Fragment instance, unlike the typed destination methods below.
     */
    fun navigateToFragment(fragment: Fragment)
    fun navigateToTab(tabIndex: Int)
    fun navigateBack()
    fun clearBackStack()

    fun openCategory(category: Category)
    fun openDonationDetails(id: String)
    fun navigateToHistory()
    fun navigateToCategories()
    fun navigateToHome()

    /**
     * The only suspending call here; the caller waits until the success screen yields a Boolean.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams): Boolean

    fun showInfo(params: InfoParams)

    fun openUrl(url: String)

    fun closeScreen()

    /**
     * Navigation calls need a handler attached here first. NorlerenActivity attaches one in
     * onNavigationReady.
     */
    fun attachNavigationHandler(handler: NavigationHandler)
}
