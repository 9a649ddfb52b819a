/*
 * Turns each Router request into one call on the GlobalNavigator or on one of the injected action
 * interfaces. Screens are built in one of three ways: a generic ComposeFragment whose arguments
 * bundle also carries a content selector, a dedicated fragment with its model under an ARG_ or
 * argument_ key, or an Activity intent carrying the model as an extra. The navigator then pushes
 * the screen, opens it, or shows it as a bottom sheet configured by BottomDialogParams.
 * attachHandler hands the navigator its root handler. The only state kept beyond the constructor
 * dependencies is the lazily created UUID and the weak handler reference.
 */
package app.transactionhistory.continuations

import android.content.Context
import android.content.Intent
import app.bindings.DispatchingFunction
import bundles.bundleOf
import fragmentargs.applyFragmentContent
import fragmentargs.enabledEngineeringWorksBanner
import intents.withExtras
import java.lang.ref.WeakReference
import java.util.UUID
import messages.showErrorMessage
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.dorlevan.A2AActions
import ru.telvoro.dorlevan.AppActions
import ru.telvoro.dorlevan.C2CActions
import ru.telvoro.dorlevan.CertificateCreateActions
import ru.telvoro.dorlevan.DeeplinkActions
import ru.telvoro.dorlevan.JaldaBexActions
import ru.telvoro.dorlevan.GlobalSearchActions
import ru.telvoro.dorlevan.NetworkActions
import ru.telvoro.dorlevan.PrideNoActions
import ru.telvoro.dorlevan.PdfViewerActions
import ru.telvoro.dorlevan.ReceiptActions
import ru.telvoro.dorlevan.LorviMexActions
import ru.telvoro.dorlevan.BraleLorActions
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterModel
import ru.telvoro.dorlevan.presentation.model.categorymanagement.CategoryManagementModel
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryModel
import ru.telvoro.dorlevan.presentation.model.pellaza.PellaZaModel
import ru.telvoro.dorlevan.presentation.model.chooseperiod.ModeModel
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryModel
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaModel
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterModel
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorModel
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.dorlevan.presentation.navigation.RouterHandler
import ru.telvoro.dorlevan.presentation.ui.activity.PellaZaActivity
import ru.telvoro.dorlevan.presentation.ui.activity.ProductHistoryAllTransactionsActivity
import ru.telvoro.dorlevan.presentation.ui.activity.TransactionChangeCategoryActivity
import ru.telvoro.dorlevan.presentation.ui.activity.EldeRiaActivity
import ru.telvoro.dorlevan.presentation.ui.fragment.CategoryManagementFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.ChangeCategoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.CreateCategoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.NtbTopUpFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.PeriodPickerFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.EldeRiaFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionDetailsFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.WelvaDorFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.WelvaDorScenarioFragment
import screens.openScreen
import texts.shorten
import transactiondetails.R

/**
 * Holds no navigation stack of its own. Every route builds its arguments locally and hands the
 * result to navigator or to one action interface, so calls don't depend on each other except
 * through randomUUID and the handler registered in attachHandler.
 */
