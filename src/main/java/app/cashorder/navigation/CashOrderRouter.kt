/*
 * Implements the cash order Router by turning each call into a GlobalNavigator action, a top
 * notification or a browser link. Fragments go through navigateToFragment, bottom sheets through
 * showBottomSheet, and activity starts through navigateWithDefaults with intents from
 * CashOrderAtmActivity.createIntent. attachActivity registers the ATM activity as the navigator's
 * root handler. navigateTo later checks the current handler to choose between pushing a fragment
 * and starting that activity. The info notification shown by openRoute and the dismissal in
 * openConditions share one fixed id from the companion object.
 */
package app.cashorder.navigation

import android.content.Context
import app.bundle.createBundle
import app.notifications.core.showErrorTop
import app.resources8.ViennaIconIds
import cashorder.factory.CashOrderFragments
import cashorder2.StringIds
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.time.LocalDateTime
import ru.telvoro.cashorder.presentation.model.CashOrderCurrency
import ru.telvoro.cashorder.presentation.model.ScreenState
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenParamsModel
import ru.telvoro.cashorder.presentation.navigation.Router
import ru.telvoro.cashorder.presentation.ui.activity.CashOrderAtmActivity
import ru.telvoro.cashorder.presentation.ui.fragment.CashOrderFlowFragment
import ru.telvoro.cashorder.presentation.ui.fragment.ConditionsAtmFragment
import ru.telvoro.cashorder.presentation.ui.fragment.LimitOrdersErrorFragment
import ru.telvoro.cashorder.presentation.ui.fragment.NoMoneyOnCardBottomSheetFragment
import ru.telvoro.cashorder.presentation.ui.fragment.TitleWithSubtitleErrorFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

public class CashOrderRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val notificationInteractor: NotificationInteractor
) : Router {
    /**
     * Held weakly so the router does not keep a destroyed activity in memory; starts empty and is
     * set only by attachActivity.
     */
    private var lateInitActivity = WeakReference<CashOrderAtmActivity?>(null)

    override fun openConditions() {
        // Dismisses by notificationTopId, the same id openRoute gives its info notification, so
        // this removes that notification.
        notificationInteractor.dismiss(notificationTopId)
    }

    override fun openRoute(message: String) {
        val topNotification = TopNotification(
            text = message,
            image = Notification.Picture.Resource(ViennaIconIds.vienna_icon_info_ring),
            id = notificationTopId,
            duration = Notification.Duration.Normal
        )
        // Every info notification carries the same fixed id, which is the only link openConditions
        // has to it.
        notificationInteractor.show(topNotification)
    }

    override fun showMainScreen() {
        navigator.navigateToFragment(ConditionsAtmFragment(), true, false)
    }

    override fun openScreen(message: String) {
        showErrorTop(
            notificationInteractor = notificationInteractor,
            message = message,
            image = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring)
        )
    }

    override fun openScreenWithArgs(title: String, subtitle: String) {
        navigator.navigateToFragment(
            TitleWithSubtitleErrorFragment().apply {
                // Title and subtitle reach the fragment only as bundle arguments under these two
                // string keys, so whatever reads them must use the same keys.
                arguments = createBundle(
                    "arg_title" to title,
                    "arg_subtitle" to subtitle
                )
            },
            false,
            false
        )
    }

    override fun closeFlow() {
        // The tariff URL comes from string resources on each call, so it follows the resources of
        // the current context.
        val browserLink = context.getString(StringIds.cashorder_tariff_url)
        navigator.openBrowser(browserLink)
    }

    override fun finishFlow() {
        navigator.navigateToFragment(
            LimitOrdersErrorFragment(),
            false,
            false
        )
    }

    override fun attachActivity(routerHandler: CashOrderAtmActivity) {
        // The activity is both kept in the weak reference and registered as the navigator's root
        // handler, with replacement of a previous handler allowed.
        lateInitActivity = WeakReference(routerHandler)
        navigator.setRootHandler(handler = routerHandler, isAllowReplace = true)
    }

    override fun restartFlow() {
        navigator.restart()
    }

    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun clearBackStack() {
        navigator.showBottomSheet(
            fragment = CashOrderFlowFragment(),
            params = BottomDialogParams()
        )
    }

    override fun popToRoot() {
        navigator.showBottomSheet(
            fragment = NoMoneyOnCardBottomSheetFragment(),
            params = BottomDialogParams()
        )
    }

    override fun navigateTo(
        screenState: ScreenState,
        debitAmount: BigDecimal?,
        currencyCode: String?,
        cardNumber: String?,
        serverTime: LocalDateTime?
    ) {
        // A null currencyCode skips the lookup and yields a null symbol. For example,
        // navigateTo(state, amount, null, card, time) builds params with currencySymbol = null.
        val currency = currencyCode?.let { CashOrderCurrency.of(it) }?.currencySymbol
        val params = FinalScreenParamsModel(
            screenState = screenState,
            debitAmount = debitAmount,
            currencySymbol = currency,
            cardNumber = cardNumber,
            localDateTime = serverTime
        )

        // If the ATM activity is already the navigation handler, the final screen is pushed inside
        // it as a fragment. Otherwise a new ATM activity is started with the same params in its
        // intent.
        if (navigator.getNavigationHandler() is CashOrderAtmActivity) {
            navigator.navigateToFragment(
                CashOrderFragments.createFinalAtmFragment(finalScreenParams = params),
                false,
                false
            )
        } else {
            val intent = CashOrderAtmActivity.createIntent(context, params)
            navigator.navigateWithDefaults(intent)
        }
    }

    public companion object {
        @JvmField
        public val notificationTopId: Long = -919688825L
    }

    public override fun showMessage(entryPoint: String) {
        // Starts the ATM activity with only an entry point and no final-screen params, unlike the
        // intent built in navigateTo.
        val intent = CashOrderAtmActivity.createIntent(context, entryPoint = entryPoint)
        navigator.navigateWithDefaults(intent)
    }

    public override fun openFlow() {
        // The ATM flow fragment is always created here with the fixed argument "other".
        navigator.navigateToFragment(
            CashOrderFragments.createCashOrderAtmFragment("other"),
            false,
            false
        )
    }

}
