package ru.telvoro.search.presentation.navigation

import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.ui.activity.SearchActivity

/**
 * Navigation of the search screens. SearchActivity installs itself through initNavigation.
 */
interface Router {
    fun initNavigation(navigationHandler: SearchActivity)

    fun navigateUp()

    fun finish()

    fun openInitialScreen(searchQuery: String)

    /**
     * Starts the search activity with the query.
     */
    fun openLink(searchQuery: String)

    fun openQuery(phoneNumber: String)

    fun openCategoryResults(resultByCategoryModel: ResultByCategoryModel, currentQuery: String)

    fun openResultDetails(selectedResultModel: SelectedResultModel)
}