internal class RouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val jaldaBexActions: JaldaBexActions,
    private val appActions: AppActions,
    private val networkActions: NetworkActions,
    private val pdfViewerActions: PdfViewerActions,
    private val c2cActions: C2CActions,
    private val a2aActions: A2AActions,
    private val braleLorActions: BraleLorActions,
    private val globalSearchActions: GlobalSearchActions,
    private val deeplinkActions: DeeplinkActions,
    private val prideNoActions: PrideNoActions,
    private val certificateCreateActions: CertificateCreateActions,
    private val lorviMexActions: LorviMexActions,
    private val receiptActions: ReceiptActions,
) : Router {

    /**
     * The UUID is created on the first openSettings call and then reused for the lifetime of this
     * router, so every settings screen opened by one RouterImpl instance receives the same value.
     */
    private val randomUUID by lazy { UUID.randomUUID() }

    // Written on attach, never read
    private var weakRef: WeakReference<RouterHandler?> = WeakReference(null)

    /**
     * The handler is held only through a WeakReference, so this router doesn't keep it reachable.
     * The same handler is then registered with the navigator as its root handler, with true as the
     * second argument.
     */
    override fun attachHandler(routerHandler: RouterHandler) {
        weakRef = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    override fun openMerchant(url: String) {
        navigator.openUrl(url)
    }

    /**
     * bundleOf builds the bundle first, and the apply block then adds the content selector and
     * banner entries to that same bundle before it becomes the fragment's arguments. Both helpers
     * must therefore run inside apply, before the assignment.
     */
    override fun openTransactionList(transactionListConfig: TransactionListConfig) {
        val args = bundleOf("ARG_TRANSACTION_LIST_CONFIG" to transactionListConfig).apply {
            applyFragmentContent(TransactionList)
            // This is the only route in this class that passes a non-empty key to
            // enabledEngineeringWorksBanner; every other ComposeFragment route passes an empty
            // string.
            enabledEngineeringWorksBanner("ProductHistoryAllTransactions")
        }
        navigator.navigateTo(
            ComposeFragment().apply { arguments = args },
            false,
            false,
        )
    }

    /**
     * The config travels under the same ARG_TRANSACTION_LIST_CONFIG key as in openTransactionList,
     * but as an intent extra for a separate Activity rather than as fragment arguments.
     */
    override fun openListConfig(transactionListConfig: TransactionListConfig) {
        navigator.openActivity(
            Intent(context, ProductHistoryAllTransactionsActivity::class.java).apply {
                withExtras("ARG_TRANSACTION_LIST_CONFIG" to transactionListConfig)
            },
        )
    }

    /**
     * The filter model is shown as a bottom sheet with collapse skipped. applyTransactionFilter
     * reuses the same model key with a different content selector.
     */
    override fun openTransactionFilter(transactionFilterModel: TransactionFilterModel) {
        val args = bundleOf("ARG_TRANSACTION_FILTER_MODEL" to transactionFilterModel).apply {
            applyFragmentContent(TransactionFilter)
            enabledEngineeringWorksBanner("")
        }
        navigator.showBottomDialog(
            ComposeFragment().apply { arguments = args },
            BottomDialogParams(
                isSkipCollapsed = true,
                isEnableEdgeToEdge = true,
            ),
        )
    }

    /**
     * Of all the openScreen calls in this class, this is the only one that passes true as the
     * second flag. The other four pass true, false.
     */
    override fun applyTransactionFilter(transactionFilterModel: TransactionFilterModel) {
        val args = bundleOf("ARG_TRANSACTION_FILTER_MODEL" to transactionFilterModel).apply {
            applyFragmentContent(TransactionFilterClearButton)
            enabledEngineeringWorksBanner("")
        }

        navigator.openScreen(
            ComposeFragment().apply { arguments = args },
            true,
            true,
        )
    }

    override fun openPeriodChooser(
        transactionListConfig: TransactionListConfig,
        mode: ModeModel.Period,
        entryButton: String,
        selectedPeriod: PeriodEntity,
        onPeriodSelectListener: (PeriodEntity) -> Unit,
    ) {
        // When the check passes, the picker receives the current selection through its arguments
        // and the callback through a field. The other parameters of this method are not forwarded.
        if (mode == ModeModel.Period) {
            navigator.showBottomDialog(
                PeriodPickerFragment().apply {
                    arguments = bundleOf("ARG_SELECTED_PERIOD" to selectedPeriod)
                    // The callback is set directly on the fragment instance rather than put into
                    // the bundle. Only selectedPeriod is part of the fragment's arguments.
                    periodPickerRef = onPeriodSelectListener
                },
                BottomDialogParams(
                    isAdjustResize = true,
                    isTransparentBackground = true,
                    isSkipCollapsed = true,
                    isEnableEdgeToEdge = true,
                ),
            )
        }
    }

    /**
     * These sheet params add isAdjustResize, which openTransactionFilter does not set. The sheet
     * background is left at its default, unlike the period picker's transparent one.
     */
    override fun openAmountFilter(amountFilterModel: AmountFilterModel) {
        val args = bundleOf("ARG_AMOUNT_FILTER_MODEL" to amountFilterModel).apply {
            applyFragmentContent(TransactionFilterAmount)
            enabledEngineeringWorksBanner("")
        }
        navigator.showBottomDialog(
            ComposeFragment().apply { arguments = args },
            BottomDialogParams(
                isAdjustResize = true,
                isSkipCollapsed = true,
                isEnableEdgeToEdge = true,
            ),
        )
    }

    /**
     * The dedicated fragment reads its model from the ARG_CREATE_CATEGORY_MODEL key. It is opened
     * through openScreen with true, false, like the category details, VeltaNo and category
     * management routes.
     */
    override fun openCreateCategory(createCategoryModel: CreateCategoryModel) {
        navigator.openScreen(
            CreateCategoryFragment().apply {
                arguments = bundleOf("ARG_CREATE_CATEGORY_MODEL" to createCategoryModel)
            },
            true,
            false,
        )
    }

    /**
     * The model travels under ARG_CHAT_RECEIPT_MODEL as an intent extra. sharePellaZa puts the
     * same key into a ComposeFragment bundle instead, so both receivers must agree on that key
     * name.
     */
    override fun openPellaZa(pellaZaModel: PellaZaModel) {
        navigator.openActivity(
            Intent(context, PellaZaActivity::class.java).apply {
                withExtras("ARG_CHAT_RECEIPT_MODEL" to pellaZaModel)
            },
        )
    }

    /**
     * The ARG_TRANSACTION_CHANGE_CATEGORY_MODEL key is shared with applyCategoryChange, which
     * sends the same model to TransactionChangeCategoryActivity. Every navigateTo call in this
     * class passes false, false.
     */
    override fun openChangeCategory(changeCategoryModel: ChangeCategoryModel) {
        navigator.navigateTo(
            ChangeCategoryFragment().apply {
                arguments = bundleOf("ARG_TRANSACTION_CHANGE_CATEGORY_MODEL" to changeCategoryModel)
            },
            false,
            false,
        )
    }

    /**
     * The fragment form of the comment screen. openCommentEdit starts EldeRiaActivity with the
     * same key and model type.
     */
    override fun openComment(eldeRiaModel: EldeRiaModel) {
        navigator.navigateTo(
            EldeRiaFragment().apply {
                arguments = bundleOf("ARG_TRANSACTION_COMMENT_MODEL" to eldeRiaModel)
            },
            false,
            false,
        )
    }

    override fun openCustomization() {
        globalSearchActions.openGlobalSearch()
    }

    /**
     * Closes the sheet or screen on top by a single back step on the navigator.
     */
    override fun dismissDialog() {
        navigator.back()
    }

    override fun openCategories() {
        appActions.closeScreen()
    }

    /**
     * The order is fixed: back runs first, then clearSettings, and only then does collection of
     * getSettings start. collect suspends the caller until the flow completes, so awaitResult
     * doesn't return while values are still arriving.
     */
    override suspend fun awaitResult() {
        navigator.back()
        with(braleLorActions) {
            clearSettings()
            getSettings()
                .collect {
                    // The this@RouterImpl qualifier is needed because inside
                    // with(braleLorActions) an unqualified openSettings would resolve to a
                    // member of that receiver if it had one.
                    this@RouterImpl.openSettings()
                }
        }
    }

    /**
     * The file name is whatever follows the last slash. For example, "docs/stmt.pdf" gives
     * "stmt.pdf", and a string with no slash is used whole, because substringAfterLast returns the
     * full string when the delimiter is missing.
     */
    override fun openSearchResult(url: String) {
        val fileName = url.substringAfterLast("/")
        pdfViewerActions.openPdfViewerDefault(
            statementUrl = url,
            fileName = fileName,
            emailOnSuccess = "",
        )
    }

    /**
     * Clears the navigator's back stack and opens nothing new.
     */
    override fun openHome() {
        navigator.clearBackStack()
    }

    override fun openStatement() {
        jaldaBexActions.openJaldaBex()
    }

    /**
     * Always passes the lazy randomUUID, so repeated settings openings from this router, including
     * those triggered by awaitResult, share one id.
     */
    override fun openSettings() {
        navigator.openSettingsScreen(randomUUID)
    }

    override fun openWebPage(message: String) {
        MessageBundle.Builder.showErrorMessage(message, navigator)
    }

    override fun selectTab(updatedTabId: Int) {
        navigator.showMessageBundle(
            MessageBundle.Builder.error().setMessageResId(updatedTabId).build(),
        )
    }

    /**
     * The statement URL is assembled from three parts: the value returned by
     * networkActions.getNetworkStatus(), then the formatted path, then an optional card-number
     * suffix. The localized statement title is used for the file name and as emailOnSuccess.
     */
    override fun showMessage(
        activeOperationUUID: String,
        showCardNumber: Boolean,
    ) {
        val shareString = context.getString(R.string.transactiondetails_v3_transaction_statement)
        val cardNumber = if (showCardNumber) {
            context.getString(R.string.transactiondetails_v3_statement_card_number_unmasked)
        } else {
            ""
        }
        // activeOperationUUID is substituted into the path format string, and the unmasked
        // card-number string is appended after it. For example, with showCardNumber false, postfix
        // is just the formatted path, because cardNumber is empty.
        val postfix = context.getString(R.string.statement_c2c_transaction_rest2_path, activeOperationUUID) + cardNumber
        val statementUrl = networkActions.getNetworkStatus() + postfix
        // The file name is the statement title after passing through shorten with 3, followed by
        // ".pdf".
        val fileName = shorten(3, shareString) + ".pdf"

        pdfViewerActions.openPdfViewerDefault(
            statementUrl = statementUrl,
            fileName = fileName,
            emailOnSuccess = shareString,
        )
    }

    override fun showConfirmation(
        idType: String,
        idValue: String,
        showErrorList: Boolean,
    ) {
        // This branch is traced directly: showErrorList true gives position 999 and
        // TransactionListConfig.CommonSearch.DEFAULT, while false gives position 0 and a fresh
        // CommonHistory instance. Both values go into the same details bundle.
        val position = if (showErrorList) {
            999
        } else {
            0
        }
        val transactionListConfig = if (showErrorList) {
            TransactionListConfig.CommonSearch.DEFAULT
        } else {
            TransactionListConfig.CommonHistory()
        }
        navigator.showBottomDialog(
            TransactionDetailsFragment().apply {
                // The entity, calendar flag and banner are null here, so the transaction is
                // identified only by idType and idValue. openElbeVel uses the same keys with the
                // opposite fields null, so both bundles must keep matching key names.
                arguments = bundleOf(
                    "argument_entity" to null,
                    "argument_position" to position,
                    "argument_calendar_used" to null,
                    "argument_transaction_list_config" to transactionListConfig,
                    "argument_banner_s_entity" to null,
                    "argument_id_type" to idType,
                    "argument_id_value" to idValue,
                )
            },
            BottomDialogParams(
                isTransparentBackground = true,
                isSkipCollapsed = true,
                isEnableEdgeToEdge = true,
            ),
        )
    }

    /**
     * The category is wrapped in a EvriDex config under the same key that
     * openTransactionList uses.
     */
    override fun openCategoryDetails(category: CategoryEntity) {
        val args = bundleOf(
            "ARG_TRANSACTION_LIST_CONFIG" to TransactionListConfig.EvriDex(category),
        ).apply {
            applyFragmentContent(BudgetTransactions)
            enabledEngineeringWorksBanner("")
        }
        // The category's list is opened as a new screen through openScreen with true, false, not
        // pushed with navigateTo as openTransactionList is.
        navigator.openScreen(
            ComposeFragment().apply { arguments = args },
            true,
            false,
        )
    }

    override fun openCardTransactions(transactionListConfig: TransactionListConfig.Card) {
        // Only the Credit card subtype maps to CREDIT_CARD_HISTORY. Every other
        // TransactionListConfig.Card subtype falls through to DEBIT_CARD_HISTORY.
        val certificateEntryPointType = when (transactionListConfig) {
            is TransactionListConfig.Card.Credit -> CertificateEntryPointType.CREDIT_CARD_HISTORY
            else -> CertificateEntryPointType.DEBIT_CARD_HISTORY
        }
        certificateCreateActions.createCertificate(
            productId = transactionListConfig.amount.toString(),
            productEntryPoint = certificateEntryPointType,
        )
    }

    override fun openAccountHistory(
        accountId: Long,
        accountType: AccountType,
    ) {
        // CREDIT and SAVING get their own entry points, and every other AccountType falls back to
        // CURRENT_ACCOUNT_HISTORY. For example, an account with id 42 and type CREDIT produces
        // productId "42" with CREDIT_ACCOUNT_HISTORY.
        val certificateEntryPointType = when (accountType) {
            AccountType.CREDIT -> CertificateEntryPointType.CREDIT_ACCOUNT_HISTORY
            AccountType.SAVING -> CertificateEntryPointType.SAVING_ACCOUNT_HISTORY
            else -> CertificateEntryPointType.CURRENT_ACCOUNT_HISTORY
        }
        certificateCreateActions.createCertificate(
            productId = accountId.toString(),
            productEntryPoint = certificateEntryPointType,
        )
    }

    /**
     * The reference string is passed unchanged to lorviMexActions.openTracker.
     */
    override fun openSupport(reference: String) {
        lorviMexActions.openTracker(reference)
    }

    /**
     * Steps back first, then shows the category name as a toast, so the toast appears after the
     * current screen is dismissed.
     */
    override fun openCategoryByName(categoryName: String) {
        navigator.back()
        appActions.showToast(message = categoryName)
    }

    override fun openCommentEdit(eldeRiaModel: EldeRiaModel) {
        navigator.openActivity(
            Intent(context, EldeRiaActivity::class.java).apply {
                withExtras("ARG_TRANSACTION_COMMENT_MODEL" to eldeRiaModel)
            },
        )
    }

    override fun openCalendar() {
        appActions.hideProgress()
    }

    /**
     * The safe cast means nothing happens when the navigation handler is null or is not a
     * CoreActivity. Only a CoreActivity handler is finished.
     */
    override fun closeScreen() {
        (navigator.getNavigationHandler() as? CoreActivity)?.finish()
    }

    /**
     * The deeplink string is handed unchanged to deeplinkActions, which decides where it leads.
     */
    override fun openDocument(deeplink: String) {
        deeplinkActions.handleDeeplink(deeplink = deeplink)
    }

    /**
     * A single bundle carries two entries, the help model and the scenario entity. openHelp uses
     * the same ARG_TRANSACTION_HELP_MODEL key for WelvaDorFragment but without a scenario.
     */
    override fun openVeltaNo(welvaDorModel: WelvaDorModel, scenarioEntity: VeltaNoEntity) {
        navigator.openScreen(
            WelvaDorScenarioFragment().apply {
                arguments = bundleOf(
                    "ARG_TRANSACTION_HELP_MODEL" to welvaDorModel,
                    "ARG_SCENARIO_ENTITY" to scenarioEntity,
                )
            },
            true,
            false,
        )
    }

    override fun openHelp(welvaDorModel: WelvaDorModel) {
        navigator.navigateTo(
            WelvaDorFragment().apply {
                arguments = bundleOf("ARG_TRANSACTION_HELP_MODEL" to welvaDorModel)
            },
            false,
            false,
        )
    }

    override fun openCategoryManagement(categoryManagementModel: CategoryManagementModel) {
        navigator.openScreen(
            CategoryManagementFragment().apply {
                arguments = bundleOf("ARG_CATEGORY_MANAGEMENT_MODEL" to categoryManagementModel)
            },
            true,
            false,
        )
    }

    /**
     * This is the entity-based counterpart of showConfirmation. It fills the entity, calendar flag
     * and banner, and sets both id keys to null.
     */
    override fun openElbeVel(
        position: Int,
        param_calendar_used: Boolean?,
        entity: TransactionEntity,
        transactionListConfig: TransactionListConfig,
        elbeVelEntity: ElbeVelEntity?,
        onDismiss: () -> Unit,
    ) {
        // Of all the bottom sheets in this class, this is the only one given an onDismissListener,
        // so onDismiss is called when this sheet is dismissed.
        navigator.showBottomDialog(
            TransactionDetailsFragment().apply {
                arguments = bundleOf(
                    "argument_entity" to entity,
                    "argument_position" to position,
                    "argument_calendar_used" to param_calendar_used,
                    "argument_transaction_list_config" to transactionListConfig,
                    "argument_banner_s_entity" to elbeVelEntity,
                    "argument_id_type" to null,
                    "argument_id_value" to null,
                )
            },
            BottomDialogParams(
                isTransparentBackground = true,
                isSkipCollapsed = true,
                isEnableEdgeToEdge = true,
                onDismissListener = onDismiss,
            ),
        )
    }

    override fun openSortOptions(
        onMe2MeClick: DispatchingFunction,
        onCard2CardClick: DispatchingFunction,
    ) {
        // Both callbacks are assigned to fragment fields rather than arguments: onMe2MeClick goes
        // into topUpContent and onCard2CardClick into topUpState. The sheet sets only
        // edge-to-edge.
        navigator.showBottomDialog(
            NtbTopUpFragment().apply {
                topUpContent = onMe2MeClick
                topUpState = onCard2CardClick
            },
            BottomDialogParams(isEnableEdgeToEdge = true),
        )
    }

    /**
     * This is the ComposeFragment form of the PellaZa screen. It uses the same
     * ARG_CHAT_RECEIPT_MODEL key as openPellaZa, and it is pushed with navigateTo.
     */
    override fun sharePellaZa(pellaZaModel: PellaZaModel) {
        val args = bundleOf("ARG_CHAT_RECEIPT_MODEL" to pellaZaModel).apply {
            applyFragmentContent(PellaZa)
            enabledEngineeringWorksBanner("")
        }
        navigator.navigateTo(
            ComposeFragment().apply { arguments = args },
            false,
            false,
        )
    }

    /**
     * The Activity form of the change-category route, sending the model under the key that
     * openChangeCategory uses for its fragment.
     */
    override fun applyCategoryChange(changeCategoryModel: ChangeCategoryModel) {
        navigator.openActivity(
            Intent(context, TransactionChangeCategoryActivity::class.java).apply {
                withExtras("ARG_TRANSACTION_CHANGE_CATEGORY_MODEL" to changeCategoryModel)
            },
        )
    }

    /**
     * The current screen is popped before c2cActions opens its flow, so the new flow does not open
     * on top of this screen.
     */
    override fun openPrileTra(prileTraSource: PrileTraSource.Other) {
        navigator.back()
        c2cActions.openPrileTra(source = prileTraSource)
    }

    /**
     * The call is handed entirely to prideNoActions.openPrideNo; the navigator and its back stack
     * are not touched here.
     */
    override fun navigateUp() {
        prideNoActions.openPrideNo()
    }
}
