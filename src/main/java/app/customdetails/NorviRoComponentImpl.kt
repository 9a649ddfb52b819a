/*
 * Acts as the dependency container for the form screens. Interactors, the router and repositories
 * are created once per component instance, on first access. View models, mappers, navigation
 * actions and dispatch holders are new objects on each call. The form, disclaimer and united-form
 * factories all pass the same router, and the form and united-form factories also pass the same
 * NorviRoInteractor, so screens made from one component share them. The repositories are built in
 * a chain: the file repository feeds the NorviRoRepository, which only createSearchInteractor
 * uses.
 */
package app.customdetails

import app.brinenor.DispatchHolder
import app.converters.FormElementToUnitedModelMapper
import app.converters.SearchElementToModelMapper
import app.mitetec.AppCoreDependencies
import app.mvvm.events2.InputFormViewModel
import app.navigation.NavigationActions
import app.unitedform.UnitedFormProvider
import disclaimer.DisclaimerViewModel
import forms.united.UnitedFormViewModel
import kotlin.time.TimeSource
import ru.telvoro.lantato.LantaToDependencies
import ru.telvoro.lantato.QrScannerActions
import ru.telvoro.lantato.di.NorviRoComponent
import ru.telvoro.lantato.domain.interactor.NorviRoInteractor
import ru.telvoro.lantato.domain.interactor.InputInteractor
import ru.telvoro.lantato.domain.interactor.UnitedFormInteractor
import ru.telvoro.lantato.domain.repo.NorviRoRepository
import ru.telvoro.lantato.presentation.model.united.UnitedFormInitialParamsEntity
import ru.telvoro.lantato.presentation.navigation.Router
import ru.telvoro.businessmodel.inputform.InputFormParams
import lantato.repository.NorviRoRepositoryImpl

/**
 * Holds the form's shared dependencies in lazy holders read through getters.
 * InputModelComponentImpl and ItemChooserComponentImpl take the interactor and router through the
 * same getters.
 */
class NorviRoComponentImpl(
    private val coreDependencies: AppCoreDependencies,
    private val dependencies: LantaToDependencies
) : NorviRoComponent {

    /**
     * Kotlin's default lazy mode is synchronized, so even concurrent first reads get one
     * NorviRoInteractor for this component.
     */
    private val interactorLazy = lazy<NorviRoInteractor> {
        NorviRoInteractor()
    }

    override fun createFormViewModel(inputFormParams: InputFormParams): InputFormViewModel {
        // The clock is the monotonic time source, so elapsed-time measurements in the view model
        // are not affected by wall-clock changes.
        return InputFormViewModel(
            inputFormParams = inputFormParams,
            norviRoInteractor = norviRoInteractor,
            inputInteractor = getInputInteractor(),
            router = getRouter(),
            dispatchers = coreDependencies.coreComponent.dispatchers(),
            clock = TimeSource.Monotonic
        )
    }

    /**
     * Unlike the interactors, this mapper is not cached, and each call returns a new instance.
     */
    override fun getFormSettings(): SearchElementToModelMapper = SearchElementToModelMapper()

    private val inputInteractorLazy = lazy<InputInteractor> {
        InputInteractor(
            regexEngineProvider = coreDependencies.coreComponent.regexEngineProvider(),
            dispatchers = coreDependencies.coreComponent.dispatchers(),
        )
    }

    override fun getInputInteractor(): InputInteractor = inputInteractorLazy.value

    override val norviRoInteractor: NorviRoInteractor
        get() = interactorLazy.value

    private val routerLazy = lazy<Router> { Router() }

    override fun getRouter(): Router = routerLazy.value

    override fun createSearchInteractor(documentUrl: String): DisclaimerViewModel {
        return DisclaimerViewModel(
            router = getRouter(),
            repository = customDetailsRepository,
            documentUrl = documentUrl
        )
    }

    /**
     * The interactor is passed as a property reference and the application scope as a lambda, so
     * they are read only when the holder invokes them. Reading the interactor then creates it if
     * it does not exist yet. randomUuid, by contrast, is evaluated when this method runs.
     */
    override fun getFormDependencies() = DispatchHolder(
        randomService = coreDependencies.coreComponent.randomUuid(),
        interactor = ::norviRoInteractor,
        applicationScope = { dependencies.applicationScope },
    )

    /**
     * The first read of unitedFormInteractor here also builds that interactor, and building it
     * reads norviRoInteractor, so both exist after this call.
     */
    override fun createUnitedFormModel(initialParamsEntity: UnitedFormInitialParamsEntity): UnitedFormViewModel {
        return UnitedFormViewModel(
            UnitedFormProvider(5),
            router = getRouter(),
            dispatchers = coreDependencies.coreComponent.dispatchers(),
            formSettings = FormElementToUnitedModelMapper(),
            norviRoInteractor = norviRoInteractor,
            interactor = unitedFormInteractor,
            resourceProvider = dependencies.resourceProvider,
            unitedFormInitialParams = initialParamsEntity,
        )
    }

    private val fileRepositoryLazy = lazy<FileRepository> {
        // The file repository is built only when customDetailsRepositoryLazy first needs it, which
        // happens on the first createSearchInteractor call.
        FileRepositoryImpl(dispatchers = coreDependencies.coreComponent.dispatchers())
    }

    private val customDetailsRepositoryLazy = lazy<NorviRoRepository> {
        NorviRoRepositoryImpl(
            fileRepository = fileRepositoryLazy.value,
            innProvider = dependencies.innProvider,
            dispatchers = coreDependencies.coreComponent.dispatchers()
        )
    }

    private val customDetailsRepository: NorviRoRepository
        get() = customDetailsRepositoryLazy.value

    /**
     * Returns the router from the external dependencies, not the lazily built Router that
     * getRouter hands to the view models.
     */
    override fun getQrScannerActions(): QrScannerActions = dependencies.router

    /**
     * Built on each call with dependencies.dispatchers, not with the core component's dispatchers
     * used elsewhere in this class.
     */
    override fun getNavigationActions(): NavigationActions = NavigationActions(dependencies.dispatchers)

    private val unitedFormInteractorLazy = lazy<UnitedFormInteractor> {
        // Holds the same NorviRoInteractor instance that the view models receive, so state kept in
        // the interactor is seen by both.
        UnitedFormInteractor(
            norviRoInteractor = norviRoInteractor,
            encoder = coreDependencies.coreComponent.caseInsensitiveUrlEncoder(),
            dispatchers = coreDependencies.coreComponent.dispatchers(),
        )
    }
    private val unitedFormInteractor get() = unitedFormInteractorLazy.value
}
