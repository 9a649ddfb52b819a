/*
 * User actions the marketplace screen can emit as CoreViewEvent values; the sealed hierarchy lets
 * a `when` over them cover every case.
 */
package ru.telvoro.plmarketplace.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed class MarketplaceEvent : CoreViewEvent {
    data object PrimaryButtonClick : MarketplaceEvent()
    data object DeleteButtonClick : MarketplaceEvent()
    data object BackButtonClick : MarketplaceEvent()
    data object ReturnToMainButtonClick : MarketplaceEvent()
    data object FooterLinkClick : MarketplaceEvent()
    /**
     * This is the only event that carries data, a deeplink string passed with the click.
     */
    data class ChatButtonClick(val deeplink: String) : MarketplaceEvent()
}
