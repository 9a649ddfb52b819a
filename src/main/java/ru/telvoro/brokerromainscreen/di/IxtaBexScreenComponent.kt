/*
 * Entry point that the fragment reaches through the screen holder, supplying the API object for
 * the view model factory and the fragment provider for tab pages. createPresenter takes the iic,
 * the investor type and the starting tab.
 */
package ru.telvoro.brokerromainscreen.di

import syvimex.IxtaBexViewModel
import ru.telvoro.brokerromainscreen.IxtaBexScreenApi
import ru.telvoro.brokerromainscreen.FragmentProvider
import ru.telvoro.brokerromainscreen.presentation.model.BrokerTabType
import ru.telvoro.businessmodel.broker.InvestorType

interface IxtaBexScreenComponent {
    fun getApi(): IxtaBexScreenApi
    fun createPresenter(iic: String, investorType: InvestorType, tabType: BrokerTabType): IxtaBexViewModel
    val fragmentProvider: FragmentProvider
}
