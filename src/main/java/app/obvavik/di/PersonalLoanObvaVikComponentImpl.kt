/*
 * Builds the loan payment-date screen's collaborators once per component and hands them to each
 * new view model. The API stub, router and repository are created lazily on first use and then
 * reused, so every view model made by createScreen shares them, while each one gets its own
 * PaymentDateValidator.
 */
package app.obvavik.di

import app.obvavik.viewmodel.PersonalLoanObvaVikViewModel
import paymentdatevalidation.PaymentDateValidator
import permission6.ContextPermissionChecker
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.plchangepaymentdate.PersonalLoanObvaVikApi
import ru.telvoro.plchangepaymentdate.PersonalLoanObvaVikDependencies
import ru.telvoro.plchangepaymentdate.di.PersonalLoanObvaVikComponent
import ru.telvoro.plchangepaymentdate.domain.repo.PersonalLoanObvaVikRepository
import ru.telvoro.plchangepaymentdate.presentation.navigation.Router
import fragment.PersonalLoanObvaVikRouter
import obvavik.data.PersonalLoanObvaVikRepositoryImpl

/**
 * Компонент экрана изменения даты платежа по кредиту.
 */
class PersonalLoanObvaVikComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: PersonalLoanObvaVikDependencies
) : PersonalLoanObvaVikComponent {

    private val contextWrapper = ContextPermissionChecker(coreComponent.context, 1)

    /**
     * Returns one stub instance for the component's whole life; lazy builds it on the first call,
     * not when the component is constructed.
     */
    override fun getApi(): PersonalLoanObvaVikApi = apiLazy.value
    private val apiLazy: Lazy<PersonalLoanObvaVikApi> = lazy {
        PersonalLoanObvaVikApi.Stub()
    }

    override fun getRouter(): Router = routerLazy.value
    /**
     * The router wraps dependencies.routerProvider, and createScreen passes on both the wrapper
     * and the raw provider.
     */
    private val routerLazy: Lazy<Router> = lazy { PersonalLoanObvaVikRouter(dependencies.routerProvider) }

    private val repository: PersonalLoanObvaVikRepository by lazy {
        PersonalLoanObvaVikRepositoryImpl()
    }

    private val sharedState by lazy { dependencies.offerSharedStateApi }

    /**
     * Each call yields a new view model bound to the given loanId.
     */
    override fun createScreen(loanId: String): PersonalLoanObvaVikViewModel {
        return PersonalLoanObvaVikViewModel(
            loanId = loanId,
            resourceManager = coreComponent.resourceManager,
            router = getRouter(),
            validator = PaymentDateValidator(),
            repository = repository,
            routerProvider = dependencies.routerProvider
        )
    }
}
