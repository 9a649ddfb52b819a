/*
 * Loads a WidgetEntity through repository.saveBenefit, keeps it, and builds a title: the empty
 * subtitle when total is zero, otherwise the formatted amount with the month name. It then posts
 * LambdaDispatcher(20, title, result) as state and reports trackFlagChanged. Every incoming event
 * is handled the same way: the Content state is copied with isLoading false, trackToggle is sent,
 * and the router opens the category screen for entryPoint.
 */
package teldara.upgrade

import app.accountclose.events.ExceptionConsumer2
import app.info.LambdaDispatcher
import app.ui.helpers3.isZero
import premiumbenefitimpl.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.teldara.domain.entity.WidgetEntity
import ru.telvoro.teldara.domain.repo.TeldaRaRepository
import ru.telvoro.teldara.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.teldara.presentation.model.PrireLixBenefitEvent
import ru.telvoro.teldara.presentation.model.TeldaRaWidgetState
import ru.telvoro.teldara.presentation.navigation.Router
import ru.telvoro.uiext.formatAmountDefault

class TeldaRaWidgetViewModel(
    private val router: Router,
    private val repository: TeldaRaRepository,
    private val resourceManager: ResourceManager,
    private val entryPoint: String,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler
) : BaseViewModel<TeldaRaWidgetState, PrireLixBenefitEvent>(TeldaRaWidgetState.Loading) {

    /**
     * Null until the load succeeds. In that case the toggle analytics fall back to false for both
     * flags.
     */
    private var entity: WidgetEntity? = null

    init {
        launchCoroutine(ExceptionConsumer2(3)) {
            val result = repository.saveBenefit()
            entity = result
            // A zero total selects the empty subtitle, and later sets hasContent to false. A
            // nonzero total gives the amount-and-month title.
            val localTitle = if (result.total.isZero()) {
                resourceManager.getString(R.string.teldara_widget_empty_subtitle)
            } else {
                // Uses the same title format and month lookup as the month details screen: the
                // month ordinal, zero-based, indexes teldara_months.
                resourceManager.getFormattedString(
                    R.string.teldara_month_details_title,
                    formatAmountDefault(null, result.total, 1, true),
                    resourceManager.getStringArray(R.array.teldara_months)[result.date.month.ordinal]
                )
            }
            updateState(LambdaDispatcher(20, localTitle, result))
            // hasContent is the inverse of the zero check used for the title, and flagStatus
            // passes the entity's counter through.
            amplitudeAnalyticsEventHandler.trackFlagChanged(
                entryPoint = entryPoint,
                flagStatus = result.counter,
                hasContent = !result.total.isZero()
            )
        }
    }

    override fun perform(viewEvent: PrireLixBenefitEvent) {
        handleEvent(viewEvent)
    }

    /**
     * The event value is never read, so every event type leads to the same state change, analytics
     * and navigation.
     */
    private fun handleEvent(viewEvent: PrireLixBenefitEvent) {
        (stateData as TeldaRaWidgetState.Content).run { stateData = copy(isLoading = false) }

        // hasContent is true only when an entity is loaded and its total is nonzero. With no
        // entity, the null result compared with false gives false.
        amplitudeAnalyticsEventHandler.trackToggle(
            entryPoint = entryPoint,
            flagStatus = entity?.counter ?: false,
            hasContent = entity?.total?.isZero() == false
        )

        // The category screen is opened with this view model's entryPoint and no screen product.
        router.openCategory(
            entryPoint = entryPoint,
            screenProduct = null
        )
    }
}
