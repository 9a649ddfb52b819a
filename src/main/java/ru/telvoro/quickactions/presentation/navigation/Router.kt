package ru.telvoro.quickactions.presentation.navigation

import ru.telvoro.quickactions.domain.entity.DestinationId
import ru.telvoro.quickactions.domain.entity.Me2MeBankEntity

/**
 * Declare navigation methods here
 */
interface Router {

    /**
     * Simple navigation to other route
     */
    fun navigateTo(destinationId: DestinationId)

    /**
     * Navigation for the given Me2Me bank
     */
    fun openMe2MeBank(bank: Me2MeBankEntity)

    /**
     * Opens the given url
     */
    fun openUrl(url: String)
}
