/*
 * Builds one of PersonInfoComponentImpl's dependencies, picked by the index each instance was
 * given. The component hands these instances to lazy or LazyFactory.create, so invoke runs when a
 * field's value is requested. Some branches read other lazy fields of the component, which builds
 * those first: the router branch reads fileProvider, and the repository branch reads storage.
 * Indices 0 to 6 have their own cases, and any other value, 7 included, builds
 * KycVerificationInteractorImpl.
 */
package personinfo.component

import app.privivo.wiring.PriviVoPropertyRef
import app.cache.storage.PersonInfoRouter
import app.finpicker.data.ClientMapper
import app.kyc.impl.KycVerificationInteractorImpl
import app.lifecycle6.DependencyActionReference
import app.personinfo.MisaRelImpl
import app.personinfo.prefs.EmailVerificationPreferences
import app.personinfo.repo.DadataRepositoryImpl
import app.personinfo.repo.UserDetailsRepositoryImpl
import personinfo.mapper.EmailStatusMapperImpl
import personinfo.provider.PrivacyAgreementFileProvider
import personinfo.session.SessionUserDetailsStorage
import ru.telvoro.personinfo.infrastructure.provider.AssetsFileProvider

/**
 * Builds the component dependency selected by [index] on first access.
 */
public class PersonInfoLazyInitializer(
    @JvmField public val component: PersonInfoComponentImpl,
    @JvmField public val index: Int,
) : Function0<Any> {

    /**
     * The result is typed Any, and the component's getters cast it. Each case must therefore
     * produce the type that its field's getter or reader expects.
     */
    override fun invoke(): Any {
        return when (index) {
            // The five property references get the component and the numbers 16 to 20, and the
            // action reference gets the outer dependencies and 4. They are only created here and
            // passed on unchanged.
            0 -> MisaRelImpl(
                getArrestCaseById = PriviVoPropertyRef(
                    component,
                    16,
                ),
                selectAccounts = PriviVoPropertyRef(
                    component,
                    17,
                ),
                getArrestCase = PriviVoPropertyRef(
                    component,
                    18,
                ),
                reloadArrestCaseItems = PriviVoPropertyRef(
                    component,
                    19,
                ),
                requestArrestCase = PriviVoPropertyRef(
                    component,
                    20,
                ),
                secureActions = DependencyActionReference(
                    component.dependencies,
                    4,
                ),
            )

            // Reads fileProvider.value, so index 6 is built first if it does not exist yet. Most
            // other arguments come straight from the outer dependencies, with the KYC verification
            // actions passed in as the logger.
            1 -> PersonInfoRouter(
                globalNavigator = component.coreComponent.globalNavigator,
                activityHolder = component.coreComponent.context,
                clockActions = component.dependencies.getClockDependency(),
                analyticsActions = component.dependencies.getAnalyticsDependency(),
                cacheActions = component.dependencies.getCacheDependency(),
                networkActions = component.dependencies.getNetworkDependency(),
                fileProvider = component.fileProvider.value as AssetsFileProvider,
                resourceManager = component.coreComponent.resourceManager,
                dialogActions = component.dependencies.getDialogDependency(),
                schedulerActions = component.dependencies.getSchedulerDependency(),
                configDependency = component.dependencies.getConfigDependency(),
                loggerActions = component.dependencies.getKycVerificationActions(),
            )

            // For example, a package name of com.example opens the file
            // com.example_personinfo_preferences. Mode 0 is Context.MODE_PRIVATE.
            2 -> {
                val context = component.coreComponent.context
                EmailVerificationPreferences(
                    context.getSharedPreferences(
                        "${context.getPackageName()}_personinfo_preferences",
                        (0),
                    ),
                )
            }

            // getUserDetailsStorage builds index 4 if needed, and createRemoteDataSource makes a
            // new SwitchingRestApi for this repository. ClientMapper wraps the core client manager
            // together with the config dependency.
            3 -> UserDetailsRepositoryImpl(
                configDependency = component.dependencies.getConfigDependency(),
                restApi = component.createRemoteDataSource(),
                userDetailsDataStorage = component.getUserDetailsStorage(),
                emailStatusMapper = EmailStatusMapperImpl(),
                clientManager = ClientMapper(
                    clientManager = component.coreComponent.clientManager,
                    configDependency = component.dependencies.getConfigDependency(),
                ),
                analyticsDependency = component.dependencies.getAnalyticsDependency(),
            )

            // Takes only the core coroutine dispatchers and reads no other lazy field, so building
            // it never triggers another build.
            4 -> SessionUserDetailsStorage(
                coroutineDispatchers = component.coreComponent.coroutineDispatchers,
            )

            5 -> DadataRepositoryImpl(
                sessionActions = component.dependencies.getSessionDependency(),
            )

            // The context, core preferences and view state store all come from the core component,
            // so building this triggers no other lazy field.
            6 -> PrivacyAgreementFileProvider(
                context = component.coreComponent.context,
                corePreferences = component.coreComponent.corePreferences,
                viewStateStore = component.coreComponent.viewStateStore,
            )

            else -> KycVerificationInteractorImpl(
                loggerActions = component.dependencies.getKycVerificationActions(),
                configDependency = component.dependencies.getConfigDependency(),
            )
        }
    }
}
