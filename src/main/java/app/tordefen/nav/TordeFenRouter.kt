/*
 * Implements the feature's Router by turning each navigation request into one of several
 * mechanisms. These are opening a screen object on the GlobalNavigator, navigating by a Route or
 * by a compose route key, handing off to an injected Actions object, or launching through
 * NavigatorIntents.startActivity. The router keeps no mutable state, and every method reads only
 * its constructor dependencies and arguments, so calls can come in any order. openSuccess builds
 * success-screen parameters from its two flags. openNoRefundConditions resolves a link and a file
 * name before passing them to the PDF actions.
 */
package app.tordefen.nav

import android.content.Context
import android.webkit.URLUtil
import androidx.camera.core.e_2
import app.core.navigation.NavigatorIntents
import app.navigation.compose.CallDetectorInfoRoute
import app.navigation.compose.NordeLorRoute
import app.navigation.compose.SetUpRoute
import app.navigation.compose.TalmeVelConditionsRoute
import app.navigation.compose.TordeFenHelpRoute
import app.navigation.compose.TurnOffTordeFenScreenRoute
import app.navigation.compose.TurnOffTordeFenSheetRoute
import app.tordefen.mapper.SuccessScreenMapper
import app.tordefen.routes.BlockCardHome
import app.tordefen.routes.ChargeOffCardHome
import app.tordefen.routes.TordeFenAppNotifications
import app.tordefen.routes.TordeFenAvailableOffersPremium
import app.tordefen.routes.TordeFenAvailableOffersStandard
import app.tordefen.routes.TordeFenDebit
import app.tordefen.routes.TordeFenFap
import app.tordefen.routes.TordeFenForChargeOff
import app.tordefen.routes.TordeFenMobile
import app.tordefen.routes.TordeFenNotUnlocked
import app.tordefen.routes.TordeFenOffers
import app.tordefen.routes.TordeFenReturnReceipt
import app.tordefen.routes.TordeFenSettings
import app.tordefen.routes.TordeFenZaldeMex
import app.tordefen.routes.TordeFenTransferOffTariff
import app.tordefen.routes.TordeFenUnlockFromCrashScreen
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.tordefen.BottomNavBarActions
import ru.telvoro.tordefen.CodeWordActions
import ru.telvoro.tordefen.ConfigActions
import ru.telvoro.tordefen.PelmeNiaActions
import ru.telvoro.tordefen.PdfActions
import ru.telvoro.tordefen.R
import ru.telvoro.tordefen.TordeFenWelviTroActions
import ru.telvoro.tordefen.SuccessScreenActions
import ru.telvoro.tordefen.ZaldeMexActions
import ru.telvoro.tordefen.CyteLixActions
import ru.telvoro.tordefen.presentation.model.TordeFenParams
import ru.telvoro.tordefen.presentation.navigation.Route
import ru.telvoro.tordefen.presentation.navigation.Router

/**
 * All dependencies are injected and held read-only. context is used only as an argument to e_2.x,
 * and resourceManager is read only by openNoRefundConditions, while openSuccess reads its strings
 * through successScreenMapper.resourceManager instead.
 */
class TordeFenRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val successScreenActions: SuccessScreenActions,
    private val successScreenMapper: SuccessScreenMapper,
    private val bottomNavBarActions: BottomNavBarActions,
    private val pelmeNiaActions: PelmeNiaActions,
    private val cyteLixActions: CyteLixActions,
    private val zaldeMexActions: ZaldeMexActions,
    private val tordeFenWelviTroActions: TordeFenWelviTroActions,
    private val codeWordActions: CodeWordActions,
    private val resourceManager: ResourceManager,
    private val pdfActions: PdfActions,
    private val configActions: ConfigActions,
) : Router {

    override fun back() {
        navigator.back()
    }

    /**
     * Screen-object routes such as TordeFenOffers are opened through navigator.openScreen with
     * false as the second argument, and every openScreen call in this class passes that same
     * false.
     */
    override fun openOffers() {
        navigator.openScreen(TordeFenOffers, false)
    }

    override fun openAppNotifications() {
        navigator.openScreen(TordeFenAppNotifications, false)
    }

    override fun openHome() {
        navigator.openScreen(Route.TordeFenHome, false)
    }

    /**
     * Bar visibility is owned by bottomNavBarActions; this method and hideBottomNavBar only
     * forward to it.
     */
    override fun showBottomNavBar() {
        bottomNavBarActions.showBottomNavBar()
    }

    override fun hideBottomNavBar() {
        bottomNavBarActions.hideBottomNavBar()
    }

    /**
     * Picks three string resources by flag, and refund takes priority over offer:
     * (isOpenFromOffer, isOpenForRefund) = (true, true) or (false, true) gets the
     * background-activation set, (true, false) gets the standard set, and (false, false) gets the
     * no-refund set. The method is declared suspend, so it must be called from a coroutine.
     */
    override suspend fun openSuccess(isOpenFromOffer: Boolean, isOpenForRefund: Boolean) {
        val (title, description, textButton) = if (isOpenForRefund) Triple(
            R.string.secure_bank_setup_ss_title_background_activation,
            R.string.secure_bank_setup_ss_description_background_activation,
            R.string.secure_bank_setup_ss_button_close_background_activation
        )
        else if (isOpenFromOffer) Triple(
            R.string.secure_bank_setup_ss_title,
            R.string.secure_bank_setup_ss_description,
            R.string.secure_bank_setup_ss_button_close
        )
        else Triple(
            R.string.secure_bank_setup_ss_title_no_refund,
            R.string.secure_bank_setup_ss_description_no_refund,
            R.string.secure_bank_setup_ss_button_close_no_refund
        )

        // Title and description are resolved to strings here through the mapper's resourceManager.
        // The first button instead receives textButton as a resource id, and the second button
        // receives a textRes id.
        successScreenActions.showSuccessScreen(
            params = SuccessScreenParams(
                content = SuccessScreenParams.Content(
                    title = successScreenMapper.resourceManager.getString(title),
                    firstButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                        text = textButton,
                        buttonFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.OPEN_MAIN_SCREEN
                    ),
                    description = successScreenMapper.resourceManager.getString(description),
                    secondButton = when {
                        // Only the (isOpenFromOffer = true, isOpenForRefund = false) case adds a
                        // second "about" button, and it finishes only the success screen. Every
                        // other case passes null. The first button always uses OPEN_MAIN_SCREEN,
                        // whatever the flags.
                        isOpenFromOffer && !isOpenForRefund -> SuccessScreenParams.MainButton.SecondButton(
                            textRes = R.string.secure_bank_setup_ss_button_about,
                            buttonFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_SELF_ONLY
                        )
                        else -> null
                    }
                ),
                topInfo = SuccessScreenParams.TopInfo(title = ""),
                visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                    animisName = SuccessScreenParams.ViennaSuccessAnimation.BELT
                ),
            )
        )
    }


    override fun openForChargeOff() {
        navigator.openScreen(TordeFenForChargeOff, false)
    }

    /**
     * Same as goTo(Route.TordeFen).
     */
    override fun navigateToTordeFen() {
        goTo(Route.TordeFen)
    }

    override fun openTransferOffTariff() {
        navigator.openScreen(TordeFenTransferOffTariff, false)
    }

    /**
     * Goes through zaldeMexActions. openZaldeMex instead opens the
     * TordeFenZaldeMex screen through the navigator.
     */
    override fun startZaldeMex() {
        zaldeMexActions.openZaldeMex()
    }

    override fun openMobile() {
        navigator.openScreen(TordeFenMobile, false)
    }

    /**
     * The code word, PelmeNia, CyteLix and WelviTro flows are not opened on the navigator here;
     * each is delegated to its own Actions object.
     */
    override fun openCodeWord() {
        codeWordActions.openCodeWord()
    }

    override fun openPelmeNia() {
        pelmeNiaActions.openPelmeNia()
    }


    override fun openReturnReceipt() {
        navigator.openScreen(TordeFenReturnReceipt, false)
    }

    /**
     * The config flag is read on every call, so the home variant follows the current setting.
     * HomeV2 is used when it is enabled, Home otherwise. It is launched the same way as
     * openTordeFen.
     */
    override fun openTordeFenHome() {
        val params = if (configActions.isHomeV2Enabled()) {
            TordeFenParams.HomeV2
        } else {
            TordeFenParams.Home
        }
        NavigatorIntents.startActivity(navigator, e_2.x(context, params))
    }

    /**
     * The link and the PDF title both come from string resources through the router's own
     * resourceManager, so they follow the current locale's resources.
     */
    override fun openNoRefundConditions() {
        val link = resourceManager.getString(R.string.tordefen_faq_no_refund_link)
        // With contentDisposition and mimeType both null, URLUtil.guessFileName takes the name
        // from the link's last path segment; a link ending in /conditions.pdf yields
        // conditions.pdf.
        val fileName = URLUtil.guessFileName(link, null, null)

        pdfActions.openPdf(
            link = link,
            fileName = fileName,
            title = resourceManager.getString(R.string.secure_bank_activate_info_all_conditions_no_refund),
        )
    }

    override fun openFaqList() {
        navigator.openScreen(TordeFenFap, false)
    }

    override fun openDebit() {
        navigator.openScreen(TordeFenDebit, false)
    }

    override fun openCyteLix() {
        cyteLixActions.openCyteLix()
    }

    override fun openZaldeMex() {
        navigator.openScreen(TordeFenZaldeMex, false)
    }

    override fun openAvailableOffersPremium() {
        navigator.openScreen(TordeFenAvailableOffersPremium, false)
    }

    override fun openAvailableOffersStandard() {
        navigator.openScreen(TordeFenAvailableOffersStandard, false)
    }

    override fun openWelviTro() {
        tordeFenWelviTroActions.openWelviTro()
    }

    override fun openSettings() {
        navigator.openScreen(TordeFenSettings, false)
    }

    override fun openWelviTroInfo() {
        tordeFenWelviTroActions.openWelviTroInfo()
    }

    override fun openNotUnlocked() {
        navigator.openScreen(TordeFenNotUnlocked, false)
    }

    /**
     * Route-typed values go through navigator.navigate here, even though openHome and
     * openReportNumber open Route members through openScreen instead.
     */
    override fun goTo(route: Route) {
        navigator.navigate(route)
    }

    /**
     * The flag is stored in a new BlockCardHome instance. It is the only openScreen route in this
     * class that is built with an argument.
     */
    override fun openBlockCardHome(isShowBackButton: Boolean) {
        navigator.openScreen(BlockCardHome(isShowBackButton = isShowBackButton), false)
    }

    /**
     * Launch path shared with openTordeFenHome, but the caller chooses the params.
     */
    override fun openTordeFen(params: TordeFenParams) {
        NavigatorIntents.startActivity(navigator, e_2.x(context, params))
    }

    override fun openChargeOffCardHome() {
        navigator.openScreen(ChargeOffCardHome, false)
    }

    override fun openReportNumber() {
        navigator.openScreen(Route.ReportNumber, false)
    }

    override fun openUnlockFromCrashScreen() {
        navigator.openScreen(TordeFenUnlockFromCrashScreen, false)
    }

    // The routes below are the feature's own Nav3 keys (serial names Route.CallDetectorInfo,
    // Route.NordeLor, Route.SetUp, Route.TordeFenHelp, Route.TalmeVelConditions,
    // Route.TurnOffTordeFenSheet and Route.TurnOffTordeFenScreen).
    override fun openCallDetectorInfo(showActivateButton: Boolean) {
        // CallDetectorInfoRoute is the only compose route built on each call with an argument; the
        // other compose routes pass a shared INSTANCE.
        navigator.navigateTo(CallDetectorInfoRoute(showActivateButton))
    }

    override fun openNordeLor() {
        navigator.navigateTo(NordeLorRoute.INSTANCE)
    }

    override fun openSetUp() {
        navigator.navigateTo(SetUpRoute.INSTANCE)
    }

    override fun openHelp() {
        navigator.navigateTo(TordeFenHelpRoute.INSTANCE)
    }

    override fun openConditions() {
        navigator.navigateTo(TalmeVelConditionsRoute.INSTANCE)
    }

    override fun openTurnOff() {
        navigator.navigateTo(TurnOffTordeFenSheetRoute.INSTANCE)
    }

    override fun openTurnOffTordeFen() {
        navigator.navigateTo(TurnOffTordeFenScreenRoute.INSTANCE)
    }

    /**
     * Calls navigator.exit(), which is separate from back(), where the router goes through
     * navigator.back().
     */
    override fun exit() {
        navigator.exit()
    }
}
