/*
 * Lists the user actions and visibility changes the portfolio screen reports; most carry no data
 * and are singletons, while three carry a product type or flags.
 */
package ru.telvoro.qualanor.presentation.model.portfolio

import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.compositeadapter.rendermodel.RenderModelEvent
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PortfolioV2ViewEvent : CoreViewEvent, RenderModelEvent {
    /**
     * Asks for the top-up button to be shown or hidden for the given product.
     */
    class ShowTopUpButton(val show: Boolean, val type: ProductType) : PortfolioV2ViewEvent()
    /**
     * Carries the chosen product and a flag telling whether this is the initial selection.
     */
    class ProductSwitch(val type: ProductType, val isInitialState: Boolean) : PortfolioV2ViewEvent()
    object SwipeToRefresh: PortfolioV2ViewEvent()
    object RetryClick: PortfolioV2ViewEvent()
    object TopUpClick : PortfolioV2ViewEvent()
    object OpenOrdersClick : PortfolioV2ViewEvent()
    object ChangeCurrencyClick : PortfolioV2ViewEvent()
    object ChangeProfitabilityClick : PortfolioV2ViewEvent()
    object InfoClick : PortfolioV2ViewEvent()
    object ScreenShowed : PortfolioV2ViewEvent()
    object ScreenHidden : PortfolioV2ViewEvent()
}
