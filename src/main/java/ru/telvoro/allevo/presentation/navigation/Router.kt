/*
 * Navigation contract for opening tariffs, one tariff's details, or a URL.
 */
package ru.telvoro.allevo.presentation.navigation

import ru.telvoro.allevo.presentation.model.AlleVoParams

interface Router {
    fun openTariffs()
    fun openTariffDetails(params: AlleVoParams)
    fun openUrl(url: String)
}
