/*
 * Declares a dependency component that exposes the MimeMexApi, a Router property and view models
 * for referral screens. Factory methods with parameters take caller values such as a product
 * model, referral code, invite link or details type, while the others take none.
 */
package ru.telvoro.mimemex.di

import app.referral.BonusDetailsViewModel
import app.referral.CpaDetailsViewModel
import app.referral.InvitationsDetailsViewModel
import app.referral.ProductDetailsViewModel
import app.referral.ProgramOverviewViewModel
import app.referral.TermsViewModel
import ru.telvoro.mimemex.MimeMexApi
import ru.telvoro.mimemex.presentation.model.InvitationsDetailsType
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel
import ru.telvoro.mimemex.presentation.navigation.Router

interface MimeMexComponent {

    fun getApi(): MimeMexApi

    val router: Router

    fun createProductDetailsFlow(model: ProductDetailsModel): ProductDetailsViewModel

    fun getMainFlow(): ProgramOverviewViewModel

    fun getShareFlow(): TermsViewModel

    fun createReferralCodeFlow(referralCode: String): CpaDetailsViewModel

    /**
     * Takes both the referral code and the invite link, where createReferralCodeFlow takes the
     * code alone.
     */
    fun createInviteLinkFlow(
        referralCode: String,
        inviteLink: String,
    ): BonusDetailsViewModel

    fun createInvitationsDetailsFlow(type: InvitationsDetailsType): InvitationsDetailsViewModel

}
