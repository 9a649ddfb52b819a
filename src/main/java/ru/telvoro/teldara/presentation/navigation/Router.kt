/*
 * Declares the feature's navigation actions: opening screens by name, id, entity or model, opening
 * a web URL, and going back. Implementations receive the NavigationHandler they navigate with
 * through setNavigationHandler.
 */
package ru.telvoro.teldara.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.teldara.domain.entity.PrivilegeDescriptionEntity
import ru.telvoro.teldara.presentation.model.ChartBarItemModel

interface Router {

    /**
     * TeldaRaActivity passes its handler in here from onNavigationReady.
     */
    fun setNavigationHandler(navigationHandler: NavigationHandler)

    fun openCategory(categoryName: String, cashBack: Int?)

    fun openUpgrade()

    fun openPrivilegeDescription(item: PrivilegeDescriptionEntity)

    fun openBenefitDetails(id: Int)

    fun openChartBarDetails(item: ChartBarItemModel)

    fun openWebLink(url: String)

    fun goBack()
}
