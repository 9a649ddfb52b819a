/*
 * Turns each Router request into one concrete UI action and keeps no state of its own beyond the
 * injected collaborators. Screen requests build a fragment and pack its inputs into a Bundle under
 * string keys via BundleFactory. That fragment is then pushed on the back stack, shown as a loader
 * dialog or shown as a bottom sheet. Sheet requests go to either the views-based or the
 * compose-based bottom sheet navigator. The suspend methods return or await what those navigators
 * yield, while the plain methods show a sheet and return at once; everything else forwards to
 * action interfaces or to the notification interactor.
 */
package app.screen

import android.content.Context
import app.accountselection.AccountSelectionItems
import app.activity2.NavigationHelper
import app.approved.state.EmptyProfilingItems
import app.argument.ComposeFragmentContent2
import app.bundle.BundleFactory
import app.choice.DeductionTypeASheetItems
import app.choice.FeeInfoSheetItems
import app.choice.KeepIiaSheetItems
import app.choice.ProvidedCertSheetItems
import app.error3.TmRefillFeeInfoItems
import u94.FeeInfoItems
import app.notifications.core.showErrorTopDefault
import app.notifications.core.showTopNotification
import portfolio2.InfoBottomSheetItems
import app.refill.RefillSheetItems
import app.util.ArgumentsHelper
import bottomsheet.BrokerAccountsSheet
import bottomsheet.DocumentSheet
import bottomsheet.NoRequiredCurrencySheet
import event.dispatch.HintSheetItems
import java.math.BigDecimal
import java.time.LocalDate
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.privoria.presentation.ui.strategy.operations.iia.close.typebdeduction.IiaHowToTypeBFragment
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.rcapitalcommon.domain.entity.hint.HintTextEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.rcapitalstrategyoperations.AppActions
import ru.telvoro.rcapitalstrategyoperations.PdfViewerActions
import ru.telvoro.rcapitalstrategyoperations.TorraVanActions
import ru.telvoro.rcapitalstrategyoperations.DordeLiaActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.AccountsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.SignScreenEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.PreliminaryInfoEntity
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.BottomSheetNavigator
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.common.refill.CheckBrokerAccountFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.common.refill.frombroker.RefillFromBrokerFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.IiaCloseFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.typebdeduction.IiaHowToTypeBParams
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.refill.IiaRefillFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.zalrera.error.ProfilingErrorFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.zalrera.initial.ProfilingInitialFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.zalrera.survey.ProfilingSurveyFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.zalrera.survey.v2.CheckSurveyFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.sign.StrategySignFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.tm.dissolve.TmDissolveFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.tm.refill.TmRefillFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.tm.withdrawal.partial.TmAldaViaFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswerParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.zenlavik.QuitZalreRaSurveyParams

/**
 * Two constructor types share the simple name BottomSheetNavigator, so both are written fully
 * qualified; viewsBottomSheetNavigator is the one matching the imported name. context is used only
 * to resolve a string resource in openTab. resourceManager is handed to most of the sheet item
 * classes built below.
 */
