/*
 * Builds the loan-details feature's object graph from the core component and the feature
 * dependencies, and hands out its API and view models. Repositories, the router, the stats
 * provider and the loan summary API are lazy, created once per component and shared by every view
 * model it makes. The mappers are plain fields set during construction. Each create method returns
 * a new view model on every call, wired to those shared instances. All navigation goes through one
 * Router, whose callbacks forward to the app continuation together with the core navigation
 * controller.
 */
package app.loandetails.factory

import app.accounts2.LoanDateFormatters
import app.accounts2.LoanHeaderMapper
import app.accounts2.LoanOthersMapper
import app.accounts2.LoanPaymentStatusMapper
import app.accounts2.LoanRemainingPaymentDetailsMapper
import app.accounts2.LoanResources
import app.accounts2.LoanTermsMapper
import app.bridge6.EventBridge
import app.ixtario.ui.AppHelper
import app.talvonex.loan.LoanDetailsViewModel
import app.talvonex.loan.LoanEarlyRepaymentViewModel
import app.talvonex.loan.LoanListViewModel
import app.talvonex.loan.LoanRemainingPaymentDetailsViewModel
import app.talvonex.loan.SharedLoanDetailsViewModel
import app.loandetails.mapper.LoanDtoMapper
import app.mapping4.CoreMapperImpl
import app.ui.pin.DelegatingHandler
import beldeto.mapper.ResourceMapper
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.loandetails.LoanDetailsApi
import ru.telvoro.loandetails.LoanDetailsDependencies
import ru.telvoro.loandetails.di.LoanDetailsComponent
import ru.telvoro.loandetails.domain.repo.LoanDetailsRepository
import ru.telvoro.loandetails.domain.repo.LoanEarlyRepaymentRepository
import ru.telvoro.loandetails.presentation.model.LoanDetailsParams
import ru.telvoro.loandetails.presentation.model.LoanListDestination
import ru.telvoro.loandetails.presentation.navigation.Router
import loandetails.data.repo.LoanEarlyRepaymentRepositoryImpl

class LoanDetailsComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: LoanDetailsDependencies,
) : LoanDetailsComponent {
    /**
     * Created on first access. The factory receives this component so it can reach the component's
     * members.
     */
    override val loanDetailsApi: LoanDetailsApi by lazy {
        LoanDetailsWrapperFactory(this).create()
    }

    /**
     * There is one repository per component. It combines a cache over the shared cache manager, an
     * executor that calls the contracts, document and loan-details APIs with a new LoanDetailsDto,
     * and the core error handler.
     */
    private val loanDetailsRepo: LoanDetailsRepository by lazy {
        LoanDetailsRepositoryImpl(
            LoanDetailsCacheImpl(deps.cacheManager),
            LoanDetailsExecutor(
                deps.loanContractsApi,
                deps.documentApi,
                deps.loanDetailsApi,
                LoanDetailsDto()
            ),
            coreComponent.errorHandler
        )
    }
    /**
     * This is built from the router, so its first use also creates the router if that does not
     * exist yet.
     */
    private val loanSummaryApi: LoanSummaryApi by lazy {
        deps.loanSummaryFactoryApi.create(router)
    }
    /**
     * A single collector that reports through properties built from the event bridge and the
     * clock. Every view model made here gets this same instance.
     */
    private val statsProvider by lazy {
        LoanDetailsEventCollector(
            LoanDetailsReporter(BaseStatsPropertyFactory(deps.eventBridge, deps.clock))
        )
    }
    /**
     * Each callback reads coreComponent.navigationController and loanSummaryApi when it runs, not
     * when the router is built. loanSummaryApi needs the router, while the router reaches
     * loanSummaryApi only later from onToLoanPaymentList, so neither lazy initializer runs inside
     * the other. barTrace is built once, together with the router.
     */
    override val router: Router by lazy {
        Router(
            SeveritySourceTraceConfig(
                onBack = {
                    deps.appContinuation
                        .onBack(coreComponent.navigationController)
                },
                onToLoanPaymentList = {
                    deps.appContinuation.onToLoanPaymentList(
                        coreComponent.navigationController,
                        deps.accountsRouter,
                        deps.userRepository,
                        loanSummaryApi,
                        deps.clock,
                        deps.bridge1transferscreens,
                        deps.phoneDelegate,
                        deps.linkedPhones
                    )
                },
                onToLoanDetails = {
                    deps.appContinuation.onToLoanDetails(
                        coreComponent.navigationController,
                        deps.accountsRouter,
                        deps.userRepository,
                        deps.clock,
                        deps.phoneDelegate,
                        deps.linkedPhones,
                        deps.bridge1transferscreens
                    )
                },
                onToLoanSummary = {
                    deps.appContinuation.onToLoanSummary(
                        coreComponent.navigationController,
                        deps.feedbackScreenApi,
                        deps.oftenUsedCodesItemFactory,
                        deps.offerService,
                        deps.paymentsRouterFactory,
                        deps.failureScreenService,
                        deps.chatRouterHolder,
                        deps.userServicesRouter,
                        deps.contracts,
                        deps.mainPageRouterFactory,
                        deps.profileRepository,
                        deps.clock,
                        deps.bridge1transferscreens
                    )
                },
                onToDocumentPreparing = {
                    deps.appContinuation.onToDocumentPreparing(coreComponent.navigationController)
                },
                onToLoanRemainingPaymentDetail = {
                    deps.appContinuation.onToLoanRemainingPaymentDetail(coreComponent.navigationController)
                },
                onPaymentDocumentEarly = {
                    deps.appContinuation.onPaymentDocumentEarly(coreComponent.navigationController)
                },
                onFinal = { deps.appContinuation.onFinal(coreComponent.navigationController) },
            ),

            barTrace = LoanDetailsModule.barTraceFactory(),
        )
    }
    /**
     * Pairs an executor over the loan contracts API and its DTO mapper with the certificate API
     * and the certificate request builder.
     */
    private val earlyRepaymentRepo: LoanEarlyRepaymentRepository by lazy {
        LoanEarlyRepaymentRepositoryImpl(
            LoanEarlyRepaymentExecutor(
                deps.loanContractsApi,
                LoanContractsDtoMapper(),
            ),
            deps.certificateApi,
            deps.certificateRequestBuilder,
        )
    }


    /**
     * Returns a new LoanEarlyRepaymentViewModel for the loan, sharing the router, stats provider
     * and early-repayment repository.
     */
    override fun createLoanDetails(loan: Loan): LoanEarlyRepaymentViewModel {
        return LoanEarlyRepaymentViewModel(
            loan,
            router,
            statsProvider,
            earlyRepaymentRepo
        )
    }

    /**
     * A new LoanResources wrapper is built on each call, and the loans repository comes straight
     * from the dependencies.
     */
    override fun createLoanList(destination: LoanListDestination): LoanListViewModel {
        return LoanListViewModel(
            destination,
            coreComponent.resourceManager,
            LoanResources(coreComponent.resourceManager),
            router,
            deps.loansRepository,
        )
    }

    /**
     * loanEarlyFactory is a LoanDateFormatters field that is set during construction.
     */
    override fun createLoanSummary(loan: Loan): SharedLoanDetailsViewModel {
        return SharedLoanDetailsViewModel(
            loan,
            loanEarlyFactory,
            router
        )
    }

    /**
     * Shares the details repository, router and stats provider with other screens, takes the
     * mapper fields, and gets a new EventBridge on the dependency clock for each screen.
     */
    override fun createLoanDetailsScreen(loanDetailsParams: LoanDetailsParams): LoanDetailsViewModel =
        LoanDetailsViewModel(
            loanDetailsParams,
            loanDetailsRepo,
            router,
            repaymentMapper,
            scheduleMapper,
            loanListFactory,
            loanDetailsFactory,
            statsProvider,
            loanRepaymentFactory,
            coreComponent.resourceManager,
            deps.documentRepository,
            deps.userRepository,
            deps.userConfigRepository,
            deps.c2bConfigRepo,
            deps.stringProvider,
            EventBridge(deps.clock),
        )

    /**
     * The handler receives only the contracts document repository and the loan id.
     */
    override fun createDocumentScreen(loanId: String): DelegatingHandler {
        return DelegatingHandler(deps.contractsDocumentRepository, loanId)
    }

    /**
     * isFull is passed through unchanged. The mapper fields detailsUseCase and paymentUseCase fill
     * the two use-case slots.
     */
    override fun createRepaymentScreen(loan: Loan, isFull: Boolean): LoanRemainingPaymentDetailsViewModel {
        return LoanRemainingPaymentDetailsViewModel(
            router,
            loan,
            isFull,
            detailsUseCase,
            paymentUseCase,
            statsProvider
        )
    }

    /**
     * These fields are not lazy. They are initialized in declaration order when the component is
     * constructed, so they are ready before any create method can run, even though they are
     * declared below those methods. Each mapper gets the same coreComponent.resourceManager.
     */
    private val repaymentMapper = LoanHeaderMapper(coreComponent.resourceManager, AppHelper())
    private val scheduleMapper = CoreMapperImpl(coreComponent.resourceManager, deps.documentRepository)
    private val detailsUseCase = LoanRemainingPaymentDetailsMapper(coreComponent.resourceManager)
    private val paymentUseCase = LoanTermsMapper(coreComponent.resourceManager)
    private val loanListFactory = ResourceMapper(coreComponent.resourceManager)
    private val loanRepaymentFactory = LoanPaymentStatusMapper(coreComponent.resourceManager, AppHelper())
    private val loanDetailsFactory = LoanOthersMapper(coreComponent.resourceManager, deps.documentRepository)
    private val loanEarlyFactory = LoanDateFormatters(coreComponent.resourceManager)
    private val privilegeHelper = LoanDtoMapper()

}
