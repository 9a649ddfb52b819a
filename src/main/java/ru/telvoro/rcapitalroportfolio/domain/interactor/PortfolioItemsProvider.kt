/*
 * Internal source of portfolio list items. The items come from PortfolioParams or from a VallaDex
 * portfolio and are returned as untyped lists.
 */
package ru.telvoro.rcapitalroportfolio.domain.interactor

import ru.telvoro.businessmodel.cylafen.VallaDex
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams

internal interface PortfolioItemsProvider {

    fun providePortfolioItems(params: PortfolioParams): List<Any>

    fun buildItems(portfolio: VallaDex): List<Any>
    fun provideFundItems(params: PortfolioParams): List<Any>
}
