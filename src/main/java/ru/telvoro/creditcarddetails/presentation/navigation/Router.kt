/*
 * Contract for opening details by product id, offer id and title, with a navigation handler bound
 * between attach and detach.
 */
package ru.telvoro.creditcarddetails.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

public interface Router {
    public fun openDetails(productId: Long, offerId: Long, title: String)
    public fun attach(navigationHandler: NavigationHandler)
    public fun detach()
}
