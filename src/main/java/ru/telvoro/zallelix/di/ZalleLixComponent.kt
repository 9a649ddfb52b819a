/*
 * Defines the internal component through which the feature hands out its view models, its
 * ZalleLixApi, a router and amount input, and builds category view models on request. The plain
 * getters take no arguments and return ready instances. The create methods take a category string,
 * plus a preview flag or a CategoryItemModel with its SpendingEntryPoint, and return a view model
 * built from those arguments. Content renders the feature's UI using the given modifier and
 * padding.
 */
package ru.telvoro.zallelix.di

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.midalia.MidaLiaInfoViewModel
import app.midalia.MidaLiaViewModel
import app.cashback.promo.PromoViewModel
import app.cashback.categories2.RalveTorViewModel
import app.events10.CashbackRewardViewModel
import app.screen.types.SpendingEntryPoint
import cashback.router.CashbackRouter
import cashback.calculator.ZalleLixViewModel
import cashback.search2.SearchViewModel
import sybero.SybeRoViewModel
import zallelix.presenters.AddPurchaseViewModel
import zallelix.presenters.CashbackCategoryViewModel
import ru.telvoro.zallelix.ZalleLixApi
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel

internal interface ZalleLixComponent {

    fun getCalculatorApi(): RalveTorViewModel

    fun getZalleLixApi(): ZalleLixApi

    fun getNetworkApi(): ZalleLixViewModel

    fun getPdfApi(): SearchViewModel

    fun getAnalyticsApi(): CashbackRouter

    fun getIxteRel(): SybeRoViewModel

    fun getSettingsApi(): AddPurchaseViewModel

    fun getAmountInputActions(): AmountInputActions

    fun getSubscriptionApi(): PromoViewModel

    fun getBannerApi(): MidaLiaInfoViewModel

    fun createCategoryState(
        category: String,
        onlyPreview: Boolean
    ): MidaLiaViewModel

    fun createCategoryItemState(
        balanceCategory: CategoryItemModel,
        spendingEntryPoint: SpendingEntryPoint
    ): CashbackCategoryViewModel

    fun createCategoryViewModel(category: String): CashbackRewardViewModel

    @Composable
    fun Content(
        modifier: Modifier,
        paddingValues: PaddingValues
    )
}