internal class StrategyRouter2(
    private val navigator: GlobalNavigator,
    private val viewsBottomSheetNavigator: ru.telvoro.rcapitalstrategyoperations.presentation.navigation.BottomSheetNavigator,
    private val composeBottomSheetNavigator: ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator,
    private val context: Context,
    private val appActions: AppActions,
    private val pdfViewerActions: PdfViewerActions,
    private val bankAccountMapper: CoreMapper,
    private val resourceManager: ResourceManager,
    private val torraVanActions: TorraVanActions,
    private val dordeLiaActions: DordeLiaActions,
    private val notificationInteractor: NotificationInteractor,
) : Router {

    override fun goBack() {
        // Goes through the navigator's back-press handling; popBackStack further down is a
        // separate navigator call.
        navigator.onBackPressed()
    }

    override fun openMain() {
        // Leaves the current flow by switching to the portfolio tab instead of popping screens one
        // at a time.
        navigator.getToPortfolioTab()
    }

    override fun closeScreen() {
        navigator.closeScreen()
    }

    override fun openSupport() {
        appActions.restartApp()
    }

    override fun openTab(tab: Int) {
        // tab is a string resource id; its resolved text is passed to openLink, so it ends up on
        // the same notification path as openLink's message.
        openLink(context.getString(tab))
    }

    override fun openDocument(documentTitle: String, url: String) {
        // Example: documentTitle "Terms" gives fileName "Terms.pdf" and toolbar title "Terms"; a
        // title already ending in .pdf would get the suffix a second time.
        pdfViewerActions.openPdf(
            link = url,
            fileName = documentTitle + ".pdf",
            toolbarTitle = documentTitle
        )
    }

    override fun openLink(message: String) {
        // The text goes straight to the interactor's showErrorTopDefault extension as the
        // notification message.
        notificationInteractor.showErrorTopDefault(message)
    }

    override fun showToast(message: String) {
        // Same interactor as openLink, but through the plain top notification rather than the
        // error variant.
        notificationInteractor.showTopNotification(message)
    }

    /**
     * Uses DordeLiaActions; showStrategyInfo below takes the same StrategyType but goes through
     * TorraVanActions instead.
     */
    override fun openStrategyTypeInfo(strategyType: StrategyType) {
        dordeLiaActions.openStorefront(
            strategyType = strategyType
        )
    }

    override fun showStrategyInfo(strategyType: StrategyType) {
        torraVanActions.openStrategyType(
            strategyType = strategyType
        )
    }

    override fun openContractDetails(contract: StrategyContractEntity) {
        // Pattern shared by every fragment push here: a fresh fragment gets its arguments Bundle
        // from key/value pairs, then is added with addToBackStack = true and false as the next
        // positional argument.
        navigator.navigateToFragment(
            fragment = IiaCloseFragment().apply {
                // Keys are plain string literals, so a mismatch with the side that reads them
                // shows up only at runtime, never at compile time.
                arguments = BundleFactory.create("strategy_contract" to contract)
            },
            addToBackStack = true,
            false
        )
    }

    override fun openContractTerms(contract: StrategyContractEntity) {
        navigator.navigateToFragment(
            fragment = TmDissolveFragment().apply {
                // Same argument type as openContractDetails but under a different key, because
                // each target fragment is addressed with its own key.
                arguments = BundleFactory.create("tm_dissolve_strategy_contract" to contract)
            },
            addToBackStack = true,
            false
        )
    }

    override fun openContractStatus(contract: StrategyContractEntity) {
        navigator.navigateToFragment(
            fragment = TmAldaViaFragment().apply {
                // The contract entity again, this time under the key for TmAldaViaFragment.
                arguments = BundleFactory.create("tm_partial_withdrawal_contract_details" to contract)
            },
            addToBackStack = true,
            false
        )
    }

    override fun openAccountSelection(
        strategyParams: StrategyOperationParams,
        accountsEntity: AccountsEntity,
        operationId: String?
    ) {
        navigator.navigateToFragment(
            fragment = RefillFromBrokerFragment().apply {
                // Three pairs go into one Bundle; operationId may be null and is stored as given.
                arguments = BundleFactory.create(
                    "refill_from_broker_strategy_params" to strategyParams,
                    "refill_from_broker_accounts_entity" to accountsEntity,
                    "refill_from_broker_strategy_operation_id" to operationId
                )
            },
            addToBackStack = true,
            false
        )
    }

    override suspend fun awaitConfirmation(onDismiss: () -> Unit) {
        // The call is awaited through showAndAwaitResult with a Unit result. onDismiss is passed
        // as the dialog's dismiss listener, so a dismissal reaches the caller through that
        // callback. Edge-to-edge is turned off.
        return composeBottomSheetNavigator.showAndAwaitResult<Unit>(
            RefillSheetItems(1, resourceManager),
            BottomDialogParams(isEnableEdgeToEdge = false, onDismissListener = onDismiss)
        )
    }

    override fun openContract(contract: StrategyContractEntity) {
        // Forwards the whole contract entity; openUrl further down calls a different
        // TorraVanActions method with a link string.
        torraVanActions.openContractEntity(contractParams = contract)
    }

    override fun openAmountInput(feePercent: BigDecimal) {
        // showSheet returns nothing, so no result comes back here; feePercent is handed to the
        // sheet items together with resourceManager.
        viewsBottomSheetNavigator.showSheet(
            TmRefillFeeInfoItems(
                resourceManager = resourceManager,
                feePercent = feePercent
            ),
        )
    }

    override fun openOperationDetails(strategyParams: StrategyOperationParams, operationId: String?) {
        // Shown as a loader dialog rather than pushed on the back stack, the same way
        // openCheckSurvey shows CheckSurveyFragment.
        navigator.showLoaderDialog(
            fragment = CheckBrokerAccountFragment().apply {
                arguments = BundleFactory.create(
                    "check_broker_account_strategy_params" to strategyParams,
                    "check_broker_account_operation_id" to operationId
                )
            }
        )
    }

    override suspend fun awaitResult(): BrokerAccountsSheetResult {
        // Returns whatever showSheetWithParams yields, typed by this method's
        // BrokerAccountsSheetResult return; it passes cancellable = false and turns edge-to-edge
        // off.
        return viewsBottomSheetNavigator.showSheetWithParams(
            sheet = NoRequiredCurrencySheet(
                resourceManager = resourceManager
            ),
            params = BottomDialogParams(cancellable = false, isEnableEdgeToEdge = false)
        )
    }

    override suspend fun loadBrokerAccounts(
        accounts: List<BrokerAccountModel>,
        operationId: String
    ): BrokerAccountsSheetResult {
        // The operation id here is non-null, unlike the nullable id taken by openAccountSelection
        // and openOperationDetails.
        val instance = BrokerAccountsSheet(
            accounts = accounts,
            operationId = operationId,
            resourceManager = resourceManager,
        )
        // Goes through the compose navigator with default dialog params, while awaitResult uses
        // the views navigator with cancellable = false, although both return
        // BrokerAccountsSheetResult.
        return composeBottomSheetNavigator.showAndAwaitResult<BrokerAccountsSheetResult>(instance, BottomDialogParams.DEFAULT)
    }

    override fun openProfilingError(strategyType: StrategyType) {
        navigator.navigateToFragment(
            fragment = ProfilingErrorFragment().apply {
                // Only the strategy type is passed, so the error screen receives no operation id.
                arguments = BundleFactory.create("profiling_error_strategy_type" to strategyType)
            },
            addToBackStack = true,
            false
        )
    }

    override fun openSuccessScreen(strategyParams: StrategyOperationParams, operationId: String?) {
        // when is used as an expression, so it must cover every StrategyType; adding a constant to
        // that enum stops this from compiling until a branch is added.
        navigator.navigateToFragment(
            fragment = when (strategyParams.strategyType) {
                // The IIA and TM branches build different fragments with parallel key sets
                // prefixed iia_ and tm_. Example: strategyType TM yields TmRefillFragment with
                // tm_strategy_params and tm_strategy_operation_id. In both branches the operation
                // id stays nullable.
                StrategyType.IIA -> IiaRefillFragment().apply {
                    arguments = BundleFactory.create(
                        "iia_strategy_params" to strategyParams,
                        "iia_strategy_operation_id" to operationId
                    )
                }
                StrategyType.TM -> TmRefillFragment().apply {
                    arguments = BundleFactory.create(
                        "tm_strategy_params" to strategyParams,
                        "tm_strategy_operation_id" to operationId
                    )
                }
            },
            addToBackStack = true,
            false
        )
    }

    override fun openEditSurvey(params: EditSurveyAnswerParams) {
        // Compose-hosted screens use a generic ComposeFragment whose single Bundle holds the
        // arguments, a content descriptor and an empty title. Apart from the arguments, the
        // descriptor is the only thing that tells these routes apart.
        val bundle = BundleFactory.create("EDIT_SURVEY_ANSWER_PARAMS_KEY" to params)
        // The only ComposeFragment route that uses ComposeFragmentContent2; the others use
        // StrategyRouterContent.
        ArgumentsHelper.putContent(bundle, ComposeFragmentContent2(29))
        ArgumentsHelper.putTitle(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // Added through NavigationHelper with true and false flags rather than by calling
        // navigator.navigateToFragment directly.
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openSignScreen(
        strategyParams: StrategyOperationParams,
        operationId: String,
        openInfo: SignScreenEntity
    ) {
        navigator.navigateToFragment(
            fragment = StrategySignFragment().apply {
                // All three keys share the sign_v3 prefix, and operationId is non-null here.
                arguments = BundleFactory.create(
                    "sign_v3_strategy_params" to strategyParams,
                    "sign_v3_operation_id" to operationId,
                    "sign_v3_open_info" to openInfo
                )
            },
            addToBackStack = true,
            false
        )
    }

    override suspend fun submitRefill(
        operationId: String,
        iban: String,
        cards: List<PaymentCard>,
        availableCardsServiceCode: Long
    ): BankAccountModel? {
        // The result is a nullable BankAccountModel returned as is. bankAccountMapper is injected
        // into this sheet, which is the only place the router uses it.
        return composeBottomSheetNavigator.showAndAwaitResult<BankAccountModel?>(
            instance = AccountSelectionItems(
                operationId = operationId,
                iban = iban,
                availableCards = cards,
                availableCardsServiceCode = availableCardsServiceCode,
                bankAccountMapper = bankAccountMapper,
                resourceManager = resourceManager
            ),
            params = BottomDialogParams.DEFAULT
        )
    }

    override suspend fun confirmWithCode(title: String, subTitle: String, primaryText: String) {
        val instance = EmptyProfilingItems(
            title = title,
            subTitle = subTitle,
            primaryText = primaryText,
        )
        // Awaited with a Unit type and nothing is returned to the caller, unlike the awaits above
        // that hand back their result.
        viewsBottomSheetNavigator.awaitSheetResult<Unit>(instance)
    }

    override fun showError(
        managementFee: String,
        nextYearFee: String?
    ) {
        // managementFee is passed under the name feeInfo; nextYearFee may be null and is passed
        // through unchanged.
        viewsBottomSheetNavigator.showSheet(
            FeeInfoSheetItems(
                resourceManager = resourceManager,
                feeInfo = managementFee,
                nextYearFee = nextYearFee
            )
        )
    }

    override fun openUrl(legalInfoLink: String) {
        // The link is forwarded to TorraVanActions.openContract; the router does not open it
        // itself.
        torraVanActions.openContract(link = legalInfoLink)
    }

    override fun openHowToTypeB(params: IiaHowToTypeBParams, contract: StrategyContractEntity) {
        navigator.navigateToFragment(
            fragment = IiaHowToTypeBFragment().apply {
                // Uses the bare keys "params" and "contract", without the screen prefix that the
                // other routes add.
                arguments = BundleFactory.create(
                    "params" to params,
                    "contract" to contract
                )
            },
            addToBackStack = true,
            false
        )
    }

    override fun openStrategyOperation(strategyParams: StrategyOperationParams) {
        val bundle = BundleFactory.create("sign_info_strategy_params" to strategyParams)
        // StrategyRouterContent is built with 0, 1, 2 and 3 in openWebView,
        // setNotificationEnabled, closeSurvey and here, each paired with its own argument keys.
        ArgumentsHelper.putContent(bundle, StrategyRouterContent(3))
        ArgumentsHelper.putTitle(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun showHint(hintTextEntity: HintTextEntity) {
        val instance = HintSheetItems(
            hintTextEntity = hintTextEntity,
        )
        // open is not awaited, so showHint returns as soon as the sheet is requested.
        composeBottomSheetNavigator.open(instance)
    }

    override fun popBackStack() {
        // Pops the navigator's back stack directly, apart from goBack's back-press path and
        // closeScreen.
        navigator.popBackStack()
    }

    override fun closeSurvey(params: QuitZalreRaSurveyParams) {
        val bundle = BundleFactory.create("QUIT_INVEST_PROFILING_SURVEY_PARAMS_KEY" to params)
        ArgumentsHelper.putContent(bundle, StrategyRouterContent(2))
        ArgumentsHelper.putTitle(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // Unlike the other ComposeFragment routes, this fragment is shown as a bottom sheet with
        // edge-to-edge off instead of being pushed through NavigationHelper.
        navigator.showBottomSheet(
            fragment,
            BottomDialogParams(isEnableEdgeToEdge = false)
        )
    }

    override suspend fun confirmPreliminaryInfo(preliminaryInfoEntity: PreliminaryInfoEntity) {
        val instance = InfoBottomSheetItems(
            info = preliminaryInfoEntity,
            resourceManager = resourceManager,
        )
        // Uses showAndAwaitClose rather than showAndAwaitResult, and the method returns nothing to
        // its caller.
        composeBottomSheetNavigator.showAndAwaitClose(instance, BottomDialogParams.DEFAULT)
    }

    override fun openPhone(url: String) {
        // The url string is passed as the message argument of showErrorMessage.
        navigator.showErrorMessage(message = url)
    }

    override fun openWebView(strategyId: String) {
        // STRATEGY_ID_KEY is also used by setNotificationEnabled; the content descriptor, 0 here
        // and 1 there, is what separates the two screens.
        val bundle = BundleFactory.create("STRATEGY_ID_KEY" to strategyId)
        ArgumentsHelper.putContent(bundle, StrategyRouterContent(0))
        ArgumentsHelper.putTitle(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openCheckSurvey(strategyId: String) {
        navigator.showLoaderDialog(
            fragment = CheckSurveyFragment().apply {
                // Shown as a loader dialog like openOperationDetails, with only the strategy id as
                // argument.
                arguments = BundleFactory.create("strategy_id_arg" to strategyId)
            }
        )
    }

    override suspend fun submitSurveyAnswers(title: String, description: String, content: String, negative: String) {
        // The router passes itself into DocumentSheet, so the sheet holds a reference to this same
        // instance while it is awaited.
        val instance = DocumentSheet(
            title = title,
            description = description,
            content = content,
            negative = negative,
            router = this@StrategyRouter2,
        )
        // Awaited with a Unit result, so no answer flows back out of submitSurveyAnswers.
        viewsBottomSheetNavigator.awaitSheetResult<Unit>(instance)
    }

    override fun showMessage(strategyId: String) {
        navigator.navigateToFragment(
            fragment = ProfilingInitialFragment().apply {
                // invest_profiling_strategy_id_key is shared with openProfilingSurvey, which adds
                // the questions and prefill entries.
                arguments = BundleFactory.create("invest_profiling_strategy_id_key" to strategyId)
            },
            addToBackStack = true,
            false
        )
    }

    override fun setNotificationEnabled(strategyId: String, hasAnswersInCache: Boolean) {
        // Two entries: the id under STRATEGY_ID_KEY and the Boolean flag under
        // HAS_ANSWERS_IN_CACHE_KEY.
        val bundle = BundleFactory.create(
            "STRATEGY_ID_KEY" to strategyId,
            "HAS_ANSWERS_IN_CACHE_KEY" to hasAnswersInCache
        )
        ArgumentsHelper.putContent(bundle, StrategyRouterContent(1))
        ArgumentsHelper.putTitle(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openProfilingSurvey(strategyId: String, questions: List<*>, prefill: Boolean) {
        navigator.navigateToFragment(
            fragment = ProfilingSurveyFragment().apply {
                // questions is an untyped List<*> put into the Bundle as given; no element type is
                // checked here.
                arguments = BundleFactory.create(
                    "invest_profiling_strategy_id_key" to strategyId,
                    "invest_profiling_questions_id_key" to questions,
                    "invest_profiling_prefill_id_key" to prefill
                )
            },
            addToBackStack = true,
            false
        )
    }

    override suspend fun loadOperations(selectedDate: LocalDate, hasIncomeDeduction: Boolean): ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.KeepIiaSheetResult? {
        val instance = KeepIiaSheetItems(
            resourceManager = resourceManager,
            selectedDate = selectedDate,
            hasIncomeDeduction = hasIncomeDeduction,
        )
        // The nullable KeepIiaSheetResult from showSheetWithParams is returned unchanged;
        // cancellable = false and edge-to-edge off, as in awaitResult.
        return viewsBottomSheetNavigator.showSheetWithParams(
            sheet = instance,
            params = BottomDialogParams(cancellable = false, isEnableEdgeToEdge = false)
        )
    }

    override fun openRefillAmount(amount: Money, feePercent: BigDecimal, feeAmount: BigDecimal) {
        // The amount and both fee values go to FeeInfoItems unchanged; nothing is computed here,
        // and showSheet gives no result back.
        viewsBottomSheetNavigator.showSheet(
            FeeInfoItems(
                resourceManager = resourceManager,
                feeAmount = feeAmount,
                feePercent = feePercent,
                amount = amount
            )
        )
    }

    override suspend fun awaitSurveyResult(): ProvidedCertSheetResult {
        // Passes default dialog params instead of cancellable = false as awaitDialogResult does.
        return viewsBottomSheetNavigator.showSheetWithParams(
            sheet = ProvidedCertSheetItems(resourceManager),
            params = BottomDialogParams.DEFAULT
        )
    }

    override suspend fun awaitDialogResult(): DeductionTypeSheetResult {
        val instance = DeductionTypeASheetItems(
            resourceManager = resourceManager
        )
        // Passes cancellable = false with edge-to-edge off, matching awaitResult and
        // loadOperations.
        return viewsBottomSheetNavigator.showSheetWithParams(
            sheet = instance,
            params = BottomDialogParams(cancellable = false, isEnableEdgeToEdge = false)
        )
    }
}
