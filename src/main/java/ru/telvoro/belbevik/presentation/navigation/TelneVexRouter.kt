/*
 * Navigation contract for the card flow. It takes a NavigationHandler, goes back, opens card
 * details with a MultiLambda change callback, or opens confirmation where the last four digits may
 * be null.
 */
package ru.telvoro.belbevik.presentation.navigation

import app.lambdas2.MultiLambda
import ru.telvoro.core.presentation.navigation.NavigationHandler

interface TelneVexRouter {

    fun goBack()

    fun setNavigationHandler(handler: NavigationHandler)

    fun openCardDetails(
        cardId: String,
        cardLastFourNumbers: String,
        isOfferActive: Boolean,
        onCardChanged: MultiLambda,
    )

    fun openCardConfirmation(
        cardId: String,
        cardLastFourNumbers: String?,
    )
}
