/*
 * Implements Router by putting a content object and an empty title into a bundle, attaching it to
 * a new ComposeFragment, and showing that through GlobalNavigator, either as a screen or as a
 * bottom sheet. The accounts list comes from accountsListActions instead. Account transfer,
 * dialling and back-stack clearing are handed to collaborators, and openFile sends a file to an
 * external viewer via FileProvider.
 */
package fragment2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.bundle.BundleFactory
import app.connection.StringUtils
import app.notifications.core.showTopNotification
import app.salaryaccount3.SalaryAccountStringIds
import app.util.CommonUtils2
import app.util.putContent
import app.util.putTitle
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.filedownloader.FileMetaInfo
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.salaryaccount.A2AActions
import ru.telvoro.salaryaccount.AccountsListActions
import ru.telvoro.salaryaccount.presentation.navigation.Router

class SalaryAccountRouter(
    private val navigator: GlobalNavigator,
    private val a2AActions: A2AActions,
    private val context: Context,
    private val accountsListActions: AccountsListActions,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager
) : Router {

    override fun openScreen(args: Long) {
        val bundle = BundleFactory.create()
        // The long argument travels inside the content object, not as a bundle key.
        bundle.putContent(LongArgContent(args, 0))
        bundle.putTitle("")
        navigator.showFragment(ComposeFragment().also {
            it.arguments = bundle
        }, true, false)
    }

    override fun openAccountDetails(account: Account) {
        val bundle = BundleFactory.create("account" to account)
        // The FragmentContentRouter code is the only difference from openAccount, which sends the
        // same "account" bundle with code 2.
        bundle.putContent(FragmentContentRouter(1))
        bundle.putTitle("")
        navigator.showFragment(ComposeFragment().also {
            it.arguments = bundle
        }, true, false)
    }

    override fun openAccount(account: Account) {
        val bundle = BundleFactory.create("account" to account)
        bundle.putContent(FragmentContentRouter(2))
        bundle.putTitle("")
        navigator.showFragment(ComposeFragment().also {
            it.arguments = bundle
        }, true, false)
    }

    override fun showInfoSheet() {
        val bundle = BundleFactory.create()
        // Info and feedback sheets differ only in their code (4 and 3) and pass no
        // BottomDialogParams.
        bundle.putContent(FragmentContentRouter(4))
        bundle.putTitle("")
        navigator.showBottomSheet(ComposeFragment().also {
            it.arguments = bundle
        })
    }

    override fun showFeedbackSheet() {
        val bundle = BundleFactory.create()
        bundle.putContent(FragmentContentRouter(3))
        bundle.putTitle("")
        navigator.showBottomSheet(ComposeFragment().also {
            it.arguments = bundle
        })
    }

    override fun showAccountSheet(account: Account, hasEmail: Boolean) {
        // The account sheet carries has_email alongside the account, uses code 0 and passes
        // explicit BottomDialogParams.
        val bundle = BundleFactory.create(
            "account" to account,
            "has_email" to hasEmail)
        bundle.putContent(FragmentContentRouter(0))
        bundle.putTitle("")
        navigator.showBottomSheet(ComposeFragment().also {
            it.arguments = bundle
        }, params = BottomDialogParams())
    }

    override fun showAccountsList(idFromPay: Long?, title: String, accounts: List<Account>) {
        // idFromPay may be null and is passed through unchanged.
        navigator.showBottomSheet(
            fragment = accountsListActions.createAccountsListScreen(idFromPay, title, accounts),
            params = BottomDialogParams()
        )
    }

    override fun hideAllSheets() {
        navigator.hideAllBottomSheets()
    }

    override fun callPhone(phone: String) {
        StringUtils.dialPhone(context, phone)
    }

    override fun openFile(metaInfo: FileMetaInfo) {
        // The authority is the package name plus ".provider" and must match the FileProvider
        // declared for the app. getUriForFile throws IllegalArgumentException if the file lies
        // outside its configured paths.
        val uri: Uri = FileProvider.getUriForFile(context, CommonUtils2.concat(context.packageName, ".provider"), metaInfo.file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, metaInfo.mimeType)
            // The read grant lets the chosen viewer open the content URI without holding its own
            // storage permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
        // resolveActivity returns null when no installed app handles this type. In that case no
        // chooser opens and only a top notification with salaryaccount_statement_downloaded is
        // shown.
        if (intent.resolveActivity(context.packageManager) != null) {
            // The chooser has an empty title and is flagged SINGLE_TOP.
            navigator.navigate(Intent.createChooser(intent, "").apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) })
        } else {
            notificationInteractor.showTopNotification(
                message = resourceManager.getString(SalaryAccountStringIds.salaryaccount_statement_downloaded)
            )
        }
    }

    override fun openAccountTransfer(arg: Long) {
        a2AActions.openAccountTransfer(arg)
    }

    override fun clearBackStack() {
        navigator.clearBackStack()
    }
}
