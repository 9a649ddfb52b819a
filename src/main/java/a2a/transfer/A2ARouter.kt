/*
 * Implements Router by passing each request to GlobalNavigator or to one of the injected action
 * interfaces, and by starting A2AActivity with intent extras. openTransferByAccount,
 * openTransferDetails and openTransfer all go through startA2AActivity, which runs a
 * caller-supplied configure block, writes a fixed set of transaction extras and then launches
 * through the navigator. openTransferForm and openTransferConfirm build their own A2AActivity
 * intents with request or template extras instead. Bottom sheets for accounts and bank details,
 * and info or error messages, are also shown through the navigator.
 */
package a2a.transfer

import ru.telvoro.businessmodel.account.Account
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import app.analytics.amplitude.AmplitudeEntryPoint
import arguments.putEngineeringWorksBanner
import arguments.putFragmentContent
import app.bundle.BundleFactory
import navigation.launchActivity

import ru.telvoro.a2a.AccountsListActions
import ru.telvoro.a2a.AppActions
import ru.telvoro.a2a.BelnoLorActions
import ru.telvoro.a2a.TemplatesActions
import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.a2a.presentation.model.Me2MeResultModel
import ru.telvoro.a2a.presentation.navigation.Router
import ru.telvoro.a2a.presentation.ui.activity.A2AActivity
import ru.telvoro.a2a.presentation.ui.fragment.me2me.Me2MeTransactionResultFragment
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment

