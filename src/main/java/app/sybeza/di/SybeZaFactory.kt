/*
 * Builds the objects of the mortgage screens on demand: each factory holds a component and a fixed
 * index, and invoking it constructs one object from that component's REST API, repositories,
 * mappers, resource manager and context. Cases that need other built objects get them through
 * component accessors such as restApi(), mortgageRequestRepository() or summaryInteractor(), or
 * through fields read with .value, so those are only reached when the case runs. Nothing here
 * keeps a result, so each invoke creates a fresh instance.
 */
package app.sybeza.di

import android.content.Context
import app.bridge3.ServiceLocator2
import app.context.ContextServices
import app.coroutine3.MortgageActiveOperationRepositoryImpl
import app.coroutine3.MortgageDealRepositoryImpl
import app.coroutine3.MortgageInsuranceRepositoryImpl
import app.coroutine3.MortgageLoanApplicationFilesRepositoryImpl
import app.coroutine3.MortgageRequestRepositoryImpl
import app.coroutine3.MortgageSuggestionsRepositoryImpl
import app.coroutine3.MiteBexRepositoryImpl
import app.coroutine3.PromoDetailsRepositoryImpl
import app.document.ContextDocumentHelper
import app.mortgage.documents.MortgageApplicationInteractorImpl
import app.mortgage.documents.MortgageInsuranceInteractorImpl
import app.mortgage.documents.MortgageRequestInteractorImpl
import app.mortgage.documents.SummaryInteractorImpl
import app.mortgage.documents.WorkInfoInteractorImpl
import app.mortgage.mapper.PassportReviewItemsMapper
import app.mortgage.mapper.PersonalDataScannerItemsMapper
import app.sybeza.SybeZaPreferencesImpl
import app.sybeza.address.ValidatorHolder
import app.sybeza.personaldata.PersonalDataValidatorImpl
import app.passport.mapping2.PassportDataValidator
import app.ui.dialog.MortgageRouter
import loan.notification.mapper.LoanNotificationMapper
import sybeza.demo.DemoAwareRestApi
import sybeza.documents.InvitationToDealMapper
import permission3.AndroidCameraPermissionChecker

/**
 * Creates the dependency selected by [index] from the given component.
 */
class SybeZaFactory(val component: SybeZaComponent2, val index: Int) : Function0<Any> {
    /**
     * The index picks the type: 0 to 24 each map to one class, and every other value goes to the
     * else branch.
     */
    override fun invoke() = when (index) {
        0 -> MortgageApplicationInteractorImpl(component.mortgageLoanApplicationRepository())
        1 -> SummaryInteractorImpl(component.coreComponent.clientManager)
        2 -> PersonalDataValidatorImpl(component.textValidator())
        3 -> PromoDetailsRepositoryImpl(component.restApi())
        4 -> MortgageActiveOperationRepositoryImpl(component.restApi())
        5 -> ValidatorHolder(component.textValidator())
        // Among the cases that take restApi(), this is the only one that also needs the Android
        // context.
        6 -> MortgageLoanApplicationFilesRepositoryImpl(component.restApi(), component.coreComponent.context)
        7 -> LoanNotificationMapper(component.dependencies.cacheRepository)
        8 -> InvitationToDealMapper(component.coreComponent.resourceManager)
        9 -> AndroidCameraPermissionChecker(component.coreComponent.context)
        // The .value of passportMapper is read only when this index is invoked.
        10 -> MiteBexRepositoryImpl(component.dependencies.smartIdRepository, component.passportMapper.value)
        11 -> PassportReviewItemsMapper(component.coreComponent.resourceManager)
        12 -> ContextDocumentHelper(component.coreComponent.context)
        13 -> MortgageSuggestionsRepositoryImpl(component.restApi())
        14 -> PersonalDataScannerItemsMapper(component.coreComponent.resourceManager)
        15 -> {
            // For example, the package app.example gives the file
            // app.example_open_mortgage_preferences, opened in private mode.
            val context = component.coreComponent.context
            // Preferences file is named after the package to keep it per application
            SybeZaPreferencesImpl(
                context.getSharedPreferences(context.packageName + "_open_mortgage_preferences", Context.MODE_PRIVATE)
            )
        }
        16 -> MortgageDealRepositoryImpl(component.restApi())
        // The third argument comes from the ServiceLocator2 singleton, with its type inferred from
        // the constructor parameter, not from the component.
        17 -> MortgageRequestRepositoryImpl(
            component.restApi(),
            component.coreComponent.resourceManager,
            ServiceLocator2.INSTANCE.get()
        )
        // Gets the request repository through mortgageRequestRepository() instead of building
        // MortgageRequestRepositoryImpl as index 17 does.
        18 -> MortgageRequestInteractorImpl(component.mortgageRequestRepository(), component.dependencies.offerRepository)
        // Combines the dependencies' api client with the core demo mode flag and deep link
        // navigator.
        19 -> DemoAwareRestApi(
            component.coreComponent.demoMode,
            component.dependencies.apiClient,
            component.coreComponent.deepLinkNavigator
        )
        // Takes four repositories from the dependencies plus the global navigator,
        // contextServices.value and the context.
        20 -> MortgageRouter(
            component.dependencies.offerRepository,
            component.dependencies.loanRepository,
            component.dependencies.dealRepository,
            component.dependencies.passportRepository,
            component.coreComponent.globalNavigator,
            component.contextServices.value,
            component.coreComponent.context
        )
        21 -> MortgageInsuranceRepositoryImpl(component.restApi())
        22 -> ContextServices(component.coreComponent.context)
        23 -> PassportDataValidator(component.textValidator())
        // Both insuranceRepository and insuranceDetailsMapper are read through .value, only when
        // this index runs.
        24 -> MortgageInsuranceInteractorImpl(
            component.insuranceRepository.value,
            component.coreComponent.resourceManager,
            component.dependencies.cacheRepository,
            component.insuranceDetailsMapper.value
        )
        else -> {
            // Reached for any index above 24 or below 0; it gets the summary interactor and
            // suggestions repository through component accessors, the types that indices 1 and 13
            // build.
            WorkInfoInteractorImpl(
                component.mortgageLoanApplicationRepository(),
                component.mortgageSuggestionsRepository(),
                component.summaryInteractor(),
                component.directoryRepository.value,
                component.coreComponent.resourceManager,
                component.coBorrowerMapper.value
            )
        }
    }
}
