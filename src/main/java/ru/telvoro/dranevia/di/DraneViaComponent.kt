/*
 * Component contract that hands out the DraneViaApi, a RefillViewModel created for an optional
 * source and investor type, and a RefillRouterImpl for navigation.
 */
package ru.telvoro.dranevia.di

import dranevia.presentation.flow.RefillViewModel
import app.cache3.RefillRouterImpl
import ru.telvoro.dranevia.DraneViaApi
import ru.telvoro.businessmodel.broker.InvestorType

interface DraneViaComponent {
    fun getApi(): DraneViaApi
    fun createRefillFeature(source: String?, investorType: InvestorType?): RefillViewModel
    fun getNavigation(): RefillRouterImpl
}
