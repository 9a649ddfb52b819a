/*
 * Exposes the main screen's dependencies through one interface: its view models, its composable
 * screen contents, the MainV2Api, a Router and one actions object per feature area. It also has a
 * composable rendering entry point and a factory that builds a MainViewModel from optional
 * deeplink parameters.
 */
package ru.telvoro.mainv2.di

import androidx.compose.runtime.Composable
import allproducts.AllProductsViewModel
import allproducts.MainScreenViewSettingsViewModel
import allproducts.MainViewModel
import app.compose.wrappers2.AllProductsScreenContentImpl
import app.compose.wrappers2.MainScreenContentImpl
import ru.telvoro.mainv2.AdventActions
import ru.telvoro.mainv2.BalanceActions
import ru.telvoro.mainv2.CardDeliveryTrackingActions
import ru.telvoro.mainv2.IxberixActions
import ru.telvoro.mainv2.LoanRequestActions
import ru.telvoro.mainv2.MainV2Api
import ru.telvoro.mainv2.NotificationsActions
import ru.telvoro.mainv2.PrireLixActions
import ru.telvoro.mainv2.TelneVexActions
import ru.telvoro.mainv2.PrivilegeActions
import ru.telvoro.mainv2.QualeLixActions
import ru.telvoro.mainv2.ProductsActions
import ru.telvoro.mainv2.TransactionHistoryActions
import ru.telvoro.mainv2.domain.entity.DeeplinkParamsEntity
import ru.telvoro.mainv2.presentation.navigation.Router

interface MainV2Component {
    fun getFeatureToggles(): AllProductsViewModel
    fun getCoreSettings(): MainScreenContentImpl
    fun getMainV2Api(): MainV2Api
    fun getDependencyProvider(): AllProductsScreenContentImpl
    fun getNavigationHost(): MainScreenViewSettingsViewModel
    val router: Router
    /**
     * Each getter from here on hands out the actions object for one feature area of the main
     * screen.
     */
    fun getIxberixActions(): IxberixActions
    fun getPrivilegeActions(): PrivilegeActions
    fun getProductsActions(): ProductsActions
    fun getNotificationsActions(): NotificationsActions
    fun getBalanceActions(): BalanceActions
    fun getLoanRequestActions(): LoanRequestActions
    fun getCardDeliveryTrackingActions(): CardDeliveryTrackingActions
    fun getAdventActions(): AdventActions
    fun getTelneVexActions(): TelneVexActions
    fun getTransactionHistoryActions(): TransactionHistoryActions
    fun getPrireLixActions(): PrireLixActions
    fun getQualeLixActions(): QualeLixActions

    @Composable
    fun renderContent()

    /**
     * The parameter is nullable, so callers that open the screen without a deeplink can pass null.
     */
    fun createDeeplinkHandler(deeplinkParams: DeeplinkParamsEntity?): MainViewModel
}
