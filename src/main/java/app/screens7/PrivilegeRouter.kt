/*
 * Implements Router by turning each request into one of four actions: an Intent built through
 * UiHelpers.privilegesIntent from PrivilegesData flags, a serializable route pushed with
 * navigator.navigate(route, false), a direct stack call on the navigator, or a hand-off to one of
 * the injected action objects. The context is used only to build intents. Most intent-based
 * methods hard-code the entry point "deeplink". Only openPrivilegeById and openPromo keep the
 * caller's value. Some method names do not match their targets, so check the body before reusing
 * one.
 */
package app.screens7

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import app.intents.putExtras
import app.ui.helpers.UiHelpers
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams
import ru.telvoro.privilege.AppActions
import ru.telvoro.privilege.DeepLinkActions
import ru.telvoro.privilege.PrireLixActions
import ru.telvoro.privilege.PdfActions
import ru.telvoro.privilege.PrivilegeActions
import ru.telvoro.privilege.StoryActions
import ru.telvoro.privilege.presentation.model.BottomSheetParams
import ru.telvoro.privilege.presentation.model.PrivilegesData
import ru.telvoro.privilege.presentation.model.digest.DigestBottomSheetParams
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessParams
import ru.telvoro.privilege.presentation.navigation.Router
import ru.telvoro.privilege.presentation.ui.activity.PrivilegesActivity

class PrivilegeRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val prireLixActions: PrireLixActions,
    private val storyActions: StoryActions,
    private val deepLinkActions: DeepLinkActions,
    private val pdfActions: PdfActions,
    private val appActions: AppActions,
    private val privilegeActions: PrivilegeActions,
) : Router {

    /**
     * The navigation handler is registered as the navigator's root handler, and the true flag is
     * passed through as is.
     */
    override fun attachNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openDeepLink(url: String) {
        deepLinkActions.openDeepLink(url)
    }

    override fun openExternalLink(url: String) {
        navigator.openUrl(url)
    }

    /**
     * The nullable subCategoryId is forwarded unchanged, and tab selection by id is switched on.
     * openCategory differs only in writing to topSubCategoryId.
     */
    override fun openPrivilegeCategory(counter: Int, subCategoryId: String?) {
        val intent = UiHelpers.privilegesIntent(
            context,
            PrivilegesData(
                counter = counter,
                entryPoint = "deeplink",
                isSelectTabById = true,
                subCategoryId = subCategoryId,
            ),
        )
        navigator.navigate(intent)
    }

    /**
     * The caller's entryPoint is kept, and no flags are set beyond the counter.
     */
    override fun openPrivilegeById(counter: Int, entryPoint: String) {
        val intent = UiHelpers.privilegesIntent(
            context,
            PrivilegesData(
                counter = counter,
                entryPoint = entryPoint,
            ),
        )
        navigator.navigate(intent)
    }

    override fun openPrivilegeInfo(counter: Int, title: String) {
        // The title is passed first and the counter second.
        navigator.navigate(DisconnectSurveyCommentRoute(title, counter), false)
    }

    override fun openFenveRo(params: FenveRoParams) {
        privilegeActions.openFenveRo(params)
    }

    override fun openOffer(counter: Int) {
        // This pushes the same QualeLix destination as openHome, but with the counter; openHome
        // passes null.
        navigator.navigate(QualeLix(counter), false)
    }

    override fun openFreePremiumConditions(params: FreePremiumConditionParams) {
        navigator.navigate(FreePremiumConditionDetailsBottomSheetRoute(params), false)
    }

    override fun openDetailsSection(counter: Int, privilegeEvent: String) {
        // Example: openDetailsSection(3, "cashback") yields PrivilegesData(counter=3,
        // entryPoint="deeplink", privilegeEvent="cashback"), and no other fields are set here.
        val intent = UiHelpers.privilegesIntent(
            context,
            PrivilegesData(
                counter = counter,
                entryPoint = "deeplink",
                privilegeEvent = privilegeEvent,
            ),
        )
        navigator.navigate(intent)
    }

    override fun openPromo(counter: Int, entryPoint: String) {
        // Digest screen is opened with plain extras instead of PrivilegesData
        val intent = Intent(context, PrivilegesActivity::class.java)
        // The receiving activity has to read back these exact keys and value types (Boolean,
        // String, Int). Renaming a key only here makes that extra invisible to it.
        intent.putExtras(
            "arg_is_digest" to true,
            "arg_entry_point" to entryPoint,
            "arg_counter" to counter,
        )
        navigator.navigate(intent)
    }

    override fun openTab(counter: Int) {
        // Example: openTab(5) builds PrivilegesData(counter=5, entryPoint="deeplink",
        // isNeedToShowDigest=true), so the digest is requested by a flag rather than by
        // openPromo's extras.
        val intent = UiHelpers.privilegesIntent(
            context,
            PrivilegesData(
                counter = counter,
                entryPoint = "deeplink",
                isNeedToShowDigest = true,
            ),
        )
        navigator.navigate(intent)
    }

    override fun openNotifications(counter: Int) {
        val intent = UiHelpers.privilegesIntent(
            context,
            PrivilegesData(counter = counter, entryPoint = "deeplink", isOpenAlerts = true),
        )
        navigator.navigate(intent)
    }

    /**
     * No destination is pushed; the only effect is clearBackStack.
     */
    override fun openPrivileges() {
        navigator.clearBackStack()
    }

    override fun openProfile() {
        // No profile destination is built; this only calls navigateUp.
        navigator.navigateUp()
    }

    override fun openDocument(counter: Int) {
        val intent = UiHelpers.privilegesIntent(
            context,
            PrivilegesData(
                counter = counter,
                entryPoint = "deeplink",
                isOpenDocument = true,
            ),
        )
        navigator.navigate(intent)
    }

    override fun openSubscription(counter: Int, giftName: String) {
        val intent = UiHelpers.privilegesIntent(
            context,
            PrivilegesData(
                counter = counter,
                entryPoint = "deeplink",
                giftName = giftName,
            ),
        )
        navigator.navigate(intent)
    }

    override fun goBack() {
        // DisconnectBenefitChangesRoute is passed as an object, not constructed. Like every route
        // push in this class, it uses the false flag.
        navigator.navigate(DisconnectBenefitChangesRoute, false)
    }

    override fun openSettings() {
        navigator.navigate(DisconnectSurveyRoute, false)
    }

    override fun openConfirmation(
        categoryId: Int?,
        entryPoint: String,
        freeTransfer: String?,
    ) {
        // categoryId becomes counter and freeTransfer becomes balanceAfterConnect. Both may be
        // null and pass through unchanged.
        navigator.navigate(
            Commission2(
                counter = categoryId,
                balanceAfterConnect = freeTransfer,
                entryPoint = entryPoint,
            ),
            false,
        )
    }

    override fun openProductLink(entryPoint: String) {
        navigator.navigate(PayrollTariff(entryPoint), false)
    }

    override fun openHome() {
        navigator.navigate(QualeLix(null), false)
    }

    override fun openWebView(month: String, conditionName: String) {
        // The arguments are passed positionally, with month first and conditionName second.
        navigator.navigate(ConditionDescriptionV2(month, conditionName), false)
    }

    override fun openCategory(counter: Int, categoryId: Int?) {
        val intent = UiHelpers.privilegesIntent(
            context,
            PrivilegesData(
                counter = counter,
                entryPoint = "deeplink",
                isSelectTabById = true,
                topSubCategoryId = categoryId,
            ),
        )
        navigator.navigate(intent)
    }

    override fun openDisconnectSuccess(params: DisconnectSuccessParams) {
        // The stack is cleared before the push, so the success route is not among what
        // clearBackStack removes; swapping the two calls would change that.
        navigator.clearBackStack()
        navigator.navigate(DisconnectSuccessRoute(params), false)
    }

    override fun openArticle(entryPoint: String) {
        // The entryPoint string fills the sheet's description field. The card is fixed to BASE and
        // the close option is always requested.
        navigator.navigate(
            DescriptionBottomSheet(
                BottomSheetParams(
                    card = "BASE",
                    description = entryPoint,
                    isNeedToCloseOption = true,
                ),
            ),
            false,
        )
    }

    override fun openHistory() {
        // This only calls appActions.onAppReady; the router navigates nowhere itself.
        appActions.onAppReady()
    }

    override fun openScreen(lifecycle: Lifecycle) {
        // The lifecycle is handed to storyActions.openStory unchanged.
        storyActions.openStory(lifecycle)
    }

    override fun openPrivilegeList(components: List<String?>) {
        // Null entries in components are kept and wrapped unchanged in DigestBottomSheetParams.
        navigator.navigate(
            DigestBottomSheetRoute(
                DigestBottomSheetParams(components),
            ),
            false,
        )
    }

    override fun openHelp() {
        // This only triggers navigator.onBackPressed.
        navigator.onBackPressed()
    }

    override fun openPrireLix(entryPoint: String) {
        // The entryPoint is forwarded unchanged to prireLixActions.prireLix.
        prireLixActions.prireLix(entryPoint)
    }
}
