/*
 * Routes portfolio navigation requests to several places. Sheets and dialogs go through
 * BottomSheetNavigator using suspend calls and default dialog params. Screen changes, back
 * navigation and error messages go through GlobalNavigator. Store, app and FenleLio requests are
 * handed to their actions objects. The host VallaDexActivity is registered with the navigator
 * through bindRouterHandler, and the router keeps no state of its own.
 */
package valladex.router

import android.content.Context
import android.content.Intent
import portfolio2.InfoBottomSheetItems
import portfolio2.SimpleBottomSheetItems
import extensions.putExtraPairs
import navigation.startActivity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.rcapitalroportfolio.FenleLioActions
import ru.telvoro.rcapitalroportfolio.OpenAppActions
import ru.telvoro.rcapitalroportfolio.presentation.VallaDexActivity
import ru.telvoro.rcapitalroportfolio.presentation.ScreenType
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams
import ru.telvoro.rcapitalroportfolio.presentation.navigation.Router
import ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator

class VallaDexRouter(
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val navigator: GlobalNavigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val openAppActions: OpenAppActions,
    private val fenleLioActions: FenleLioActions,
) : Router {

    /**
     * Suspends the caller inside showSuspend. The link and resource manager are given to
     * InfoBottomSheetItems to build the sheet content.
     */
    override suspend fun showSheet(sheetLink: String) {
        val bottomSheet = InfoBottomSheetItems(sheetLink, resourceManager)
        bottomSheetNavigator.showSuspend(bottomSheet, BottomDialogParams.DEFAULT)
    }

    override fun openPortfolio(data: PortfolioParams) {
        // The params are wrapped in ScreenType.Portfolio and sent under "screen_type", so the
        // activity receives a screen type rather than the raw params.
        val intent = Intent(context, VallaDexActivity::class.java)
        val screenType = ScreenType.Portfolio(data = data)
        intent.putExtraPairs(
            "screen_type" to screenType,
        )
        navigator.startActivity(intent = intent)
    }

    override fun goBack() {
        navigator.navigateBack()
    }

    override fun openFenleLio() {
        fenleLioActions.openFenleLio()
    }

    override fun openApp() {
        openAppActions.openStore()
    }

    /**
     * Wraps the plain string in an error-type MessageBundle before handing it to the navigator.
     */
    override fun showError(message: String) {
        val bundle = MessageBundle.Builder
            .error()
            .setMessageString(message)
            .build()
        navigator.showMessage(bundle)
    }

    override fun bindRouterHandler(navigationHandler: VallaDexActivity) {
        // onlyRoot is true, the same flag value OpenDepositRouter passes when it registers its
        // activity.
        navigator.setRootHandler(navigationHandler = navigationHandler, onlyRoot = true)
    }

    override suspend fun showDialog(
        title: String,
        text: String,
        note: String,
        buttonText: String,
    ) {
        // The four strings are passed by position, so their order must match
        // SimpleBottomSheetItems' constructor order.
        bottomSheetNavigator.showSuspend(
            bottomSheetDialog = SimpleBottomSheetItems(title, text, note, buttonText),
            params = BottomDialogParams.DEFAULT,
        )
    }

    override fun openStrategy(strategyId: String, contractId: String) {
        // Passes both ids to openAppActions.openApp, while the router's own openApp method calls
        // openStore instead.
        openAppActions.openApp(strategyId, contractId)
    }
}
