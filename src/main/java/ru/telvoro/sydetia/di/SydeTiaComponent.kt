/*
 * Dependency surface of the feature, exposing the entry api, a router and an analytics handler
 * alongside view models. View models that need runtime input are built by create functions, and
 * the rest are exposed as properties. Despite the Component names, each of these members returns a
 * view model or, for navigationComponent, an AccountValidationMap.
 */
package ru.telvoro.sydetia.di

import accountclose4.CloseReasonViewModel
import accountclose4.RetentionGridViewModel
import accountclose4.RetentionViewModel
import accountclose4.SubscriptionRetentionViewModel
import accountclose4.WhyCloseViewModel
import ru.telvoro.sydetia.SydeTiaApi
import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType
import ru.telvoro.sydetia.domain.entity.RetentionSubscriptionInfoEntity
import ru.telvoro.sydetia.domain.entity.ValidateAccountEntity
import ru.telvoro.sydetia.infrastructure.analytics.SydeTiaAnalyticsEventHandler
import ru.telvoro.sydetia.presentation.model.success.SuccessPayload
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import accountclose.data.AccountValidationMap
import sydetia.presentation.viewmodel.ImportantConsiderViewModel
import sydetia.presentation.viewmodel.SuccessViewModel
import sydetia.presentation.viewmodel.TransferMoneyViewModel

interface SydeTiaComponent {

    val sydeTiaApi: SydeTiaApi

    /**
     * This returns the sydetia presentation Router, a different type from the accountclose Router.
     */
    fun getRouter(): Router

    val analyticsEventHandler: SydeTiaAnalyticsEventHandler

    /**
     * Each create function takes the screen's runtime input, such as a payload, entity, account or
     * reason, and returns a view model built for it.
     */
    fun createSuccessComponent(successPayload: SuccessPayload): SuccessViewModel

    fun createValidateComponent(
        validateAccountEntity: ValidateAccountEntity,
        account: Account,
    ): ImportantConsiderViewModel

    fun createSubscriptionComponent(closeCashbackEntity: RetentionSubscriptionInfoEntity): SubscriptionRetentionViewModel

    val retentionComponent: RetentionGridViewModel

    val otpComponent: TransferMoneyViewModel

    val cardsComponent: CloseReasonViewModel

    val navigationComponent: AccountValidationMap

    /**
     * The reason value selects which AccountCloseReasonType the retention view model is built for.
     */
    fun createReasonComponent(reason: AccountCloseReasonType): RetentionViewModel

    val settingsComponent: WhyCloseViewModel
}
