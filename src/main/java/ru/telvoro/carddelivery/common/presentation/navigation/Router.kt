/*
 * Declares the navigation operations of the card delivery flow, from opening single screens to
 * going back, closing the flow and finishing. The activity reaches implementations through
 * bindActivity, and screen models from ScreenTypeModel go through navigateTo.
 */
package ru.telvoro.carddelivery.common.presentation.navigation

import app.lambdas4.MultiLambda
import ru.telvoro.businessmodel.openproduct.DeliveryPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.carddelivery.common.presentation.model.CardType
import ru.telvoro.carddelivery.common.presentation.model.ScreenTypeModel
import ru.telvoro.carddelivery.presentation.ui.activity.CardDeliveryActivity

interface Router {
    fun openPickAddress()
    fun bindActivity(activity: CardDeliveryActivity)
    fun openPickPointOfIssue()
    fun openMap()
    /**
     * Suspends until the success screen yields a result, returned untyped.
     */
    suspend fun openSuccessScreen(
        params: SuccessScreenParams,
    ): Any
    fun openPointDetails(selectedPointOnMap: DeliveryPoint)
    /**
     * Unlike navigateTo, this also takes a MultiLambda and a CardType next to the screen model.
     */
    fun openChooseDelivery(
        screen: ScreenTypeModel.CreditCardChooseDeliveryScreenModel,
        multiLambda: MultiLambda,
        cardType: CardType
    )
    fun navigateTo(screen: ScreenTypeModel)
    fun goBack()
    fun closeFlow()
    fun finish()
}
