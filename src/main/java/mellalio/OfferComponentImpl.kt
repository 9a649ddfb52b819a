/*
 * Wires the offer feature's object graph from CoreComponent and MellaLioDependencies, creating
 * each piece on first use and reusing it after that. Storage and the REST api feed
 * OfferRepositoryImpl, and that single repository backs the data provider, the MellaLioApi and
 * every view model. Each createOfferContent call builds a new OfferViewModel, but the router,
 * analytics and repository it receives are shared instances.
 */
package mellalio

import android.content.Context
import app.mellalio.DemoAwareRestApi
import app.mellalio.api.MellaLioApiImpl
import util.LazyFactory
import offer.navigation.RouterImpl
import mellalio.analytics.AmplitudeOfferAnalytics
import mellalio.deeplink.DeeplinkHandlerImpl
import mellalio.mapper.MellaLioMapper
import mellalio.network.OfferNetworkMapper
import mellalio.presentation.OfferViewModel
import mellalio.repo.OfferRepositoryImpl
import mellalio.storage.OfferStorageImpl
import app.beldania.OfferProviderImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.mellalio.MellaLioApi
import ru.telvoro.mellalio.MellaLioDependencies
import ru.telvoro.mellalio.analytics.MellaLioAnalytics
import ru.telvoro.mellalio.data.network.api.RestApi
import ru.telvoro.mellalio.di.OfferComponent
import ru.telvoro.mellalio.domain.repo.OfferRepository
import ru.telvoro.mellalio.infrastructure.OfferStorage
import ru.telvoro.mellalio.infrastructure.deeplink.DeeplinkHandler
import ru.telvoro.mellalio.presentation.model.OfferModel
import ru.telvoro.mellalio.presentation.navigation.Router

class OfferComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: MellaLioDependencies,
) : OfferComponent {

    private val storage: OfferStorage by lazy {
        val context = coreComponent.context
        OfferStorageImpl(
            context.getSharedPreferences(
                context.packageName + "_offer_bottom_sheet",
                Context.MODE_PRIVATE,
            )
        )
    }

    private val restApi: RestApi by lazy {
        DemoAwareRestApi(
            coreComponent.demoMode,
            deps.apiFactory,
            coreComponent.apiClient,
        )
    }

    private val repository: OfferRepository by lazy {
        OfferRepositoryImpl(storage, restApi, OfferNetworkMapper(deps.getNetwork()))
    }

    private val offerDataProvider by lazy {
        OfferProviderImpl(repository, MellaLioMapper(coreComponent.context, 0))
    }

    /**
     * Unlike the other fields, this one uses LazyFactory.createLazy. The lambdas hand over
     * providers rather than instances, so offerDataProvider and repository are only built when
     * MellaLioApiImpl invokes them.
     */
    private val offerProvider: MellaLioApi by LazyFactory.createLazy {
        MellaLioApiImpl(
            offerProvider = { offerDataProvider },
            offerRepository = { repository },
        )
    }

    private val deeplinkHandler: DeeplinkHandler by lazy {
        DeeplinkHandlerImpl()
    }

    private val analytics: MellaLioAnalytics by lazy {
        AmplitudeOfferAnalytics(deps.getAmplitude())
    }

    private val offerRouter: Router by lazy {
        RouterImpl(
            globalNavigator = coreComponent.globalNavigator,
            deepLinkActions = deps.getDeepLinks(),
            deeplinkHandler = deeplinkHandler,
        )
    }

    override fun getMellaLioApi(): MellaLioApi = offerProvider

    override fun createOfferContent(offerModel: OfferModel): OfferViewModel {
        return OfferViewModel(
            offerModel = offerModel,
            router = offerRouter,
            analytics = analytics,
            repository = repository,
        )
    }
}