class A2ARouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
    private val templatesActions: TemplatesActions,
    private val accountsListActions: AccountsListActions,
    private val belnoLorActions: BelnoLorActions
) : Router {

    override fun attachActivity(routerHandler: A2AActivity) {
        // Hands the activity to the navigator as its root handler, so later navigator calls in
        // this class act on it.
        navigator.setRootHandler(routerHandler, true)
    }

    override fun openHome() {
        navigator.clearBackStack()
    }

    override fun openUrl(errorMessage: String) {
        // Wraps the passed text as an error-style MessageBundle and shows it through the
        // navigator; no intent is started here.
        val errorData = MessageBundle.Builder
            .error()
            .setMessageString(errorMessage)
            .build()
        navigator.showMessage(errorData)
    }

    override fun openSettings() {
        navigator.hideAllBottomSheets()
    }

    override fun showMessage(messageResId: Int) {
        // The text comes from context.getString, so messageResId must name an existing string
        // resource or getString throws Resources.NotFoundException.
        val errorData = MessageBundle.Builder
            .info()
            .setMessageString(context.getString(messageResId))
            .build()
        navigator.showMessage(errorData)
    }

    override fun goBack() =
        appActions.dismiss()

    override fun openAccountList(selectedAccountId: Long?, title: String, accounts: List<Account>) {
        // accountsListActions builds the picker fragment, which is shown as a bottom sheet with
        // default dialog params.
        val fragment = accountsListActions.createAccountsFragment(
            selectedAccountId,
            title,
            accounts
        )
        navigator.showBottomSheet(fragment, BottomDialogParams())
    }

    override fun openTemplate(templateId: String) {
        // The back stack is cleared first, then the template with this id is deleted.
        openHome()
        templatesActions.deleteTemplate(templateId)
    }

    override fun openTemplates() {
        // Templates are reloaded before the screen finishes, and belnoLorActions is reset last.
        templatesActions.reloadTemplates()
        navigator.finish()
        belnoLorActions.reset()
    }

    override fun openConfirmation(templateId: String) {
        templatesActions.deleteTemplate(templateId)
        templatesActions.reloadTemplates()
    }

    override fun openTransferByAccount(accountId: Long?, isFromPreparing: AmplitudeEntryPoint) {
        // Variant 1 makes A2AExtraSetter store accountId under "source_salary_account";
        // destination and amount are sent as null and the alien flag as false.
        startA2AActivity(
            configure = A2AExtraSetter(1, accountId),
            transactionDest = null,
            transactionIsAlien = false,
            transactionAmount = null,
            isFromPreparing = isFromPreparing
        )
    }

    override fun openBankDetails(bank: BankEntity) {
        // The BankEntity is stored under "arg_bottom_sheet_model" in the bundle that becomes the
        // fragment's arguments.
        val args = "arg_bottom_sheet_model" to bank

        val bundle = BundleFactory.createBundle(args)

        bundle.putFragmentContent {
            G2p2BankOperationBottomSheetScreen(
                arguments = it.requireArguments()
            )
        }

        bundle.putEngineeringWorksBanner(String())

        val fragment = ComposeFragment().apply {
            arguments = bundle
        }

        navigator.showBottomSheet(
            fragment = fragment,
            dialogParams = BottomDialogParams()
        )
    }

    override fun openTransferDetails(
        sourceBankId: String,
        destination: Long?,
        destinationAccount: String?,
        me2meEntryPoint: String?,
        isSearchUsed: Boolean,
        amount: Double?,
    ) {
        // The configure block adds "source_bank_id"; destinationAccount goes under
        // "transaction_dest_cba", and no entry-point extra is written because isFromPreparing
        // stays null.
        startA2AActivity(
            configure = { putExtra("source_bank_id", sourceBankId) },
            transactionDest = destination,
            transactionDestCcb = destinationAccount,
            transactionIsAlien = false,
            transactionAmount = amount,
            transactionMe2MeEntryPoint = me2meEntryPoint,
            transactionIsSearchUsed = isSearchUsed
        )
    }

    override fun openMe2MeResult(me2MeResultModel: Me2MeResultModel) {
        // The result model is passed under "transaction_result_data" for the result fragment to
        // read.
        val fragment = Me2MeTransactionResultFragment().apply {
            arguments = BundleFactory.createBundle(
                "transaction_result_data" to me2MeResultModel
            )
        }
        navigator.navigateToFragment(
            fragment,
            false,
            false
        )
    }

    override fun isSameAccount(deeplink: String, error: String?): Boolean {
        // Returns true when navigateTo accepts the ACTION_VIEW intent for the deeplink without
        // throwing. Any Exception is caught instead: the error text is shown as a short Toast if
        // it is non-null, and false is returned, so a null error fails silently.
        return try {
            navigator.navigateTo(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(deeplink)
                )
            )
            true
        } catch (e: Exception) {
            error?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            false
        }
    }

    override fun openError(requestId: String) {
        // requestId is handed to appActions.openUrl unchanged.
        appActions.openUrl(requestId)
    }

    override fun openTransferForm(a2aRequestId: String?, isFromPreparing: AmplitudeEntryPoint) {
        // A null request id is still put as an extra; the entry point is stored by its enum name.
        val intent = Intent(context, A2AActivity::class.java).apply {
            putExtra("request_id", a2aRequestId)
            putExtra("transaction_a2a_entry_point", isFromPreparing.name)
        }
        navigator.launchActivity(intent)
    }

    override fun openTransferConfirm(
        templateId: String?,
        templateName: String?,
        isFromPreparing: AmplitudeEntryPoint
    ) {
        Intent(
            context,
            A2AActivity::class.java
        ).apply {
            putExtra("template_id", templateId)
            putExtra("template_name", templateName)
            putExtra("transaction_a2a_entry_point", isFromPreparing.name)
            // Assigning flags replaces any earlier flags; NO_HISTORY keeps the activity out of the
            // history stack once the user leaves it.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }.also {
            navigator.launchActivity(it)
        }
    }

    override fun openTransfer(
        transactionAmount: Double?,
        sourceAccount: Long?,
        transactionDest: Long?,
        isFromPreparing: AmplitudeEntryPoint,
        transactionIsAlien: Boolean,
        isAmountInSrcCurrency: Boolean
    ) {
        // Variant 0 makes A2AExtraSetter store sourceAccount under "source_account".
        startA2AActivity(
            configure = A2AExtraSetter(0, sourceAccount),
            transactionDest = transactionDest,
            transactionIsAlien = transactionIsAlien,
            transactionAmount = transactionAmount,
            isFromPreparing = isFromPreparing,
            isAmountInSrcCurrency = isAmountInSrcCurrency
        )
    }

    /**
     * Builds and launches the A2AActivity intent. configure runs before the fixed extras, so if it
     * wrote one of the fixed keys, the value written afterwards would replace it.
     */
    private fun startA2AActivity(
        configure: Intent.() -> Unit,
        transactionDest: Long?,
        transactionDestCcb: String? = null,
        transactionIsAlien: Boolean,
        transactionAmount: Double?,
        transactionMe2MeEntryPoint: String? = null,
        transactionIsSearchUsed: Boolean = false,
        isFromPreparing: AmplitudeEntryPoint? = null,
        isAmountInSrcCurrency : Boolean? = null
    ) {
        Intent(
            context,
            A2AActivity::class.java
        ).apply {
            configure()
            putExtra("transaction_dest", transactionDest)
            putExtra("transaction_dest_cba", transactionDestCcb)
            putExtra("transaction_alien", transactionIsAlien)
            putExtra("transaction_amount", transactionAmount)
            putExtra("transaction_me2me_entry_point", transactionMe2MeEntryPoint)
            putExtra("transaction_is_search_used", transactionIsSearchUsed)
            putExtra("amount_in_src_currency", isAmountInSrcCurrency)
            // Unlike the other extras, which are written even when null, the entry point is only
            // added when given, so callers that omit it produce an intent without
            // "transaction_a2a_entry_point".
            if (isFromPreparing != null){
                putExtra("transaction_a2a_entry_point", isFromPreparing.name)
            }
        }.also {
            navigator.launchActivity(it)
        }
    }
}
