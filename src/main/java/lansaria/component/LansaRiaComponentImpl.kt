/*
 * Builds the LansaRia feature view models and the LansaRia API object from the app core
 * dependencies and the feature dependencies. Each factory runs inside providers.run, so getRouter,
 * createAnalyticsInfo, createRequestsComponent and the lazy holders all resolve against one
 * LansaRiaProviders instance. A resource manager is fetched from the core component wherever one
 * is needed. Most collaborators are created per call, and what several view models must share
 * comes from providers.
 */
package lansaria.component

import app.actions4.BankCardFormViewModel
import app.actions4.FinishViewModel
import app.actions4.FormReviewViewModel
import app.actions4.PaperlessEditableFormViewModel
import app.actions4.SopdReviewViewModel
import app.actions4.UneditableFormViewModel
import app.bridge.ResultAdapter
import app.changedfields.ChangedFieldsMapper
import app.mitetec.AppCoreDependencies
import app.obrolin.ObroLinProvider
import app.dadata.DadataCache
import app.dispatch9.CoroutinesDispatcherProvider
import app.mapper.FormAddressMapper
import app.lansaria.LoginRulesChecker
import app.lansaria.input.PersonDataFieldProvider
import quavitro.QuaviTroResultProviderImpl
import lansaria.dadata.DadataAddressRepository
import lansaria.mapper.PersonDataFormMapper
import lansaria.resources.ResourceManagerHolder
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.lansaria.LansaRiaApi
import ru.telvoro.lansaria.LansaRiaDependencies
import ru.telvoro.lansaria.di.LansaRiaComponent
import ru.telvoro.lansaria.di.LansaRiaModule
import ru.telvoro.lansaria.domain.entity.ChangedFieldEntity
import ru.telvoro.lansaria.domain.entity.ChangedFieldsDataEntity
import ru.telvoro.lansaria.domain.entity.CountryEntity
import ru.telvoro.lansaria.presentation.navigation.Router

/**
 * Each instance owns one LansaRiaProviders, so the router and the lazily built state holders
 * are shared by every view model this component creates. Request components, analytics delegates
 * and mappers are built anew on each factory call.
 */
