/*
 * Builds the subscription widget model from availability flags. Activated subscriptions give an
 * active or stopped widget from the repository's benefits, no offers gives a not-available widget,
 * and otherwise an available widget is built from offer data. Every outcome, including a thrown
 * exception, goes to the analytics handler before the result is returned or the error is rethrown.
 */
package galrodex.interactors

import app.galrodex.GalroDexStrings
import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.galrodex.domain.entity.SubscriptionWidgetEntity
import ru.telvoro.galrodex.domain.entity.SubscriptionWidgetState
import ru.telvoro.galrodex.domain.interactor.GalroDexWidgetInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.infrastructure.analytics.AnalyticsEventHandler

internal class SubscriptionWidgetInteractorImpl(
    private val repo: GalroDexRepository,
    private val resourceManager: ResourceManager,
    private val analyticsEventHandler: AnalyticsEventHandler,
) : GalroDexWidgetInteractor {

    override suspend fun checkSubscriptionAvailable(availableBenefits: SubscriptionAvailable) =
        runCatching {
            // Activated subscriptions take priority even when offers also exist. Only without them
            // does the offers flag choose the state, for example activated=false and offers=true
            // leads to loadOfferWidget.
            when {
                availableBenefits.activatedSubscriptionsExist -> loadActivatedWidget()
                !availableBenefits.subscriptionOffersAvailable -> SubscriptionWidgetEntity(SubscriptionWidgetState.NOT_AVAILABLE)
                else -> loadOfferWidget()
            }
        }.also { result ->
            // the state is reported for failures too, as null
            analyticsEventHandler.trackWidgetState(result.getOrNull()?.state)
        }.getOrThrow()

    /**
     * Uses only the first benefits emission. A stopped subscription shows the formatted end date,
     * with an empty date when it is null. An active one shows its tagline, or an empty string when
     * the tagline is null.
     */
    private suspend fun loadActivatedWidget() =
        repo.fetchBenefits()
            .first()
            .let { benefits ->
                when (benefits.stopped) {
                    true -> SubscriptionWidgetEntity(
                        SubscriptionWidgetState.STOPPED,
                        benefits.name,
                        resourceManager.getFormattedString(
                            stringResourceId = GalroDexStrings.galrodex_widget_ends_on,
                            benefits.endDateOfService.orEmpty(),
                        ),
                    )
                    else -> SubscriptionWidgetEntity(
                        SubscriptionWidgetState.ACTIVE,
                        benefits.name,
                        benefits.tagline.orEmpty(),
                    )
                }
            }

    /**
     * Takes the first emission of the flow from repo.clearCache as the offer source. If that flow
     * ends without a value, first throws, and the error is tracked as a null state and then
     * rethrown.
     */
    private suspend fun loadOfferWidget() =
        repo.clearCache().first().let { offers ->
            SubscriptionWidgetEntity(SubscriptionWidgetState.AVAILABLE, offers.name, offers.tagline)
        }
}
