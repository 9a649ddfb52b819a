/*
 * Navigation contract for the presentation layer: screens call these methods to go back, open
 * other screens, URLs or deeplinks, and show top notifications. How each call is carried out
 * depends on the implementation and the navigation handler given to it.
 */
package ru.telvoro.lantenex.presentation.navigation

import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.lantenex.presentation.model.NsgInsuranceType
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseScreenParams
import ru.telvoro.lantenex.presentation.model.success.NsgSingeSuccessScreenParams

public interface Router {
    public fun navigateBack()
    public fun setNavigationHandler(handler: NavigationHandler?)
    public fun navigateToMain()
    public fun openDetails(params: DetailsParams)
    public fun navigateToDashboard()
    public fun navigateToPurchase(params: ElreBexPurchaseScreenParams)
    public fun navigateToUrl(url: String)
    public fun navigateToDeeplink(deeplink: String)

    /**
     * Takes the same fields the success view state holds, packed as parcelable params.
     */
    public fun navigateToSuccess(params: NsgSingeSuccessScreenParams)
    public fun navigateToInsurance(insuranceId: String, type: NsgInsuranceType)
    public fun showNotification(notification: TopNotification)
}
