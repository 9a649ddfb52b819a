/*
 * Builds the card delivery tracking screens from its dependency bundle and the core component. The
 * tracking API, router, status mapper and REST API are lazy and are created once per component.
 * Each factory method returns a new view model that shares the one router.
 */
package app.zenralor.di

import app.carddelivery4.ReleaseFailureInfoViewModel
import app.carddelivery4.StatusViewModel
import app.carddelivery4.TrackingBannerViewModel
import app.ui.compose7.CardDeliveryFeedbackContent
import carddeliveryprofile.ProfileDependencyAdapter
import trackingdata.CardDeliveryDataSource
import app.events6.MultiTargetHandler
import ru.telvoro.carddeliverytracking.CardDeliveryTrackingApi
import ru.telvoro.carddeliverytracking.CardDeliveryTrackingDependencies
import ru.telvoro.carddeliverytracking.data.network.api.RestApi
import ru.telvoro.carddeliverytracking.di.CardDeliveryTrackingComponent
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.carddeliverytracking.presentation.model.TrackingBannerModel
import ru.telvoro.carddeliverytracking.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import zenralor.ui.CardDeliveryTrackingApiImpl

/**
 * The internal constructor keeps creation of this component inside its own module.
 */
internal class CardDeliveryTrackingComponentImpl internal constructor(
    private val dependencies: CardDeliveryTrackingDependencies,
    private val coreComponent: CoreComponent
) : CardDeliveryTrackingComponent {

    private val api: CardDeliveryTrackingApi by lazy {
        // The API is built with this component itself as its argument.
        CardDeliveryTrackingApiImpl(this)
    }

    private val router: Router by lazy {
        CardDeliveryTrackingRouter(coreComponent.globalNavigator)
    }

    private val statusMapper by lazy {
        StatusMapper(coreComponent.resourceManager)
    }

    private val restApi: RestApi by lazy {
        // Nothing is created here: the lazy only defers reading the client that
        // networkDependencies supplies.
        dependencies.networkDependencies.restApi
    }

    override fun getTrackingApi() = api

    /**
     * Each banner gets its own ProfileDependencyAdapter over the profile dependencies as its phone
     * number source.
     */
    override fun createBannerComponent(trackingBannerModel: TrackingBannerModel): TrackingBannerViewModel = TrackingBannerViewModel(
        router = router,
        phoneNumberProvider = ProfileDependencyAdapter(dependencies.profileDependencies),
        trackingBannerModel = trackingBannerModel,
    )

    override fun getDependencies(): CardDeliveryFeedbackContent = CardDeliveryFeedbackContent(dependencies.resourceDependencies)

    /**
     * The status screen's tracking API is a MultiTargetHandler around a fresh
     * CardDeliveryDataSource built on the shared restApi, so each status view model gets its own
     * data source.
     */
    override fun createStatusComponent(statusModel: StatusModel): StatusViewModel = StatusViewModel(
        router = router,
        phoneNumberProvider = ProfileDependencyAdapter(dependencies.profileDependencies),
        statusModel = statusModel,
        cardDeliveryTrackingApi = MultiTargetHandler(CardDeliveryDataSource(restApi)),
        orderDependencies = dependencies.orderDependencies,
    )

    /**
     * orderDependencies serves as the owner id provider, and the network dependencies are passed
     * in whole.
     */
    override fun createDeliveryComponent(requestId: Long): ReleaseFailureInfoViewModel = ReleaseFailureInfoViewModel(
        requestId = requestId,
        router = router,
        ownerIdProvider = dependencies.orderDependencies,
        networkFeature = dependencies.networkDependencies,
    )
}
