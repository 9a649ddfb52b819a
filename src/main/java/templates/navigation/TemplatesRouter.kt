/*
 * Implements the templates Router by turning each navigation request into navigator or
 * notification actions. Most methods do one of four things: delegate to the C2C, A2D, A3 or
 * BelnoLor action objects; show a fragment as a bottom sheet or push it through GlobalNavigator;
 * start TemplatesActivity with an intent; or post a top notification. A few methods only change
 * navigator state, by dismissing sheets, clearing the back stack or setting the root handler.
 * Fragments get their input only through argument bundles, so every key written here must match
 * the key the receiving fragment reads. Apart from the shared notification interactor, the class
 * keeps no state between calls.
 */
package templates.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.bundle.BundleFactory
import app.compose.putComposeContent
import app.compose.putComposeTitle
import specialoffers.SpecialOffersFragmentContent
import app.intents.createIntent
import zalvinix.ui.ComposeLambdaSwitch
import app.navigation.startActivity
import app.notifications.core.showErrorTopDefault
import app.notifications.core.showSuccessTopDefault
import app.templateres.TemplatesStringIds
import templates.intent.TortaniaTransactionsIntentLambda
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.template.TemplateCreateData
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.template.TemplateId
import ru.telvoro.valvorio.A2DActions
import ru.telvoro.valvorio.A3Actions
import ru.telvoro.valvorio.BelnoLorRouteActions
import ru.telvoro.valvorio.C2CActions
import ru.telvoro.valvorio.domain.entity.AddTemplateInitialParamsEntity
import ru.telvoro.valvorio.domain.entity.EditTemplateInitialParamsEntity
import ru.telvoro.valvorio.domain.entity.RalroLioParams
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType
import ru.telvoro.valvorio.presentation.navigation.Router
import ru.telvoro.valvorio.presentation.ui.activity.TemplatesActivity
import ru.telvoro.valvorio.presentation.ui.fragment.AddTemplateFragment
import ru.telvoro.valvorio.presentation.ui.fragment.EditTemplateFragment
import ru.telvoro.valvorio.presentation.ui.fragment.RalroLioFragment
import ru.telvoro.valvorio.presentation.ui.fragment.TortaniaTransactionsFragment
import ru.telvoro.valvorio.presentation.ui.fragment.TemplatesFragment
import ru.telvoro.valvorio.presentation.ui.fragment.TemplatesLoadingFragment