class LansaRiaComponentImpl(
    coreDependencies: AppCoreDependencies,
    dependencies: LansaRiaDependencies
) : LansaRiaComponent, LansaRiaModule {

    /**
     * The only state this class holds. It is set at construction, so it exists before any factory
     * runs, and every factory reads shared objects through it.
     */
    private val providers = LansaRiaProviders(coreDependencies, dependencies)

    /**
     * This is a getter with no backing field, so each read builds a new ResultAdapter. The adapter
     * receives two lambdas rather than instances, and each lambda builds a fresh mapper or holder
     * over the core resource manager when invoked.
     */
    override val lansaRiaApi: LansaRiaApi
        get() = providers.run {
            ResultAdapter(
                { personDataFormMapper() },
                { resourceManagerHolder() }
            )
        }

    /**
     * Delegates to the lazy router in providers, so every call and every view model made here gets
     * the same Router.
     */
    override fun getRouter(): Router = providers.getRouter()

    /**
     * A new TaggedDelegate is made for this view model alone and is passed by position after the
     * named arguments.
     */
    override fun createFormFeature(showMenu: Boolean): FinishViewModel {
        return providers.run {
            FinishViewModel(
                showMenu = showMenu,
                resourceManager = coreDependencies.coreComponent.getResourceManager(),
                router = getRouter(),
                createAnalyticsInfo()
            )
        }
    }

    /**
     * This is an extension on LansaRiaProviders, so coreDependencies resolves to the providers'
     * copy. The local holds the core component, and the resource manager is read from it.
     */
    private fun LansaRiaProviders.personDataFormMapper(): PersonDataFormMapper {
        val resourceManagerHolder = coreDependencies.coreComponent
        return PersonDataFormMapper(resourceManagerHolder.getResourceManager())
    }

    /**
     * It is called only from the lansaRiaApi lambda and wraps the same core resource manager.
     */
    private fun LansaRiaProviders.resourceManagerHolder(): ResourceManagerHolder {
        return ResourceManagerHolder(
            resourceManager = coreDependencies.coreComponent.getResourceManager()
        )
    }

    override fun createChangesFeature(
        bankCardsData: List<CountryEntity>,
        personData: List<ChangedFieldEntity>
    ): PaperlessEditableFormViewModel {
        return providers.run {
            // This mapper is local to this call and is used only by the field provider built next.
            val personDataFormMapper = PersonDataFormMapper(
                coreDependencies.coreComponent.getResourceManager()
            )

            // This one instance goes to both the view model and QuaviTroResultProviderImpl, so
            // both work from the same changed fields taken from personData.
            val personDataFieldProvider = PersonDataFieldProvider(
                changedFields = personData,
                personDataFormMapper = personDataFormMapper,
                resourceManager = coreDependencies.coreComponent.getResourceManager()
            )
            // Two separate DadataAddressRepository instances are built from the same router
            // provider: one goes inside DadataCache and one to ObroLinProvider. personData reaches
            // the view model both directly and through the two providers built above.
            PaperlessEditableFormViewModel(
                bankCardsData,
                personDataFieldProvider,
                QuaviTroResultProviderImpl(
                    personDataFieldProvider = personDataFieldProvider,
                    changedFields = personData
                ),
                personData,
                getRouter(),
                DadataCache(
                    dadataRepository = DadataAddressRepository(
                        dadataActions = dependencies.getRouterProvider(),
                        addressMapper = FormAddressMapper()
                    )
                ),
                obroLinProvider = ObroLinProvider(
                    DadataAddressRepository(
                        dadataActions = dependencies.getRouterProvider(),
                        addressMapper = FormAddressMapper()
                    )
                ),
                resourceManager = coreDependencies.coreComponent.getResourceManager(),
                loginRulesChecker = LoginRulesChecker(),
                analyticsInfo = createAnalyticsInfo(),
                notificationInteractor = NotificationInteractor.defaults
            )
        }
    }

    override fun createConfirmationFeature(
        filePath: String,
        showMenu: Boolean
    ): FormReviewViewModel {
        return providers.run {
            // The view model gets its own request component from createRequestsComponent and takes
            // its storage provider from the feature dependencies.
            FormReviewViewModel(
                filePath,
                showMenu = showMenu,
                resourceManager = coreDependencies.coreComponent.getResourceManager(),
                requestApi = createRequestsComponent(),
                router = getRouter(),
                analyticsInfo = createAnalyticsInfo(),
                notificationInteractor = NotificationInteractor.defaults,
                storageProvider = dependencies.getStorageProvider()
            )
        }
    }

    override fun createChangedFieldsFeature(
        bankCardData: List<ChangedFieldEntity>,
        isAddBsoFlow: Boolean,
        changedFieldsData: ChangedFieldsDataEntity?,
        isChangedFieldsListEmpty: Boolean,
    ): BankCardFormViewModel {
        return providers.run {

            // Reading value creates each holder on the first call and returns the same one
            // afterwards. As a result, every BankCardFormViewModel from this component shares
            // field, person field and cached UI state. fieldsStateProvider and
            // personFieldsStateProvider are two distinct holders. The dispatcher provider and the
            // request component are new on each call.
            BankCardFormViewModel(
                bankCardInfoFormChangedFields = bankCardData,
                isAddBsoFlow = isAddBsoFlow,
                changedFieldsData = changedFieldsData,
                isChangedFieldsListEmpty = isChangedFieldsListEmpty,
                fieldsStateProvider = fieldsStateProvider.value,
                personFieldsStateProvider = personFieldsStateProvider.value,
                router = getRouter(),
                targetApi = createRequestsComponent(),
                resourceManager = coreDependencies.coreComponent.getResourceManager(),
                cachedUiElementsStateHolder = cachedUiStateHolder.value,
                dispatchersProvider = CoroutinesDispatcherProvider(),
                analyticsInfo = createAnalyticsInfo(),
                storageProvider = dependencies.getStorageProvider(),
                notificationInteractor = NotificationInteractor.defaults
            )
        }
    }

    override fun createSopdFeature(
        showMenu: Boolean
    ): SopdReviewViewModel {
        return providers.run {
            // The showMenu flag is handed on as the sign argument. No analytics delegate or
            // resource manager is passed here.
            SopdReviewViewModel(
                sign = showMenu,
                targetApi = createRequestsComponent(),
                router = getRouter()
            )
        }
    }

    override fun createDocumentFeature(): UneditableFormViewModel {
        return providers.run {
            uneditableFormViewModel()
        }
    }

    private fun LansaRiaProviders.uneditableFormViewModel(): UneditableFormViewModel {
        // Each call builds a new request component, mapper, rules checker and analytics delegate;
        // of these collaborators, only the router is shared with other view models.
        return UneditableFormViewModel(
            targetTransactions = createRequestsComponent(),
            router = getRouter(),
            changedFieldsMapper = ChangedFieldsMapper(15),
            loginRulesChecker = LoginRulesChecker(),
            analyticsInfo = createAnalyticsInfo()
        )
    }
}
