/*
 * Navigation contract with two actions: going back, or opening details described by DetailsParams.
 */
package ru.telvoro.alrelio.presentation.navigation

import ru.telvoro.businessmodel.alrelio.model.DetailsParams

interface Router {

    fun goBack()

    fun openDetails(params: DetailsParams)
}
