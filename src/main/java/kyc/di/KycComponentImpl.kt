/*
 * Serves as the KYC component, holding one lazy slot per dependency and building each through
 * KycComponentFactory by kind, while view models are created fresh on each request. Slots reach
 * one another through the factory. The first getKycApi call builds KycApiImpl and the session
 * delegates, and the repository, REST proxy and router follow only when KycApiImpl asks for them.
 */
package kyc.di

import app.kyc.mapper.PersonalInfoModelMapperImpl
import app.kyc.provider.KycVerificationBottomProviderImpl
import factories.LazyFactory
import util.LazyFactory.createLazy
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.kyc.KycApi
import ru.telvoro.kyc.KycDependencies
import ru.telvoro.kyc.SecureContentPolicyActions
import ru.telvoro.kyc.di.KycComponent
import ru.telvoro.kyc.domain.repo.KycRepository
import ru.telvoro.kyc.presentation.model.result.ResultModel
import ru.telvoro.kyc.presentation.model.verificationbottom.VerificationBottomModel
import ru.telvoro.kyc.presentation.navigation.Router
import ru.telvoro.kyc.data.network.api.RestApi
import ru.telvoro.kyc.presentation.provider.ResultModelProvider
import kyc.session.KycSessionDelegates
import app.kyc.status.PersonalInfoViewModel
import app.kyc.status.ResultViewModel
import app.kyc.status.VerificationBottomViewModel

class KycComponentImpl(
    val coreComponent: CoreComponent,
    val deps: KycDependencies
) : KycComponent {
    
    /**
     * Each slot wraps a new factory and casts its result. A result of another type fails the cast
     * with ClassCastException on first access.
     */
    val kycApiLazy: Lazy<KycApi> = createLazy { KycComponentFactory(this, kind = 0).invoke() as KycApi }
    val routerLazy: Lazy<Router> = createLazy { KycComponentFactory(this, kind = 1).invoke() as Router }
    val repositoryLazy: Lazy<KycRepository> = createLazy { KycComponentFactory(this, kind = 2).invoke() as KycRepository }
    val restApiLazy: Lazy<RestApi> = createLazy { KycComponentFactory(this, kind = 3).invoke() as RestApi }
    val resultProviderLazy: Lazy<KycSessionDelegates> =
        createLazy { KycComponentFactory(this, kind = 4).invoke() as KycSessionDelegates }
    val verificationProviderLazy: Lazy<KycVerificationBottomProviderImpl> =
        createLazy { KycComponentFactory(this, kind = 5).invoke() as KycVerificationBottomProviderImpl }
    /**
     * Unlike the other slots, this one is built by LazyFactory(26) rather than
     * KycComponentFactory, and the router built for kind 1 reads it.
     */
    val resultModelProviderLazy: Lazy<ResultModelProvider> =
        createLazy { LazyFactory(26).invoke() as ResultModelProvider }
    
    override fun getKycApi(): KycApi {
        return kycApiLazy.value
    }
    
    override fun getKycRouter(): Router {
        return routerLazy.value
    }
    
    /**
     * Returns a new PersonalInfoViewModel on every call, sharing the lazily created repository and
     * router.
     */
    override fun getVerificationActions(): PersonalInfoViewModel {
        return PersonalInfoViewModel(
            repository = repositoryLazy.value,
            personalInfoModelMapper = PersonalInfoModelMapperImpl(coreComponent.resourceManager),
            router = getKycRouter(),
            analyticsTracker = deps.analyticsTracker,
        )
    }
    
    override fun getSecureContentPolicyActions(): SecureContentPolicyActions {
        // The navigation provider from the dependencies is returned as is, with no wrapping.
        return deps.navigationProvider
    }
    
    /**
     * A new view model is created for each bottom-sheet model, and the router is the shared lazy
     * instance.
     */
    override fun createVerificationBottomSheet(verificationBottomModel: VerificationBottomModel): VerificationBottomViewModel {
        return VerificationBottomViewModel(
            verificationBottomModel = verificationBottomModel,
            getKycRemoteConfigProvider = deps.remoteConfig,
            kycRouter = getKycRouter(),
        )
    }
    
    override fun createResultScreen(argumentModel: ResultModel): ResultViewModel {
        return ResultViewModel(
            resultModel = argumentModel,
            kycRouter = getKycRouter(),
        )
    }
}
