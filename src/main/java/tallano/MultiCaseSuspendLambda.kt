/*
 * Wraps many unrelated suspend actions in one function object and picks one of them by an integer
 * selector. The private constructor stores the selector, a target object and an integer label. The
 * two public constructors either fix the selector to the raw-resource copy branch or take it from
 * the caller. On each call, the chosen branch casts the target to the type it expects, so a
 * selector paired with the wrong object fails with ClassCastException. Branches then load data
 * from repositories, interactors or raw resources, turn it into view states, navigation or
 * returned values, or collect flows. Branches without an explicit return yield Unit, and the
 * invocation argument is never read.
 */
package tallano

import android.content.Context
import android.os.Bundle
import automatictemplateui.BelnoLorViewModel
import dalrarel.details.QuoteDetailsFundDescriptionViewModel
import dalrarel.details.QuoteDetailsViewModel
import bundles.BundleBuilder
import cardblockresources.R as CardBlockR
import app.cardblock.ui2.CardBlockViewModel
import app.cardblock.ui2.DorviDorCloseViewModel
import app.mirelix.setlimit.MireLixViewModel
import app.mirelix.setlimit.MireLixWidgetViewModel
import cardoperationcheckresources.R as GarroNiaR
import app.async.work.OperationsCheckViewModel
import torterix.presentation.viewmodel.TorteRixWidgetViewModel
import torterix.presentation.viewmodel.CalviRiaTransactionsViewModel
import disclaimer.DisclaimerViewModel
import designsystem.R as DesignR
import app.flow.FlowUtils
import investtaxstates.TaxStateUpdate
import app.fenlelio.viewmodel.RequestTaxCertificateViewModel
import java.io.File
import java.io.FileOutputStream
import animation.LifecycleTaskRunner
import loadingstates.ResultState
import loadingstates.ResultWrapper
import app.mbb.purchase.CoverageViewModel
import app.mbb.purchase.InsuranceViewModel
import ntbproductorderui.ApplicationStateUpdate
import app.address.CardPromoViewModel
import app.address.DeliveryCancellationHoldViewModel
import app.address.DocReviewViewModel
import app.address.DocScannerViewModel
import opencurrentaccountmapping.ConditionsMapper
import sybeza.bottomsheet.ActivityAreaCodeViewModel
import sybeza.bottomsheet.PersonalDataViewModel
import openmortgageresources.R as SybeZaR
import app.mortgage.MortgageActivityViewModel
import profileanalytics.AnalyticsCollectLambda
import app.async2.ProfileAnalyticsHandler
import rcapitalqualificationcommands.QualificationLoadedCommand
import app.qualification.QualificationStrategyViewModel
import ru.telvoro.bottomnavbar.presentation.ui.activity.BottomNavBarActivity
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockV2.presentation.model.DorviDorCloseState
import ru.telvoro.cardblockV2.presentation.model.ScreenType
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckState
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageViewState
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState
import ru.telvoro.fenrovik.presentation.model.FenroVikCurrency
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewState
import ru.telvoro.sybeza.domain.entity.RalleVanRequestEntity
import ru.telvoro.sybeza.domain.entity.LoanNotificationRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerGeneralEntity
import ru.telvoro.sybeza.domain.entity.borrower.isIdentityDocumentFilled
import ru.telvoro.sybeza.domain.entity.deal.DealInfoRequestEntity
import ru.telvoro.sybeza.domain.entity.personaldata.isAddressEntityFilled
import ru.telvoro.sybeza.domain.entity.personaldata.isPersonalDataFilled
import ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea.ActivityAreaCodeState
import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataState
import ru.telvoro.uiext.StringFormatter
import accountdetails.ui.ActivityFlowCollector
import sharedlambdas.CollectorLambda
import sharedlambdas.StateCollectorLambda
import app.defender.TransactionConfirmInteractorImpl
import valnodex.checks.ChecksViewModel2

/**
 * Runs one of several suspend actions, selected by [kind], against [data].
 */
