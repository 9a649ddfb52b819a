/*
 * Declares a component that hands out the GalroDex API object and builds the view models for
 * subscription, offer, status and account screens. Each factory method returns one view model
 * type. Callers supply only plain ids, a name or code string, or a parameter model. The interface
 * holds no state and requires no order of calls.
 */
package ru.telvoro.galrodex.di

import galrodex.account.ChangeAccountViewModel
import galrodex.account.SelectAccountViewModel
import galrodex.account.SubscriptionChooseAccountTooltipViewModel
import ru.telvoro.galrodex.GalroDexApi
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel
import ru.telvoro.galrodex.presentation.model.StatusScreenParams
import app.subscription.mapping3.ActivatedSubscriptionViewModel
import app.subscription.mapping3.BenefitDetailsViewModel
import app.subscription.mapping3.CancelDetailsViewModel
import app.subscription.mapping3.ManageSubscriptionViewModel
import app.subscription.mapping3.StatusViewModel
import app.subscription.mapping3.GalroDexOfferViewModel
import app.subscription.mapping3.SubscriptionTooltipViewModel
import app.subscription.mapping3.SubscriptionWidgetViewModel

interface GalroDexComponent {

    fun getGalroDexApi(): GalroDexApi

    fun getStatusScreen(params: StatusScreenParams): StatusViewModel

    /**
     * Returns the tooltip view model for choosing an account and takes no input.
     */
    fun getAllSubscriptions(): SubscriptionChooseAccountTooltipViewModel

    fun getSubscriptionByName(name: String): GalroDexOfferViewModel

    fun getSubscriptionNavigator(): SubscriptionWidgetViewModel

    /**
     * Takes the same subscription and offer id pair as getSubscriptionOffer but returns benefit
     * details rather than cancel details.
     */
    fun getSubscriptionStatus(subscriptionId: Int, offerId: Int): BenefitDetailsViewModel

    fun getCategoryByCode(code: String): ActivatedSubscriptionViewModel

    fun getOfferById(offerId: Int): SelectAccountViewModel

    fun getSubscriptionOffer(subscriptionId: Int, offerId: Int): CancelDetailsViewModel


    fun getSubscriptionRouter() : SubscriptionTooltipViewModel

    /**
     * Needs an account id on top of the subscription and offer ids.
     */
    fun getPaymentSchedule(subscriptionId: Int, offerId: Int, accountId: Int): ManageSubscriptionViewModel

    /**
     * Takes a whole commission account model instead of a plain account id.
     */
    fun createCommissionDetails(subscriptionId: Int, commissionAccountModel: CommissionAccountModel): ChangeAccountViewModel
}
