/*
 * Declares the navigation actions the presentation layer can request: going back or home, opening
 * links, sharing, invitations, conditions, terms, FAQ entries, product details, or another
 * activity, leaving the mechanics to each implementation.
 */
package ru.telvoro.mimemex.presentation.navigation

import ru.telvoro.mimemex.presentation.model.InvitationsDetailsType
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel
import ru.telvoro.mimemex.presentation.ui.activity.MimeMexActivity

interface Router {
    fun goBack()

    fun openHome()

    fun openUrl(url: String)

    fun openProgramOverview()

    fun openShareLink(link: String)

    fun openProductWebsite(url: String)

    fun openShareDialog(title: String, text: String)

    fun openInvitationsDetails(invitationType: InvitationsDetailsType)

    fun openProgramConditions()

    fun openTerms()

    fun openFaqItem(faqItem: String)

    fun openProductDetails(product: ProductDetailsModel)

    fun navigateToActivity(activity: MimeMexActivity)
}
