/*
 * Carries out the installment flow's navigation requests by passing each one to GlobalNavigator,
 * DeepLinkActions or SuccessScreenActions. Context is used only to build the Intent that starts
 * InstallmentActivity. Every bottom sheet is opened with a result callback that does nothing.
 */
package installment.navigation

import android.content.Context
import android.content.Intent
import app.installment.AccountSelectionBottomSheet
import app.installment.AdditionalDetailsInfoBottomSheet
import app.installment.BenefitsBottomSheetRoute
import app.intents.IntentExtras
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.ccinstallmentv2.DeepLinkActions
import ru.telvoro.ccinstallmentv2.SuccessScreenActions
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountType
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel
import ru.telvoro.ccinstallmentv2.presentation.navigation.Router
import ru.telvoro.ccinstallmentv2.presentation.ui.activity.InstallmentActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator

class InstallmentRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val deepLinkActions: DeepLinkActions,
    private val successScreenActions: SuccessScreenActions
) : Router {

    /**
     * Closing opens a deep link rather than popping a screen.
     */
    override fun close() {
        deepLinkActions.openDeepLink()
    }

    /**
     * Going back clears the whole back stack instead of removing one entry.
     */
    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun showMessage(
        entryPoint: String,
        agreementId: String?
    ) {
        val intent = Intent(context, InstallmentActivity::class.java)
        // The activity receives the entry point and agreement id as extras under these two string
        // keys; agreementId is passed even when null.
        IntentExtras.putExtras(
            intent,
            "ENTRY_POINT_KEY" to entryPoint,
            "AGREEMENT_ID_KEY" to agreementId
        )
        navigator.navigateWithDefaults(intent)
    }

    override fun openHelp() {
        // openHelp, openAccountSelection and openPeriodSelection differ only in the route. This
        // one shows account selection for DEBIT_ACCOUNT, the next shows the benefits sheet, and
        // openPeriodSelection shows account selection for CREDIT_CARD_ACCOUNT.
        val bottomSheet = AccountSelectionBottomSheet(AccountType.DEBIT_ACCOUNT)
        navigator.navigate(
            bottomSheet,
            onResult = {}
        )
    }

    override fun openAccountSelection() {
        navigator.navigate(
            BenefitsBottomSheetRoute,
            onResult = {}
        )
    }

    override fun openPeriodSelection() {
        val bottomSheet = AccountSelectionBottomSheet(AccountType.CREDIT_CARD_ACCOUNT)
        navigator.navigate(
            bottomSheet,
            onResult = {}
        )
    }

    /**
     * The caller must be in a coroutine, since this suspends for as long as showSuccessScreen
     * does.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        successScreenActions.showSuccessScreen(params)
    }

    override fun showBottomSheet(model: OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel) {
        val bottomSheet = AdditionalDetailsInfoBottomSheet(model)

        navigator.navigate(bottomSheet, onResult = {})
    }
}
