/*
 * Implements Router by turning each call into one of four actions on its collaborators: pushing a
 * route or changing the back stack on the global navigator, showing a three-second top
 * notification built from a string resource, delegating to the app or feature action interfaces,
 * or launching the goal settings activity. The class keeps no state of its own.
 * attachNavigationHandler installs the navigator's root handler, and every other navigation call
 * goes through that same navigator.
 */
package app.product.mapping

import android.content.Context
import android.content.Intent

import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.pririnix.AppActions
import ru.telvoro.pririnix.LanraRaActions
import ru.telvoro.pririnix.presentation.model.card.Product
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.navigation.Router
import ru.telvoro.pririnix.presentation.ui.activity.GoalSettingsActivity

import navigation7.CardRoute
import navigation7.EditProductsRoute
import navigation7.EditRoute
import navigation.ProductsParams
import navigation7.ProductsToPickRoute
import navigation7.SetAmountRoute
import navigation7.SetCategoryRoute
import navigation7.SetDateRoute
import navigation7.SetNameRoute
import navigation7.SetProductsRoute
import navigation7.SuccessRoute
import navigation7.SummaryRoute
import navigation7.TopUpProductsRoute

import intents.putArg
import activity.startActivity
import app.resources8.ViennaIconIds

/**
 * appContext is used only to resolve notification strings and to build the settings activity
 * intent.
 */
class NorsaRaRouter(
    private val navigator: GlobalNavigator,
    private val appContext: Context,
    private val notificationInteractor: NotificationInteractor,
    private val appActions: AppActions,
    private val lanraRaActions: LanraRaActions,
) : Router {

    /**
     * Clears the navigator's back stack instead of pushing a route.
     */
    override fun openGoalList() {
        navigator.clearBackStack()
    }

    override fun attachNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openGoalCreation() {
        // Steps back one entry on the navigator.
        navigator.back()
    }

    override fun openGoalEdit() {
        // Every navigate call in this class passes false as its second argument.
        navigator.navigate(SetNameRoute, false)
    }

    override fun openGoalDetails() {
        // Ends the current flow through AppActions rather than through the navigator.
        appActions.finishFlow()
    }

    override fun openGoalSuccess() {
        navigator.navigate(SuccessRoute, false)
    }

    override fun openProductFlow(showcaseTitle: String, flow: OpenProductFlow) {
        appActions.openProductFlow(showcaseTitle, flow)
    }

    override fun openDepositSelection() {
        // Delegates to the feature actions; no route is pushed here.
        lanraRaActions.showCushion()
    }

    /**
     * Shows a positive top notification with a checkmark icon and the text of resId for 3000 ms;
     * getString throws Resources.NotFoundException for an unknown id.
     */
    override fun openAmountInput(resId: Int) {
        notificationInteractor.show(
            TopNotification(
                text = appContext.getString(resId),
                picture = Notification.Picture.Resource(ViennaIconIds.vienna_icon_checkmark_ring),
                color = TopNotification.Colors.Positive,
                duration = Notification.Duration.Custom(3000L),
            ),
        )
    }

    /**
     * Same notification shape and duration as openAmountInput, but with a warning icon and the
     * negative colour.
     */
    override fun openDateInput(resId: Int) {
        notificationInteractor.show(
            TopNotification(
                text = appContext.getString(resId),
                picture = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
                color = TopNotification.Colors.Negative,
                duration = Notification.Duration.Custom(3000L),
            ),
        )
    }

    /**
     * Uses the warning icon again, this time with the info colour.
     */
    override fun openIconPicker(resId: Int) {
        notificationInteractor.show(
            TopNotification(
                text = appContext.getString(resId),
                picture = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
                color = TopNotification.Colors.Info,
                duration = Notification.Duration.Custom(3000L),
            ),
        )
    }

    override fun openHistory() {
        navigator.navigate(SetDateRoute, false)
    }

    override fun openHelp() {
        navigator.navigate(SetAmountRoute, false)
    }

    override fun openGoalById(goalId: Long) {
        // The goal id is passed unchanged as the argument of EditProductsRoute.
        navigator.navigate(EditProductsRoute(goalId), false)
    }

    override fun openGoalsList(products: List<Product>) {
        // The product list is wrapped in ProductsParams before it becomes a route argument.
        navigator.navigate(TopUpProductsRoute(ProductsParams(products)), false)
    }

    override fun openContribution() {
        navigator.navigate(SummaryRoute, false)
    }

    override fun openWithdrawal() {
        navigator.navigate(ProductsToPickRoute, false)
    }

    override fun openMeldaLia() {
        navigator.navigate(SetCategoryRoute, false)
    }

    /**
     * Pushes the same SuccessRoute as openGoalSuccess.
     */
    override fun openNotifications() {
        navigator.navigate(SuccessRoute, false)
    }

    override fun openConfirmation() {
        navigator.navigate(SetProductsRoute, false)
    }

    override fun openTariffInfo() {
        // Pops back to the CardRoute entry, matched by route class rather than by instance.
        navigator.popBackStackTo(CardRoute::class)
    }

    override fun openGoalSettings(params: GoalParams.GoalSettingsParams) {
        navigator.navigate(EditRoute(params), false)
    }

    override fun openGoalParams(params: GoalParams) {
        // Dismisses all shown notifications before leaving for the activity.
        notificationInteractor.clearAll()
        val intent = Intent(appContext, GoalSettingsActivity::class.java)
        // params is stored under the literal key "ParamsArgKey", so the receiving side must read
        // it with that same key.
        intent.putArg("ParamsArgKey" to params)
        navigator.startActivity(intent)
    }

    override fun closeFlow() {
        // Pops back to the EditRoute entry, matched by class, so any route arguments do not affect
        // which entry is found.
        navigator.popBackStackTo(EditRoute::class)
    }
}
