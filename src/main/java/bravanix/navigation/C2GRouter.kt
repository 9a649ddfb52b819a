/*
 * Maps the BravaNix Router calls onto GlobalNavigator. Screens open in three ways: SINGLE_TOP
 * intents that relaunch BravaNixActivity with extras, fragments pushed or shown as sheets and
 * dialogs with bundle arguments, and fragments or handling supplied by the QR, A2A and app action
 * interfaces. Compose screens share one shape: a ComposeFragment whose bundle holds a content
 * object with a numeric argument plus an empty banner value. Back, exit and finish become
 * back-stack and flow calls on the navigator.
 */
package bravanix.navigation

import android.content.Context
import android.content.Intent

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import app.util.putVelveLiaBanner
import app.util.putFragmentContent
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.bravanix.A2AActions
import ru.telvoro.bravanix.AppActions
import ru.telvoro.bravanix.QrScannerActions
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkInitParams
import ru.telvoro.bravanix.presentation.model.ErrorScreenParams
import ru.telvoro.bravanix.presentation.navigation.Router
import ru.telvoro.bravanix.presentation.ui.activity.BravaNixActivity
import ru.telvoro.bravanix.presentation.ui.fragment.C2GInfoFragment
import ru.telvoro.bravanix.presentation.ui.fragment.VellaRaFragment
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import app.screencontent.ScreenContentWrapper
import ui.content.ScreenContentRenderer

class C2GRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
    private val a2aActions: A2AActions,
    private val qrActions: QrScannerActions
) : Router {

    /**
     * goBack clears the whole back stack instead of popping a single entry.
     */
    override fun goBack() = navigator.clearBackStack()

    override fun showRecognizeError(id: Long?, recognizeError: ParsedQRScanResultEntityV2.RecognizeError) =
        qrActions.onRecognizeError(id, recognizeError)

    override fun exit() = navigator.closeFlow()

    /**
     * openScanner and showCamera both map to navigateBack, so each returns to whatever screen lies
     * below.
     */
    override fun openScanner() = navigator.navigateBack()

    /**
     * SINGLE_TOP reuses a BravaNixActivity already on top instead of stacking another. The flags mark
     * this launch as neither from outside nor from DR.
     */
    override fun openUrl(deepLink: String) {
        val intent = Intent(context, BravaNixActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("arg_is_outside", false)
            .putExtra("arg_is_from_dr", false)
            .putExtra("EXTRA_DEEP_LINK", deepLink)

        navigator.navigate(intent)
    }

    override fun openResult(model: BravaNixModel?) {
        val args = bundleOf().apply {
            // openResult uses kind 0 in a default bottom sheet, while showUniQrFlow uses kind 1
            // and pushes the same content type as a fragment.
            putFragmentContent(BravaNixFragmentContent(model = model, kind = 0))
            putVelveLiaBanner("")
        }

        val fragment = ComposeFragment().apply {
            arguments = args
        }

        navigator.showBottomSheetDefault(fragment)
    }

    override fun startFlow(navigationHandler: BravaNixActivity) = navigator.setRootHandler(navigationHandler, true)

    override fun openDeeplink(initParams: C2GDeeplinkInitParams) {
        // The deep-link init params share one bundle with the renderer content, under the key
        // c2g_deeplink_params_arg.
        val args = bundleOf("c2g_deeplink_params_arg" to initParams).apply {
            putFragmentContent(ScreenContentRenderer(3))
            putVelveLiaBanner("")
        }

        val fragment = ComposeFragment().apply { arguments = args }

        navigator.navigateToFragment(fragment, false, false)
    }

    override fun showCamera() = navigator.navigateBack()

    override fun showMessage(@StringRes message: Int) {
        // Every message shown through this method is built as an error, whatever resource id it
        // gets.
        val err = MessageBundle.Builder.error().setMessageResId(message).build()
        navigator.showMessage(err)
    }

    override fun showUniQrFlow(bravaNixModel: BravaNixModel) {
        val args = bundleOf().apply {
            putFragmentContent(BravaNixFragmentContent(model = bravaNixModel, kind = 1))
            putVelveLiaBanner("")
        }

        val fragment = ComposeFragment().apply { arguments = args }

        navigator.navigateToFragment(fragment, false, false)
    }

    /**
     * A2AActions builds the account chooser fragment; this router only shows it in a bottom dialog
     * with default params.
     */
    override fun showChoices(title: String, accounts: List<Account>) =
        navigator.showBottomDialog(a2aActions.showFragment(title, accounts), BottomDialogParams())

    override fun openTransfer(bravaNixModel: BravaNixModel) {
        // Unlike openConfirmation, the transfer info screen opens as a bottom dialog rather than a
        // pushed fragment.
        val fragment = C2GInfoFragment().apply {
            arguments = bundleOf("arg_model" to bravaNixModel)
        }

        navigator.showBottomDialog(fragment, BottomDialogParams())
    }

    override fun showErrorScreen(params: ErrorScreenParams) {
        val args = bundleOf().apply {
            putFragmentContent(ScreenContentWrapper(params, 11))
            putVelveLiaBanner("")
        }

        val fragment = ComposeFragment().apply { arguments = args }

        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openConfirmation(bravaNixModel: BravaNixModel) {
        val fragment = VellaRaFragment().apply {
            // A null arg_deeplink and a false arg_from_deeplink mark this as an entry that did not
            // come from a deep link.
            arguments = bundleOf(
                "arg_model" to bravaNixModel,
                "arg_deeplink" to null,
                "arg_from_deeplink" to false
            )
        }

        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openTransferWithAccount(accountId: Long?, bravaNixModel: BravaNixModel, isFromDR: Boolean) {
        val intent = Intent(context, BravaNixActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .apply {
                // The source account extra is added only for a non-null id, so otherwise the
                // intent carries no ARG_SOURCE_ACCOUNT_ID key at all.
                accountId?.let {
                    putExtra("ARG_SOURCE_ACCOUNT_ID", it)
                }

                putExtra("EXTRA_QR", bravaNixModel)
                // The cast selects the String overload of putExtra, because a bare null would make
                // the call ambiguous in Kotlin.
                putExtra("EXTRA_DEEP_LINK", null as String?)
                putExtra("arg_is_from_dr", isFromDR)
            }

        navigator.navigate(intent)
    }

    override fun finish() {
        // finish differs from exit only by calling appActions.dismiss after the flow is closed.
        navigator.closeFlow()
        appActions.dismiss()
    }
}
