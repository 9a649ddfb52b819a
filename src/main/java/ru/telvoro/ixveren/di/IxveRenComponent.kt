/*
 * Entry points of the ixveren module's dependency graph: one accessor for IxveRenApi and five
 * factories, each building a screen-level view model or presenter from the data passed in.
 */
package ru.telvoro.ixveren.di

import fund.exchange.FundExchangeViewModel
import lanlelio.LanleLioViewModel
import redemption.FundRedemptionPresenterV2
import refill.FundRefillViewModel
import refillinfo.IxroLorViewModelV2
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.ixveren.IxveRenApi
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioParams

interface IxveRenComponent {
    fun getApi(): IxveRenApi

    /**
     * Builds from a Fund itself, while the other analytics-taking factories start from operation
     * params or details entities.
     */
    fun createFundFeature(
        fund: Fund,
        analyticsData: FundFormAnalyticsData,
    ): FundExchangeViewModel

    /**
     * Takes the same FundOperationParams as createRefillFeature but no IxroLorInfoEntity, and
     * returns a FundRefillViewModel.
     */
    fun createOperationFeature(
        formParams: FundOperationParams,
        analyticsData: FundFormAnalyticsData,
    ): FundRefillViewModel

    fun createRefillFeature(
        formParams: FundOperationParams,
        analyticsData: FundFormAnalyticsData,
        info: IxroLorInfoEntity,
    ): IxroLorViewModelV2

    /**
     * Returns a presenter rather than a view model, built from FundDetailsEntity.
     */
    fun createDetailsFeature(
        fundDetails: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData,
    ) : FundRedemptionPresenterV2

    /**
     * The only factory without FundFormAnalyticsData; its parameter is named fundDetails but has
     * type LanleLioParams.
     */
    fun createLanleLioFeature(fundDetails: LanleLioParams) : LanleLioViewModel
}
