/*
 * Turns the insurance feature's navigation requests into calls on the global navigator, the app
 * and insurance actions and the notification interactor, keeping no state of its own. Route-based
 * screens get parameters copied field by field from screen models into route param objects. The
 * insurance screen is instead started as an activity through an Intent.
 */
package app.lantenex.navigation

import android.content.Context
import android.content.Intent
import intentextras.putExtraPairs
import navigation.serializers.ElreBexPurchaseRouteParams
import navigation.serializers.ElreBexSuccessRouteParams
import ru.telvoro.lantenex.presentation.navigation.Purchase
import ru.telvoro.lantenex.presentation.navigation.Success
import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.lantenex.AppActions
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.lantenex.presentation.model.NsgInsuranceType
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseScreenParams
import ru.telvoro.lantenex.presentation.model.success.NsgSingeSuccessScreenParams
import ru.telvoro.lantenex.presentation.navigation.Router
import ru.telvoro.lantenex.presentation.ui.activity.NsgInsuranceActivity

internal class NsgInsuranceRouter(
    val navigator: GlobalNavigator,
    val context: Context,
    val insuranceActions: InsuranceActions,
    val notificationInteractor: NotificationInteractor,
    val appActions: AppActions,
) : Router {

    /**
     * Back navigation clears the navigator's whole back stack instead of removing one entry.
     */
    override fun navigateBack() = navigator.clearBackStack()

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        // Each handler set here replaces the navigator's root handler, always with the flag true.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun navigateToMain() = navigator.navigateToMain()

    override fun openDetails(params: DetailsParams) {
        insuranceActions.openDetails(params)
    }

    /**
     * The dashboard is reached through the app's go-back action rather than a route.
     */
    override fun navigateToDashboard() {
        appActions.goBack()
    }

    /**
     * Copies the five purchase fields into route params and opens the route with openRoute; the
     * current back stack is kept.
     */
    override fun navigateToPurchase(params: ElreBexPurchaseScreenParams) {
        navigator.openRoute(
            route = Purchase(
                    params = ElreBexPurchaseRouteParams(
                        currencyId = params.currencyId,
                        timePeriodTitle = params.timePeriodTitle,
                        timePeriodValue = params.timePeriodValue,
                        depositSumTitle = params.depositSumTitle,
                        depositSumValue = params.depositSumValue,
                    )
                ),
                clearBackStack = false,
        )
    }

    override fun navigateToUrl(message: String) {
        appActions.openUrl(message)
    }

    override fun navigateToDeeplink(url: String) {
        navigator.showErrorMessage(url)
    }

    /**
     * Success params are copied the same way, icon resource included, but shown with showRoute
     * instead of openRoute; the back stack is kept here too.
     */
    override fun navigateToSuccess(params: NsgSingeSuccessScreenParams) {
        navigator.showRoute(
            route = Success(
                    params = ElreBexSuccessRouteParams(
                        title = params.title,
                        subtitle = params.subtitle,
                        iconRes = params.iconRes,
                        buttonTitle = params.buttonTitle,
                    )
                ),
                clearBackStack = false,
        )
    }

    override fun navigateToInsurance(
        entryPoint: String,
        type: NsgInsuranceType,
    ) {
        val intent = Intent(context, NsgInsuranceActivity::class.java)
        // The extras are stored under these literal key strings, so anything reading this intent
        // must use the same strings.
        intent.putExtraPairs("ENTRY_POINT_KEY" to entryPoint, "INSURANCE_TYPE_KEY" to type)

        // The activity is launched through the navigator's defaults rather than directly from the
        // context.
        navigator.navigateWithDefaults(intent = intent)
    }

    override fun showNotification(notification: TopNotification) {
        notificationInteractor.show(notification)
    }
}
