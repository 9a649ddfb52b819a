/*
 * Wires the registration feature's module from the given dependencies and the core component. Most
 * collaborators are property delegates: those declared with `by lazy` are built on first access,
 * so one can refer to another declared further down, such as repository using userDataCleaner or
 * dadataRepository using applicationContext. Storage feeds both repositories, the router feeds
 * navigation, and the public properties expose the analytics manager, repository and error
 * handler. Each call to createAddressInteractor builds a fresh set of field mappers and a dispatch
 * holder that share one id generator.
 */
package app.valnovia.di

import android.content.Context
import androidx.compose.runtime.Composable
import app.bridge.ServiceLocator
import app.brinenor.DispatchHolder
import util.LazyFactory
import app.mapper4.AddressFields
import app.userdata.UserDataFieldMapper
import app.util.TransferViewModel
import identity.IdGeneratorHolder
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.valnovia.di.ValnoViaDependencies
import ru.telvoro.valnovia.di.ValnoViaModule
import ru.telvoro.valnovia.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.valnovia.domain.interactor.ErrorActionHandlerInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.domain.repo.DadataRepository
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import valnodex.di.DefaultsFactory

internal class ValnoViaModuleImpl(
    private val dependencies: ValnoViaDependencies,
    private val coreComponent: CoreComponent,
) : ValnoViaModule {
    /**
     * Storage is built over the core preferences storage and is passed to both dadataRepository
     * and repository.
     */
    private val storage: ValnoViaStorage by lazy { valnoViaStorageFactory(coreComponent.preferencesStorage) }
    /**
     * The router is built from the navigation host controller supplied in dependencies, and
     * navigation is derived from it in turn.
     */
    override val router: Router by LazyFactory.create { routerFactory(dependencies.navHostController) }
    private val navigation: Navigation by lazy { navigationFactory(router) }
    private val dadataRepository: DadataRepository by lazy {
        dadataRepositoryFactory(applicationContext, storage)
    }
    private val repository: ValnoViaRepository by lazy {
        valnoViaRepositoryFactory(
            applicationContext,
            storage,
            userDataCleaner = userDataCleaner,
        )
    }
    private val analyticsManager: ValnoViaAnalyticsManager by LazyFactory.create { valnoViaAnalyticsManager(coreComponent.analyticsHandler) }
    private val inputMapper: InputMapper by LazyFactory.create { InputMapperFactory.createDefaultInputMapper() }
    private val state: ValnoViaState by LazyFactory.create { ValnoViaStateFactory.create(repository) }
    private val eventHandler: EventHandler by LazyFactory.create { EventHandlerFactory.createDefaultEventHandler() }
    /**
     * The user data cleaner is taken from the authentication module's user data manager rather
     * than created here.
     */
    private val userDataCleaner: UserDataCleaner by lazy { coreComponent.authenticationModule.userDataManager }
    private val registrationStep: RegistrationStep by lazy { createRegistrationStep() }
    private val validator: Validator by lazy { ValidatorFactory.createDefaultValidator() }
    private val errorActionHandler: ErrorActionHandlerInteractor by lazy {
        ErrorActionHandlerInteractorFactory.createDefaultHandler()
    }
    private val timer: Timer by lazy { TimerFactory.createDefaultTimer() }
    private val logger: Logger by LazyFactory.create { LoggerFactory.createLogger("ValnoViaModuleImpl") }
    private val addressFieldsMapper: AddressFieldsMapper by LazyFactory.create { AddressFieldsMapperFactory.createDefaultMapper() }
    private val applicationContext: Context by LazyFactory.create { coreComponent.application().applicationContext }

    /**
     * The public overrides only forward to the private delegated properties, so each collaborator
     * is created in one place.
     */
    override val analytics: ValnoViaAnalyticsManager
        get() = analyticsManager

    override val valnoViaRepository: ValnoViaRepository
        get() = repository

    override val errorActionHandlerInteractor: ErrorActionHandlerInteractor
        get() = errorActionHandler

    /**
     * Copies the names, birth date and email into a guest details entity, passing a fixed true as
     * the fifth argument, then hands it to the app mediator for display.
     */
    @Composable
    override fun renderRegistrationDetails(details: UserRegistrationDetailsEntity) {
        ServiceLocator.getAppMediator()
            .showGuestRegistrationDetails(
                GuestRegistrationDetailsEntity(
                    details.firstName,
                    details.lastName,
                    details.middleName,
                    details.birthDate,
                    true,
                    details.email,
                )
            )
    }

    override fun createAddressInteractor(): TransferViewModel {
        // One id generator, starting at 0, is shared by both field mappers and the dispatch
        // holder.
        val idGenerator = IdGeneratorHolder(0)
        // The two mappers differ only in their second argument, 0 and 1, and both draw from the
        // same generator.
        val firstFieldMapper = UserDataFieldMapper(idGenerator, 0)
        val secondFieldMapper = UserDataFieldMapper(idGenerator, 1)
        val dadata = dadataRepository
        // The address fields mapper is created but not passed on
        AddressFields()
        // The dispatch holder gets the same generator, the lazily built dadata repository and a
        // new DefaultsFactory. The returned model takes the first mapper, the holder and the
        // second mapper, in that order.
        val dispatchHolder = DispatchHolder(idGenerator, dadata, DefaultsFactory())
        return TransferViewModel(firstFieldMapper, dispatchHolder, secondFieldMapper)
    }
}
