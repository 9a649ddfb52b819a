/*
 * Shows a banner for one loan application: at construction it picks the banner text, stores it as
 * the initial state and reports the impression with the application id. It then turns the user's
 * Continue or Skip into an analytics call followed by navigation. The text depends only on whether
 * the entity has a cooling period, so it stays fixed for the life of the view model.
 */
package app.signing.loan

import ru.telvoro.syridor.infrastructure.analytics.LoanApplicationBannerAnalyticsEventHandler
import ru.telvoro.syridor.presentation.model.LoanApplicationBannerEvent
import ru.telvoro.syridor.presentation.model.LoanApplicationBannerState
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import resources.ApprovedAppSigningIntIds
import signing.SyriDorStringIds

class LoanApplicationBannerViewModel(
    private val router: Router,
    private val analyticsEventHandler: LoanApplicationBannerAnalyticsEventHandler,
    private val loanAppEntity: LoanAppEntity,
    private val resourceManager: ResourceManager,
) : BaseViewModel() {

    /**
     * Runs once per instance, so the shown event is reported once per view model and not once per
     * render.
     */
    init {
        val loanAppBannerTextState = getLoanAppBannerTextState()
        setStateData(LoanApplicationBannerState(bodyText = loanAppBannerTextState))
        analyticsEventHandler.onBannerShown(loanApplicationId = loanAppEntity.id)
    }

    /**
     * A non-null cooling period is passed to formatStringRange along with the cooling-period
     * values resource, and that result fills the placeholder of the cooling-period text. A null
     * period falls back to the plain banner text with no arguments.
     */
    private fun getLoanAppBannerTextState(): String {
        val coolingPeriod = loanAppEntity.coolingPeriod
        return if (coolingPeriod != null) {
            resourceManager.getFormattedString(
                resId = SyriDorStringIds.syridor_loan_ao_confirmation_banner_text_cooling_period,
                resourceManager.formatStringRange(
                    coolingPeriod,
                    valuesResId = ApprovedAppSigningIntIds.syridor_cooling_period,
                    value = coolingPeriod,
                ),
            )
        } else {
            resourceManager.getString(
                resId = SyriDorStringIds.syridor_loan_ao_confirmation_banner_text,
            )
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast is unchecked: any event that is not a LoanApplicationBannerEvent throws
        // ClassCastException here.
        handleEvent(event as LoanApplicationBannerEvent)
    }

    private fun handleEvent(viewEvent: LoanApplicationBannerEvent) {
        when (viewEvent) {
            is LoanApplicationBannerEvent.Continue -> {
                // Analytics is sent before navigation, so the click is recorded even if routing
                // fails.
                analyticsEventHandler.onBannerClick()
                router.openMainScreen()
                router.openLoanApplication(
                    entity = loanAppEntity,
                    entryPoint = PersonalLoanEntryPoint.SIGNING_BANNER,
                )
            }

            is LoanApplicationBannerEvent.Skip -> {
                analyticsEventHandler.onBannerClose()
                router.openMainScreen()
            }
        }
    }
}
