/*
 * Turns each Router request into a navigator action in one of three ways: starting
 * TelraTecActivity with intent extras, building a screen fragment with a keyed argument Bundle and
 * pushing it or showing it as a bottom sheet, or handing off to an injected actions object for
 * goals, the PDF viewer or MileTia. The string keys put into intents and bundles are the only data
 * passed to the target screens, so renaming one changes what that screen receives. The only
 * mutable state is a weak reference to the host activity, set by openFromActivity.
 */
package opendeposit.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import extensions.putExtraPairs
import files.toFileTitle
import java.lang.ref.WeakReference
import messages.showErrorMessage
import ru.telvoro.businessmodel.account.OpenRalbeVanParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.telratec.MileTiaActions
import ru.telvoro.telratec.GoalsActions
import ru.telvoro.telratec.PdfViewerActions
import ru.telvoro.telratec.domain.entity.DepositDetailsEntity
import ru.telvoro.telratec.presentation.model.OpenDepositCalendarParams
import ru.telvoro.telratec.presentation.navigation.Router
import ru.telvoro.telratec.presentation.ui.activity.TelraTecActivity
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositAccountsFragment
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositCalendarFragment
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositConfigFragment
import ru.telvoro.telratec.presentation.ui.fragment.TelraTecFragment
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositDocumentFragment
import ru.telvoro.telratec.presentation.ui.fragment.OpenRalbeVanFragment
import app.resources.TelraTecString

internal class OpenDepositRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val resources: ResourceManager,
    private val mileTiaActions: MileTiaActions,
    private val pdfViewerActions: PdfViewerActions,
    private val goalsActions: GoalsActions,
) : Router {

    /**
     * The goals intent is built by goalsActions from the stored context, so this router does not
     * choose the target screen itself.
     */
    override fun goToRoot() {
        val intent = goalsActions.createGoalsIntent(context = context)
        navigator.navigate(intent = intent)
    }

    /**
     * Calls clearBackStack, not closeScreen, so it acts on the whole back stack rather than only
     * the current screen.
     */
    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun closeScreen() {
        navigator.closeScreen()
    }

    override fun openSavingAccount(
        params: OpenRalbeVanParams,
        sourceScreen: String,
    ) {
        // Explicit intent to TelraTecActivity, carrying the params and source screen as extras
        // under "saving_account_key" and "source_screen_key".
        val intent = Intent(context, TelraTecActivity::class.java)
        intent.putExtraPairs(
            "saving_account_key" to params,
            "source_screen_key" to sourceScreen,
        )
        navigator.navigate(intent = intent)
    }

    override fun openMain() {
        mileTiaActions.confirmMileTia()
    }

    override fun openTariffDetails(
        tariffId: Long,
        deposit: DepositDetailsEntity,
    ) {
        // Added to the back stack with the current fragment kept, so going back returns to the
        // screen that opened it.
        val fragment: Fragment = OpenDepositConfigFragment()
        fragment.arguments = bundleOf(
            "tariff_id_key" to tariffId,
            "deposit_key" to deposit,
        )

        navigator.navigateToFragment(
            fragment = fragment,
            addToBackStack = true,
            removeCurrentFragment = false,
        )
    }

    /**
     * The text goes to the showErrorMessage extension on MessageBundle.Builder, which receives the
     * navigator to display it.
     */
    override fun openUrl(message: String) {
        MessageBundle.Builder.showErrorMessage(message, navigator)
    }

    override fun openDocument(document: String) {
        val fragment: Fragment = OpenDepositDocumentFragment()
        fragment.arguments = bundleOf(
            "document_key" to document,
        )
        navigator.navigateToFragment(
            fragment = fragment,
            addToBackStack = true,
            removeCurrentFragment = false,
        )
    }

    /**
     * Shown as a bottom sheet that opens expanded and has no close button; the whole params object
     * goes under "params_arg_key".
     */
    override fun openCalendar(params: OpenDepositCalendarParams) {
        val fragment = OpenDepositCalendarFragment()
        fragment.arguments = bundleOf(
            "params_arg_key" to params,
        )

        val bottomSheetParams = BottomDialogParams(
            expandOnOpen = true,
            showCloseButton = false,
        )

        navigator.showBottomSheet(
            bottomSheetDialog = fragment,
            params = bottomSheetParams,
        )
    }

    override fun showToast(url: String) {
        // For "docs/tariff.pdf", substringAfterLast gives "tariff.pdf", which is then passed to
        // toFileTitle. If there is no slash, the whole string is used. If toFileTitle returns
        // null, the full url becomes the title.
        val title = url.substringAfterLast("/").toFileTitle() ?: url
        // The venue title is a fixed string resource and does not depend on the url.
        val venueTitle = resources.getString(TelraTecString.telratec_pdf_tariff_title)

        pdfViewerActions.openPdf(url = url, title = title, venueTitle = venueTitle)
    }

    override fun openRalbeVan(
        params: OpenRalbeVanParams,
        sourceScreen: String,
    ) {
        // Unlike the config and document screens, this one is not added to the back stack. The
        // same params type goes under "account_key" here but under "saving_account_key" in
        // openSavingAccount.
        val fragment = OpenRalbeVanFragment()
        fragment.arguments = bundleOf(
            "account_key" to params,
            "source_screen_key" to sourceScreen,
        )
        navigator.navigateToFragment(
            fragment = fragment,
            addToBackStack = false,
            removeCurrentFragment = false,
        )
    }

    override fun showMessage(message: MessageBundle) {
        navigator.showMessage(message)
    }

    override fun openDepositAccounts(accounts: ArrayList<Parcelable>) {
        val fragment: Fragment = OpenDepositAccountsFragment()
        // Built by hand because a Parcelable list needs putParcelableArrayList. The list is copied
        // into a new ArrayList, so later changes to the caller's list do not change what the
        // bundle holds.
        fragment.arguments = Bundle().apply {
            putParcelableArrayList(
                "accounts_key",
                ArrayList(accounts),
            )
        }

        // Only the close button is set here; expandOnOpen keeps its default, unlike the calendar
        // sheet.
        val s = BottomDialogParams(
            showCloseButton = false,
        )

        navigator.showBottomSheet(
            bottomSheetDialog = fragment,
            params = s,
        )
    }

    override fun openByTariffId(tariffId: Long) {
        // Uses the same "tariff_id_key" key as openTariffDetails, but is not added to the back
        // stack.
        val fragment: Fragment = TelraTecFragment()
        fragment.arguments =
            bundleOf("tariff_id_key" to tariffId)
        navigator.navigateToFragment(
            fragment = fragment,
            addToBackStack = false,
            removeCurrentFragment = false,
        )
    }

    override fun openByAccountId(tariffId: Long) {
        // The tariffId value is sent as an activity extra under "tariff_id", which has no "_key"
        // suffix, unlike the fragment arguments.
        val intent = Intent(context, TelraTecActivity::class.java)
        intent.putExtraPairs(
            "tariff_id" to tariffId,
        )
        navigator.navigate(intent = intent)
    }

    /**
     * Held weakly so the router does not keep the activity from being garbage collected. It is
     * empty until openFromActivity is called.
     */
    private var navigationHandler: WeakReference<TelraTecActivity> = WeakReference(null)

    override fun openFromActivity(routerHandler: TelraTecActivity) {
        // Replaces any earlier reference, then registers the activity as the navigator's root
        // handler with the flag set to true.
        this.navigationHandler = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }
}