class MultiCaseSuspendLambda private constructor(
    private val kind: Int,
    private val data: Any?,
    private val label: Int,
) : suspend (Any?) -> Any? {

    /**
     * Context form: the selector is fixed to 11 and the resource id is carried in label, so
     * invoking the object copies that raw resource to a temporary file and returns it.
     */
    constructor(label: Int, context: Context) : this(11, context, label)

    /**
     * General form: the caller picks the branch through kind, and label is set to 0; only branch
     * 11 reads label.
     */
    constructor(data: Any?, kind: Int) : this(kind, data, 0)

    /**
     * The input argument is ignored by every branch. The result is whatever a branch returns early
     * (checks, contacts, security or quote data, a File); otherwise it is Unit.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = data as ChooseAccountCurrencyViewModel
                val products = viewModel.repository.loadAvailableAccounts()
                // Only the first available account is considered; the others are ignored even when
                // they have currencies.
                val account = products.availableAccounts.firstOrNull()
                // An empty account list, or a first account with no currencies, gives Error rather
                // than an empty list. Example: one account with currencies [USD, EUR] gives Data
                // with two rows sharing that account's productCode, lpc and gpc.
                val state: CoreViewState = if (account != null && account.currencies.isNotEmpty()) {
                    val header = products.header
                    // Each currency becomes one row, and its icon comes from the FenroVikCurrency
                    // entry looked up by the currency id.
                    val accounts = account.currencies.map { currency ->
                        ChooseAccountCurrencyViewState.Data.Account(
                            account.productCode,
                            account.lpc,
                            account.gpc,
                            FenroVikCurrency.invoke(currency.id).iconRes,
                            currency,
                        )
                    }
                    ChooseAccountCurrencyViewState.Data(header, accounts)
                } else {
                    ChooseAccountCurrencyViewState.Error
                }
                viewModel.updateState(state)
            }
            1 -> {
                val vm = data as FenroVikDetailsViewModel
                val entity = vm.repository.loadConditions(vm.params.currencyId)
                // The route map is stored before the conditions are checked, so it is set even
                // when the screen ends in Error.
                vm.routeMapHolder.setRouteMap(entity.routeMap)
                val conditions = entity.conditions
                val list = if (conditions != null) ConditionsMapper.toItems(conditions) else null
                // Error is chosen when the response has no conditions or when ConditionsMapper
                // returns null for them; otherwise the conditions header is paired with the mapped
                // items.
                val state: CoreViewState = if (conditions != null && list != null) {
                    FenroVikDetailsViewState.Data(conditions.header, list)
                } else {
                    FenroVikDetailsViewState.Error
                }
                vm.updateState(state)
            }
            2 -> {
                val viewModel = data as QualificationStrategyViewModel
                val info = viewModel.repository.loadQualificationData()
                // The loaded command is sent before the holder receives the data. If loading
                // throws, neither the command nor the update happens.
                viewModel.commands.send(QualificationLoadedCommand())
                viewModel.qualificationInfoHolder.update(info)
            }
            3 -> {
                val viewModel = data as CardBlockViewModel
                // The block request carries the card number after StringFormatter.format with
                // true, plus the reason's externalId; the reason's plain id is used only for
                // analytics.
                val blockEntity = CardBlockEntity(
                    viewModel.cardId,
                    viewModel.productId,
                    StringFormatter.format(viewModel.cardNumber, true),
                    viewModel.selectedBlockReason.externalId,
                )
                // If blockCard throws, the rest of the branch is skipped, so analytics and
                // navigation to the result screen happen only after a completed block call.
                viewModel.interactor.blockCard(blockEntity)
                val card = viewModel.card
                // Analytics is sent only when the card object is known, while navigation always
                // follows and passes viewModel.card even when it is null.
                if (card != null) {
                    viewModel.analytics.trackCardBlocked(card, viewModel.selectedBlockReason.id)
                }
                viewModel.router.openBlockResult(
                    viewModel.isCreditCard,
                    viewModel.selectedBlockReason.isFinal,
                    viewModel.selectedBlockReason.isReissue,
                    viewModel.cardNumber,
                    viewModel.card,
                    viewModel.selectedBlockReason.externalId,
                )
            }
            4 -> {
                val viewModel = data as DorviDorCloseViewModel
                val resourceManager = viewModel.resourceManager
                val account = viewModel.account
                val status = viewModel.interactor.closeAccount(
                    account.cba,
                    account.cards.firstOrNull()?.originSystem,
                    account.creditInfo?.agreementId,
                )
                // Only the codes "close_success" and "close_available" lead to the success screen.
                // Any other code, such as "close_pending", shows the error screen.
                if (status.code != "close_success" && status.code != "close_available") {
                    viewModel.updateState(
                        DorviDorCloseState(
                            ScreenType.CLOSE_ACCOUNT_ERROR,
                            DesignR.drawable.vienna_icon_heart_broken,
                            resourceManager.getString(CardBlockR.string.cardblock_v2_title_close_account_error),
                            resourceManager.getString(CardBlockR.string.cardblock_v2_description_close_account_error),
                            resourceManager.getString(CardBlockR.string.cardblock_v2_button_text_close_account_error),
                            false,
                        ),
                    )
                } else {
                    // The success layout uses the in-progress icon and the close-success strings;
                    // the final false argument is the same in both layouts.
                    viewModel.updateState(
                        DorviDorCloseState(
                            ScreenType.CLOSE_ACCOUNT_SUCCESS,
                            DesignR.drawable.vienna_icon_in_progress,
                            resourceManager.getString(CardBlockR.string.cardblock_v2_title_account_close_success),
                            resourceManager.getString(CardBlockR.string.cardblock_v2_description_account_close_success),
                            resourceManager.getString(CardBlockR.string.cardblock_v2_button_text_account_close_success),
                            false,
                        ),
                    )
                }
            }
            5 -> {
                // The checks result is returned to the caller unchanged.
                return (data as BelnoLorViewModel).necessaryChecksRepository.runChecks()
            }
            6 -> {
                val viewModel = data as MortgageActivityViewModel
                val router = viewModel.router
                val resourceManager = viewModel.resourceManager
                val request = viewModel.request
                // Cases are tried in order. A deal-info request counts only while the toggle is
                // enabled; with the toggle off it is tested against the later cases and otherwise
                // reaches mortgageDestination.
                val pair: Pair<Int, Bundle> = if (request is DealInfoRequestEntity && viewModel.featureToggles.isDealInfoEnabled()) {
                    viewModel.dealInfoDestination(request)
                } else if (request is LoanNotificationRequestEntity) {
                    // The bundle key is read from a string resource, and the whole request object
                    // is stored under it.
                    SybeZaR.id.loanNotificationFmt to BundleBuilder.bundleOf(
                        resourceManager.getString(SybeZaR.string.sybeza_argument_loan_notification) to request,
                    )
                } else if (request is RalleVanRequestEntity) {
                    // Only the deal number is passed to the RalleVan screen, not the whole
                    // request.
                    SybeZaR.id.ralleVanFragment to BundleBuilder.bundleOf(
                        resourceManager.getString(SybeZaR.string.sybeza_argument_deal_number) to request.dealNumber,
                    )
                } else {
                    // The safe cast gives null for any request that is not a
                    // MortgageRequestEntity, so mortgageDestination can receive null here.
                    viewModel.mortgageDestination(request as? MortgageRequestEntity)
                }
                val (destinationId, bundle) = pair
                // The destination is set on the router before its arguments.
                router.setDestination(destinationId)
                router.setArguments(bundle)
            }
            7 -> {
                val viewModel = data as MireLixViewModel
                val limits = viewModel.mireLixInteractor.loadLimits()
                // The loaded limits flow is handed to FlowUtils.collectLatest with a
                // CollectorLambda bound to the same view model and selector 17.
                FlowUtils.collectLatest(limits, CollectorLambda(viewModel, null, 17))
            }
            8 -> {
                val viewModel = data as MireLixWidgetViewModel
                val widget = viewModel.mireLixInteractor.loadWidget()
                // The widget flow is collected through a StateCollectorLambda bound to this view
                // model with selector 6.
                FlowUtils.collectLatest(widget, StateCollectorLambda(viewModel, null, 6))
            }
            9 -> {
                return (data as TransactionConfirmInteractorImpl).contactsRepository.loadContacts()
            }
            10 -> {
                val activity = data as BottomNavBarActivity
                // collect suspends until the event flow completes or the coroutine is cancelled,
                // so this invocation stays active for as long as events are observed.
                activity.chatActions.observeEvents().collect(ActivityFlowCollector(activity, 8))
            }
            11 -> {
                // Copies the raw resource into a temporary PDF file.
                val context = data as Context
                val resources = context.resources
                val resId = label
                // The id is looked up again by its resource name, type and package, and the result
                // is opened as a raw stream. An id that does not exist makes getResourceName throw
                // Resources.NotFoundException.
                val inputStream = resources.openRawResource(
                    context.resources.getIdentifier(
                        context.resources.getResourceName(resId),
                        context.resources.getResourceTypeName(resId),
                        context.resources.getResourcePackageName(resId),
                    ),
                )
                // createTempFile gives a uniquely named file in the default temporary directory
                // with prefix "temp" and suffix ".pdf". Nothing here deletes it, so the caller
                // owns the returned file.
                val tempFile = File.createTempFile("temp", ".pdf")
                val outputStream = FileOutputStream(tempFile)
                // use closes the input and output streams even when copyTo throws.
                inputStream.use { input ->
                    FileOutputStream(tempFile).use { output -> input.copyTo(output) }
                }
                outputStream.use { it.flush() }
                // The returned File holds the complete copy of the resource.
                return tempFile
            }
            12 -> {
                val viewModel = data as CoverageViewModel
                val mapper = viewModel.mapper
                val entity = viewModel.repository.loadCoverage()
                val title = entity.title
                val coverageTitle = entity.coverageTitle
                val paymentSettings = entity.paymentSettings
                // The displayed coverage comes from the second payment setting when there is one,
                // else from the first. Example: three settings use index 1, and one setting uses
                // index 0. An empty list makes first() throw NoSuchElementException.
                val coverage = paymentSettings.getOrElse(1) { entity.paymentSettings.first() }.coverage
                val paymentTitle = entity.paymentTitle
                // Each setting's default tariff is the id of its first term, so a setting with no
                // terms throws NoSuchElementException.
                val settings = entity.paymentSettings.map { payment ->
                    MbbCoverageViewState.Content.PaymentSettings(
                        payment.coverage,
                        payment.terms.first().tariffId,
                        payment.terms.map { term ->
                            MbbCoverageViewState.Content.PaymentTerms(term.tariffId, term.cellTitle, term.cellSubtitle)
                        },
                    )
                }
                val content = MbbCoverageViewState.Content(
                    title,
                    coverageTitle,
                    DesignR.drawable.vienna_icon_info_ring,
                    coverage,
                    paymentTitle,
                    settings,
                    entity.buttonText,
                )
                // The raw entity and the payment state mapped with a null second argument are
                // stored on the view model before the new content is pushed.
                viewModel.coverageEntity = entity
                viewModel.paymentState = mapper.map(entity, null)
                viewModel.updateState(content)
            }
            13 -> {
                val viewModel = data as InsuranceViewModel
                val entity = viewModel.repository.loadDetails()
                val content = viewModel.mapper.mapDetails(entity)
                // The coverage conditions are stored before the mapped details are pushed to the
                // state.
                viewModel.coverageConditions = entity.jalveFen.conditions
                viewModel.updateState(content)
            }
            14 -> {
                val vm = data as QuoteDetailsFundDescriptionViewModel
                // The security found for the view model's isin is returned as the result.
                return vm.repository.findSecurityByIsin(vm.isin)
            }
            15 -> {
                val vm = data as QuoteDetailsViewModel
                // stateData must be a QuoteDetailsState; any other state type throws
                // ClassCastException before the request is made.
                return vm.quotesRepository.loadQuoteDetails((vm.stateData as QuoteDetailsState).securityId)
            }
            16 -> {
                val vm = data as TorteRixWidgetViewModel
                val transactions = vm.interactor.fetchTransaction(vm.cardId)
                // Fetched transactions for the current card are mapped and pushed as the new state
                // in one step.
                vm.updateState(vm.mapper.mapTransactions(transactions))
            }
            17 -> {
                val viewModel = data as CalviRiaTransactionsViewModel
                val bounds = viewModel.interactor.bounds
                // The interactor's bounds flow is collected with a CollectorLambda bound to this
                // view model and selector 19.
                FlowUtils.collectLatest(bounds, CollectorLambda(viewModel, null, 19))
            }
            18 -> {
                val vm = data as ChecksViewModel2
                // Settings are saved first. If saving throws, handlePamResult is not called.
                vm.braleLorActions.saveSettings()
                vm.handlePamResult(false)
            }
            19 -> {
                val vm = data as PersonalDataViewModel
                val summary = vm.loanApplicationRepository.getLoanRequestSummary(vm.appNumber)
                // For a co-borrower, the entry whose id matches coBorrowerId is used, and
                // requireNotNull throws IllegalArgumentException when none matches; otherwise the
                // main borrower is used.
                val borrower: BorrowerGeneralEntity = if (vm.isCoBorrower) {
                    requireNotNull(summary.coBorrowers.firstOrNull { it.id == vm.coBorrowerId })
                } else {
                    summary.borrower
                }
                // The state holds three completeness flags, one each for personal data, identity
                // document and address.
                vm.updateState(
                    PersonalDataState(
                        borrower.isPersonalDataFilled(),
                        borrower.isIdentityDocumentFilled(),
                        borrower.isAddressEntityFilled(),
                    ),
                )
            }
            20 -> {
                val viewModel = data as ActivityAreaCodeViewModel
                val directories = viewModel.repository.getDirectories()
                // The loaded directories are shown together with the code already selected on the
                // view model.
                viewModel.updateState(ActivityAreaCodeState(viewModel.selectedCode, directories))
            }
            21 -> {
                val viewModel = data as OperationsCheckViewModel
                // A null result means there is nothing to show, and the screen is closed instead
                // of updated.
                val entity = viewModel.interactor.checkCardOperations(false)
                if (entity != null) {
                    val mapper = viewModel.mapper
                    // The dispute feature switches the title, adds a subtitle and changes both
                    // buttons. Payments are mapped the same way in both layouts.
                    val model = if (mapper.features.isDisputeEnabled()) {
                        OperationsCheckModel(
                            GarroNiaR.string.garronia_check_operations_dispute_title,
                            GarroNiaR.string.garronia_check_operations_dispute_subtitle,
                            OperationsCheckModel.ButtonModel(GarroNiaR.string.garronia_check_operations_dispute_primary_btn),
                            OperationsCheckModel.ButtonModel(GarroNiaR.string.garronia_check_operations_dispute_secondary_btn),
                            mapper.mapPayments(entity.payments),
                        )
                    } else {
                        OperationsCheckModel(
                            GarroNiaR.string.garronia_check_operations_title,
                            null,
                            OperationsCheckModel.ButtonModel(GarroNiaR.string.garronia_check_operations_primary_btn),
                            OperationsCheckModel.ButtonModel(GarroNiaR.string.garronia_check_operations_secondary_btn),
                            mapper.mapPayments(entity.payments),
                        )
                    }
                    // The model is kept on the view model as well as in the pushed state.
                    viewModel.operationsCheckModel = model
                    viewModel.updateState(OperationsCheckState(model))
                } else {
                    viewModel.router.close()
                }
            }
            22 -> {
                val viewModel = data as RequestTaxCertificateViewModel
                // Two state updates surround the tax request. If getTaxes throws, the second
                // update and the router exit are skipped.
                viewModel.updateState(TaxStateUpdate(27))
                viewModel.repository.getTaxes()
                viewModel.updateState(TaxStateUpdate(28))
                viewModel.router.exit()
            }
            23 -> {
                val handler = data as ProfileAnalyticsHandler
                // The bundle flow is passed through FlowUtils.distinct, then handed with 1000L to
                // c_2.w, and the result is collected through an AnalyticsCollectLambda bound to
                // the handler.
                val flow = com.bumptech.glide.c_2.w(FlowUtils.distinct(handler.widgetActions.generateBundle()), 1000L)
                FlowUtils.collectLatest(flow, AnalyticsCollectLambda(handler, null, 0))
            }
            24 -> {
                val vm = data as DisclaimerViewModel
                // A ResultState holding a success with null is passed to state before loading, and
                // one holding the loaded dto is passed after. If loadDocument throws, only the
                // first is passed.
                vm.state.m(ResultState(ResultWrapper(Result.success(null))))
                val dto = vm.repository.loadDocument(vm.documentUrl)
                vm.state.m(ResultState(ResultWrapper(Result.success(dto))))
            }
            // All work for this selector is delegated to runTasks on the runner.
            25 -> {
                (data as LifecycleTaskRunner).runTasks()
            }
            26 -> {
                val viewModel = data as CardPromoViewModel
                val router = viewModel.router
                // The status request is surrounded by two state updates. The fetched flag then
                // picks the success or failure route, and an exception skips both the second
                // update and navigation.
                viewModel.updateState(ApplicationStateUpdate(12))
                val available = viewModel.repository.fetchStatus()
                viewModel.updateState(ApplicationStateUpdate(13))
                if (available) {
                    router.openSuccess()
                } else {
                    router.openFailure()
                }
            }
            27 -> {
                val viewModel = data as DeliveryCancellationHoldViewModel
                val status = viewModel.applicationStatus
                val repository = viewModel.repository
                val requestId = viewModel.requestId
                val productId = status.productId
                val id = status.id
                val externalSystemRequestId = status.externalSystemRequestId
                // The argument order is status id, external request id, product id, then the view
                // model's own requestId.
                repository.submitDeliveryChange(id, externalSystemRequestId, productId, requestId)
                viewModel.router.openApplicationStatus(status)
                // Loading is cleared only after the submission and the navigation to the status
                // screen both complete without throwing.
                viewModel.setLoading(false)
            }
            // Selector 28 delegates to verifyAndProceed. Any value not matched above, including
            // negatives, reaches the final branch, which casts the target to DocScannerViewModel
            // and starts its recognition job.
            28 -> {
                (data as DocReviewViewModel).verifyAndProceed()
            }
            else -> {
                (data as DocScannerViewModel).recognitionJob.start()
            }
        }
        // This shared Unit return is reached by every branch that does not return its own value.
        return Unit
    }
}
