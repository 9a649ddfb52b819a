/*
 * Wires the templates widget. It builds the repository, interactors, preferences, disk cache and
 * analytics handler from the app core component and NorviTroDependencies, and hands them to the
 * view models that createScreen makes. Most internal services are lazy, so each is created on
 * first use and then shared by every such view model. The repository needs localDataSource, and
 * the suggestion and tooltip interactors need preferencesStorage; the lazy delegates resolve these
 * on demand whatever the declaration order. The template cache lives in a DataStore file defined
 * once per Context in the companion object.
 */
package templates.widget.di

import android.content.Context
import androidx.datastore.dataStore
import app.adapters.DelegatingAdapter
import app.zalsavan.serializer.TemplateDto2
import app.cache.impl.DataCacheImpl
import app.mitetec.AppCoreDependencies
import app.auth3.TaggedDelegate
import app.featureflags.FeatureFlag3
import app.mapping.TemplateItemMapper
import app.pool.CacheValidityAuditor2
import app.state5.TemplatesRepositoryImpl
import app.norvitro.impl.WelviTroInteractorImpl
import app.norvitro.impl.SuggestionInteractorImpl
import app.norvitro.impl.TooltipInteractorImpl
import crypto2.CryptoMediator
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer
import ru.telvoro.cache.data.cache.DataCache
import ru.telvoro.norvitro.TemplatesV2Actions
import ru.telvoro.norvitro.NorviTroDependencies
import ru.telvoro.norvitro.di.NorviTroComponent
import ru.telvoro.norvitro.domain.interactor.WelviTroInteractor
import ru.telvoro.norvitro.domain.interactor.SuggestionInteractor
import ru.telvoro.norvitro.domain.interactor.TooltipInteractor
import ru.telvoro.norvitro.domain.repo.TemplatesRepository
import ru.telvoro.norvitro.infrastructure.analytics.CymeVioEventHandler
import ru.telvoro.norvitro.infrastructure.preferences.NorviTroPreferences
import cymevio.CymeVioImpl
import template.mapping.TemplateEntityMapper
import templates.widget.prefs.NorviTroPrefs
import templates.widget.NorviTroImpl
import templates.widget.viewmodel.TemplatesViewModel
import templates.navigation2.TemplatesRouter
import templates.widget.TemplatesResourceProvider

class NorviTroComponentImpl(
    val coreDependencies: AppCoreDependencies,
    val moduleDependencies: NorviTroDependencies
) : NorviTroComponent {

    /**
     * This refers to localDataSource, declared further down. Because this block is lazy, that
     * delegate already exists by the time the block runs.
     */
    private val templatesRepository: TemplatesRepository by lazy {
        TemplatesRepositoryImpl(
            moduleDependencies.getUserRepository(),
            moduleDependencies.getResourceProvider(),
            localDataSource,
            TemplateEntityMapper(),
            moduleDependencies.getLogger()
        )
    }

    internal val suggestionInteractor: SuggestionInteractor by lazy {
        SuggestionInteractorImpl(
            moduleDependencies.getCacheStorage(),
            preferencesStorage
        )
    }

    private val tooltipInteractor: TooltipInteractor by lazy {
        TooltipInteractorImpl(preferencesStorage)
    }

    private val welviTroInteractor: WelviTroInteractor by lazy {
        WelviTroInteractorImpl(
            moduleDependencies.getLogger(),
            moduleDependencies.getApiClient(),
            coreDependencies.coreComponent.crashlytics
        )
    }

    /**
     * Returns the user repository from NorviTroDependencies, which must therefore implement
     * TemplatesV2Actions.
     */
    override fun getTemplatesActions(): TemplatesV2Actions = moduleDependencies.userRepository

    /**
     * A SharedPreferences file named after the package plus a widget suffix and private to this
     * app; the suggestion and tooltip interactors share it.
     */
    private val preferencesStorage: NorviTroPreferences by lazy {
        val context = coreDependencies.coreComponent.context
        NorviTroPrefs(
            context.getSharedPreferences(
                context.packageName + "_templates_widget",
                Context.MODE_PRIVATE
            )
        )
    }

    /**
     * Caches templates in the Context's templatesDataStore through DelegatingAdapter, with a fresh
     * CacheValidityAuditor2.
     */
    private val localDataSource: DataCache by lazy {
        DataCacheImpl(
            cacheStorage = DelegatingAdapter(coreDependencies.coreComponent.context.templatesDataStore),
            cacheValidityAuditor = CacheValidityAuditor2()
        )
    }

    override fun getCoreDependencies(): NorviTroImpl {
        // Passes property references rather than values, so the lazy instances are only built when
        // NorviTroImpl reads them.
        return NorviTroImpl(::localDataSource, ::suggestionInteractor)
    }

    private val analyticsHandler: CymeVioEventHandler by lazy {
        CymeVioImpl(
            tracker = moduleDependencies.analyticsTracker
        )
    }

    /**
     * Creates a new TemplatesRouter on every call, so each screen from createScreen gets its own
     * router.
     */
    override fun getStore(): TemplatesRouter = TemplatesRouter(
            moduleDependencies.userRepository,
            moduleDependencies.resourceProvider,
            moduleDependencies.apiClient,
            coreDependencies.coreComponent.globalNavigator,
            coreDependencies.coreComponent.resourceManager
        )

    /**
     * Each call makes a new view model but reuses the shared lazy repository and interactors. The
     * AUTO_TRANSFER_RESUME flag is read at this point, so a change to it affects only screens
     * created afterwards.
     */
    override fun createScreen(isAlreadyRegistered: Boolean): TemplatesViewModel {
        return TemplatesViewModel(
            repository = templatesRepository,
            components = TemplatesResourceProvider(coreDependencies.coreComponent.resourceManager),
            router = getStore(),
            itemMapper = TemplateItemMapper(),
            suggestionInteractor = suggestionInteractor,
            tooltipInteractor = tooltipInteractor,
            welviTroInteractor = welviTroInteractor,
            cacheStorage = moduleDependencies.cacheStorage,
            analyticsEventHandler = analyticsHandler,
            isAlreadyRegistered = isAlreadyRegistered,
            cacheInvalidator = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag3.AUTO_TRANSFER_RESUME)
        )
    }

    /**
     * DataStore allows only one active instance per file in a process. The delegate therefore has
     * to be a single shared definition, and this companion holds it.
     */
    @OptIn(InternalSerializationApi::class)
    companion object {
        // Persistent store of the widget's cached template entities
        private val Context.templatesDataStore by dataStore(
            fileName = "norvitro_template_entities.pb",
            serializer = TaggedDelegate(
                ListSerializer(TemplateDto2.serializer()),
                Boolean::class.serializer()
            )
        )
    }
}
