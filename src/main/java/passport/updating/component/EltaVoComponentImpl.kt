/*
 * Builds the view models of a passport-update flow from a core component and the flow's
 * dependencies. Shared collaborators such as the router, the EvreZoActions, the repository and the
 * passport cache storage live in lazy holders declared at the bottom, and each accessor casts the
 * holder's value to its expected type. The view-model accessors construct a fresh instance on
 * every call, but all of them draw from the same holders. The holders are plain property
 * initializers, so they exist once construction finishes, before any accessor can be called from
 * outside.
 */
package passport.updating.component

import app.capture.formatWithPatternDefaults
import app.logging.DomainMapper
import app.passport.mapping.PassportRegistrationMapper
import app.passport.scanner.PassportDataViewModel
import app.passport.scanner.PassportRegistrationViewModel
import app.passport.scanner.MiteBexViewModel
import app.eltavo.data.DadataRepositoryImpl
import app.eltavo.data.MiteBexRepositoryImpl
import factory.CloseActionFactory
import passport.address.AddressFieldValidator
import util.LazyFactory

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.passportupdatingv2.EltaVoApi
import ru.telvoro.passportupdatingv2.EltaVoDependencies
import ru.telvoro.passportupdatingv2.EvreZoActions
import ru.telvoro.passportupdatingv2.data.storage.PassportCacheStorage
import ru.telvoro.passportupdatingv2.di.EltaVoComponent
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.domain.repo.EltaVoRepository
import ru.telvoro.passportupdatingv2.infrastructure.dropdownstateprovider.DadataVariantsProvider
import ru.telvoro.passportupdatingv2.infrastructure.permission.CameraPermissionChecker
import ru.telvoro.passportupdatingv2.presentation.model.fieldsstateprovider.PassportDataFormFieldsStateProvider
import ru.telvoro.passportupdatingv2.presentation.navigation.Router

public class EltaVoComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: EltaVoDependencies
) : EltaVoComponent {

    /**
     * Read once at construction; the client itself is looked up through it each time
     * miteBexDependency runs.
     */
    private val clientManager = coreComponent.clientManager

    /**
     * The first read triggers the holder at index 0. A value of another type fails here with
     * ClassCastException, not at construction.
     */
    public override val eltaVoApi: EltaVoApi get() = api.value as EltaVoApi

    override fun evreZoActions() = lazyEvreZoActions.value as EvreZoActions

    override fun router() = lazyRouter.value as Router

    /**
     * A property with a custom getter, so every read builds a new view model and a new
     * DadataRepositoryImpl over deps.storage(). Only the router, repository and cache storage come
     * from shared holders.
     */
    override val pageDependency: PassportRegistrationViewModel get() {
        return PassportRegistrationViewModel(
            passportCacheStorage = passportCacheStorage(),
            router = router(),
            dadataRepository = DadataRepositoryImpl(deps.storage()),
            eltaVoRepository = lazyEltaVoRepository.value as EltaVoRepository,
            addressFormFieldsValidator = AddressFieldValidator(),
            resourceManager = coreComponent.resourceManager
        )
    }

    /**
     * Returns a new view model per call. The scanner and its repository both get their
     * EvreZoActions from the same lazy holder.
     */
    override fun create(pageType: PageTypeEntity): MiteBexViewModel {
        return MiteBexViewModel(
            router = router(),
            evreZoActions = evreZoActions(),
            cameraPermissionChecker = lazyCameraPermissionChecker.value as CameraPermissionChecker,
            scannerRepository = MiteBexRepositoryImpl(
                evreZoActions = evreZoActions(),
                domainMapper = DomainMapper(27),
                passportCheckRegistrationMapper = PassportRegistrationMapper()
            ),
            passportCacheStorage = passportCacheStorage(),
            dispatchers = deps.dispatchers(),
            pageType = pageType
        )
    }

    /**
     * The birth date is formatted with the dd.MM.yyyy pattern and becomes an empty string when
     * absent. mainPage is read when this method runs, so the provider gets whatever the cache
     * storage holds at that moment.
     */
    override fun miteBexDependency(): PassportDataViewModel {
        return PassportDataViewModel(
            fieldsStateProvider = PassportDataFormFieldsStateProvider(
                clientBirthday = clientManager.client.birthDate?.formatWithPatternDefaults("dd.MM.yyyy") ?: "",
                passportMainPageResult = passportCacheStorage().mainPage,
                resourceManager = coreComponent.resourceManager
            ),
            router = router(),
            dadataVariantsProvider = lazyDadataVariantsProvider.value as DadataVariantsProvider,
            passportCacheStorage = passportCacheStorage()
        )
    }

    /**
     * All three view models call this, so every one of them receives the value of the same holder.
     */
    private fun passportCacheStorage() = lazyPassportCacheStorage.value as PassportCacheStorage

    // The shared initializer builds each value, chosen by its index.
    private val api = LazyFactory.createLazy(EltaVoInitializer(this, 0))
    private val lazyEvreZoActions = LazyFactory.createLazy(EltaVoInitializer(this, 1))
    /**
     * Unlike its neighbours, this holder is filled by CloseActionFactory, not EltaVoInitializer,
     * so its value does not come from the index mapping.
     */
    private val lazyPassportCacheStorage = LazyFactory.createLazy(CloseActionFactory(8))
    private val lazyDadataVariantsProvider = LazyFactory.createLazy(EltaVoInitializer(this, 2))
    /**
     * Each index must match the type its reader casts to, for example 3 for Router and 5 for
     * EltaVoRepository. A mismatch surfaces only on first read, as ClassCastException.
     */
    private val lazyRouter = LazyFactory.createLazy(EltaVoInitializer(this, 3))
    private val lazyComponentDependency = LazyFactory.createLazy(EltaVoInitializer(this, 4))
    private val lazyEltaVoRepository = LazyFactory.createLazy(EltaVoInitializer(this, 5))
    private val lazyCameraPermissionChecker = LazyFactory.createLazy(EltaVoInitializer(this, 6))
    private val lazyModuleDependency = LazyFactory.createLazy(EltaVoInitializer(this, 7))
}