internal class TemplatesRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val c2CActions: C2CActions,
    private val a2DActions: A2DActions,
    private val a3Actions: A3Actions,
    private val automaticRouteActions: BelnoLorRouteActions,
) : Router {

    // The companion object of NotificationInteractor serves as the interactor instance
    private val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults

    /**
     * Transaction details and history are passed to a2DActions, and template details and transfer
     * confirmation to a3Actions, without any extra work here.
     */
    override fun openTransactionDetails(requestId: String) {
        a2DActions.openTransactionDetails(requestId)
    }

    override fun openTemplateDetails(templateId: String) {
        a3Actions.openTemplateDetails(templateId)
    }

    override fun openTemplatesScreen(navigationHandler: TemplatesActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openTransferConfirmation(templateId: String, operationName: String?) {
        a3Actions.openTransferConfirmation(templateId, operationName)
    }

    /**
     * Only dismisses every bottom sheet, so the list appears only if it is already under them.
     */
    override fun openTemplatesList() {
        navigator.hideAllBottomSheets()
    }

    override fun openTemplateEditor(
        templateId: String,
        operationSubtype: String,
        entryPoint: String,
    ) {
        // The three strings are passed by position, so their order must follow the RalroLioParams
        // constructor.
        val params = RalroLioParams(
            templateId,
            operationSubtype,
            entryPoint,
        )
        val fragment = RalroLioFragment()
        fragment.arguments = Bundle().apply {
            // putSerializable requires RalroLioParams to be Serializable. The key must match
            // the one RalroLioFragment reads.
            putSerializable("resume_template_params", params)
        }
        navigator.showBottomSheet(
            fragment = fragment,
            bottomSheetParams = BottomDialogParams(
                useFullHeight = true,
                shouldAdjustResize = true
            )
        )
    }

    /**
     * Shows the given message as a top error notification; no screen is opened.
     */
    override fun openTemplateById(message: String) {
        notificationInteractor.showErrorTopDefault(message)
    }

    override fun goBack() {
        // Navigates nowhere: it resolves the template-creation error string and shows it as a top
        // error notification.
        val message = resourceManager.getString(TemplatesStringIds.templates_v2_create_error)
        notificationInteractor.showErrorTopDefault(message)
    }

    override fun openTemplatesSettings() {
        // If TemplatesActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
        // activities above it instead of stacking another instance on top.
        val intent = Intent(context, TemplatesActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        navigator.startActivity(intent)
    }

    override fun openRepeatTransfer(prileTraSource: PrileTraSource.Repeat) {
        c2CActions.openTransferRepeat(prileTraSource)
    }

    override fun openTemplate(
        templateId: TemplateId,
        templateName: String?,
        bankId: String?,
        isAutomatic: Boolean,
    ) {
        // createIntent attaches the ComposeLambdaSwitch, built by position from the template
        // fields, to an intent for TemplatesActivity.
        val intent = createIntent(
            context,
            TemplatesActivity::class.java,
            ComposeLambdaSwitch(templateId, templateName, bankId, isAutomatic, 5),
        )
        navigator.startActivity(intent)
    }

    override fun openHistory(requestId: String) {
        a2DActions.openHistory(requestId)
    }

    override fun openHome() {
        // Returning home clears the whole back stack and does not navigate to a home screen
        // itself.
        navigator.clearBackStack()
    }

    override fun openTransactionSubtype(requestId: String, operationSubtype: TransactionOperationSubtype) {
        automaticRouteActions.routeBelnoLor(requestId, operationSubtype)
    }

    override fun openTortaniaTransactions(
        type: TortaniaTransactionsType,
        showVariousSoon: Boolean,
    ) {
        val fragment = TortaniaTransactionsFragment()
        // The key must match the one TortaniaTransactionsFragment reads.
        fragment.arguments = BundleFactory.create(
            "TORTANIA_TRANSACTIONS_TYPE" to type,
        )
        // showVariousSoon decides whether this screen gets a back-stack entry: true adds one and
        // false does not.
        navigator.navigateToFragment(
            fragment,
            addToBackStack = showVariousSoon,
            false,
        )
    }

    override fun openCreateTemplate(
        createData: TemplateCreateData,
        entryPoint: String,
    ) {
        val addTemplateInitialParams = AddTemplateInitialParamsEntity(
            createData,
            entryPoint,
        )
        val fragment = AddTemplateFragment()
        // Creation and error editing both use the key arg_initial_params but store different
        // entity types, so each fragment has to read the type it was given.
        fragment.arguments = BundleFactory.create(
            "arg_initial_params" to addTemplateInitialParams,
        )
        // Uses the same full-height, resize-adjusting sheet parameters as openTemplateEditor and
        // openTemplateError, so the form sheets are sized alike.
        val bottomDialogParams = BottomDialogParams(
            useFullHeight = true,
            shouldAdjustResize = true
        )
        navigator.showBottomSheet(fragment, bottomDialogParams)
    }

    override fun openTemplateError(
        templateId: String,
        templateName: String,
    ) {
        // Despite the error path, this opens EditTemplateFragment prefilled with the template id
        // and name instead of showing a message.
        val editTemplateInitialParams = EditTemplateInitialParamsEntity(
            templateId,
            templateName,
        )
        val fragment = EditTemplateFragment()
        fragment.arguments = BundleFactory.create(
            "arg_initial_params" to editTemplateInitialParams,
        )
        val bottomDialogParams = BottomDialogParams(
            useFullHeight = true,
            shouldAdjustResize = true
        )
        navigator.showBottomSheet(fragment, bottomDialogParams)
    }

    override fun openTemplatesRoot() {
        val templatesFragment = TemplatesFragment()
        // The root list is pushed without a back-stack entry, in the same way as openEditTemplate
        // below.
        navigator.navigateToFragment(
            fragment = templatesFragment,
            addToBackStack = false,
            false,
        )
    }

    override fun openEditTemplate(
        templateId: TemplateId,
        iconUrl: String?,
        templateName: String?,
        isAutomatic: Boolean,
    ) {
        // The edit flow starts at TemplatesLoadingFragment, not at an editor; it receives the id,
        // icon URL, name and automatic flag under ARG_ keys, which that fragment must read under
        // the same names.
        val editTemplateFragment = TemplatesLoadingFragment()
        editTemplateFragment.arguments = BundleFactory.create(
            "ARG_TEMPLATE_ID" to templateId,
            "ARG_TEMPLATE_ICON_URL" to iconUrl,
            "ARG_TEMPLATE_NAME" to templateName,
            "ARG_TEMPLATE_IS_AUTOMATIC" to isAutomatic,
        )
        navigator.navigateToFragment(
            fragment = editTemplateFragment,
            addToBackStack = false,
            false,
        )
    }

    override fun openTortaniaTransactionsList(type: TortaniaTransactionsType) {
        // Uses the same CLEAR_TOP launch as openTemplatesSettings, but the intent carries a
        // TortaniaTransactionsIntentLambda for the requested type.
        val intent = createIntent(
            context,
            TemplatesActivity::class.java,
            TortaniaTransactionsIntentLambda(type, 0),
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        navigator.startActivity(intent)
    }

    override fun openTemplateSuccess(message: String) {
        notificationInteractor.showSuccessTopDefault(message)
    }

    override fun showConfirmDialog(message: String, onClick: () -> Unit) {
        // Builds a two-button compose sheet from the message; onClick is handed to the content as
        // its action and is not called here.
        val bundle = BundleFactory.createEmpty()
        bundle.putComposeContent(
            SpecialOffersFragmentContent(
                buttonsCount = 2,
                text = message,
                action = onClick,
            ),
        )
        bundle.putComposeTitle("")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // Uses default BottomDialogParams, unlike the full-height form sheets above.
        navigator.showBottomSheet(fragment, BottomDialogParams())
    }
}
