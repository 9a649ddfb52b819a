/*
 * Runs the coverage-and-price selection screen. On creation and on retry it shows a skeleton and
 * starts a coroutine with an error handler, and later events work on the Content state. Choosing a
 * coverage resets every payment setting to its first tariff and looks up the matching conditions.
 * Choosing a tariff changes only the setting for the selected coverage, and continuing opens a
 * link for the chosen tariff or shows an error. coverageEntity must be set before a coverage is
 * selected, and termsConditions, filled on selection, feeds the terms info screen.
 */
package app.mbb.purchase

import app.bridge6.EventBridge
import app.connection.StringUtils
import app.coroutines.MultiCaseSuspendLambda
import cyravex.viewmodel.ConsumerErrorHandler
import ru.lorbevo.mapper.MbbCoverageConditionsMapper
import ru.telvoro.businessmodel.alrelio.entity.ConditionsEntity
import ru.telvoro.businessmodel.alrelio.ext.allWidgetsOrEmpty
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.lorbevo.AmplitudeActions
import ru.telvoro.lorbevo.domain.entity.MbbCoverageEntity
import ru.telvoro.lorbevo.domain.repo.LorbeVoRepository
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageEvent
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageViewState
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.navigation.Router

public class CoverageViewModel(
    val entryPoint: String,
    val repository: LorbeVoRepository,
    val mapper: MbbCoverageConditionsMapper,
    val router: Router,
    val analyticsEventHandler: EventBridge
) : BaseViewModel<MbbCoverageViewState, MbbCoverageEvent>()
{

    /**
     * Read with requireNotNull when a coverage is chosen, so selecting a coverage throws while
     * this is still null.
     */
    var coverageEntity: MbbCoverageEntity? = null
    var termsConditions: ConditionsEntity? = null
    /**
     * One-shot flags: each customisation analytics click is sent at most once per view model
     * instance.
     */
    var choosePriceSent = false
    var choosePaymentFrequencySent = false

    init
    {
        (analyticsEventHandler.actions as AmplitudeActions).sendEvent(
            "MNT_New_Insurance_Choose_Price",
            mapOf("entry_point" to entryPoint, "type" to "MBB"),
        )

        updateState(MbbCoverageViewState.Skeleton)

        launchCoroutine(
            handler = ConsumerErrorHandler(this, 19),
            block = MultiCaseSuspendLambda(this, null, 12)
        )
    }

    public fun handleEvent(viewEvent: MbbCoverageEvent)
    {
        when(viewEvent)
        {
            MbbCoverageEvent.BackClicked -> router.goBack()
            MbbCoverageEvent.RetryClicked -> {
                updateState(MbbCoverageViewState.Skeleton)

                launchCoroutine(
                    handler = ConsumerErrorHandler(this, 19),
                    block = MultiCaseSuspendLambda(this, null, 12)
                )
            }
            MbbCoverageEvent.ContinueClicked -> {
                // Assumes the screen currently shows Content; the cast throws in the Skeleton or
                // Error state.
                val currentState = getStateData() as MbbCoverageViewState.Content
                // Trace: with selectedCoverage A and settings for A and B, the A setting is taken,
                // then its term whose tariffId equals selectedTariffId; that tariffId is what the
                // link receives.
                val currentPaymentSettings = currentState.paymentSettings.firstOrNull {
                    it.coverage == currentState.selectedCoverage
                }
                val currentTerm = currentPaymentSettings?.let { paymentSettings ->
                    paymentSettings.terms.firstOrNull {
                        it.tariffId == paymentSettings.selectedTariffId
                    }
                }

                // A missing setting, a missing matching term, or a null or empty tariffId all end
                // in the Error state instead of navigation.
                if (StringUtils.isNotNullOrEmpty(currentTerm?.tariffId)) {
                    router.openLink(entryPoint, requireNotNull(currentTerm?.tariffId))
                } else {
                    updateState(MbbCoverageViewState.Error)
                }
            }
            is MbbCoverageEvent.CoverageSelected -> {
                val currentState = getStateData() as MbbCoverageViewState.Content

                setStateData(
                    currentState.copy(
                        selectedCoverage = viewEvent.coverage,
                        paymentSettings = currentState.paymentSettings.map {
                            // first() throws if a setting has no terms. Every setting goes back to
                            // its first tariff, not only the setting for the chosen coverage.
                            it.copy(selectedTariffId = it.terms.first().tariffId)
                        },
                    ),
                )

                termsConditions = mapper.findConditions(from = requireNotNull(coverageEntity), coverageCode = viewEvent.coverage)

                if(!choosePriceSent)
                {
                    analyticsEventHandler.sendInsuranceCustomizeClick(entryPoint, "choose_price")
                    choosePriceSent = true
                }
            }
            is MbbCoverageEvent.TariffSelected -> {
                val currentState = getStateData() as MbbCoverageViewState.Content
                setStateData(
                    currentState.copy(
                        paymentSettings = currentState.paymentSettings.map {
                            // Settings of the other coverages keep their own selected tariff.
                            if (it.coverage == currentState.selectedCoverage) {
                                it.copy(selectedTariffId = viewEvent.tariffId)
                            } else {
                                it
                            }
                        }
                    )
                )

                if(!choosePaymentFrequencySent)
                {
                    analyticsEventHandler.sendInsuranceCustomizeClick(entryPoint, "choose_payment_frequency")
                    choosePaymentFrequencySent = true
                }
            }
            is MbbCoverageEvent.TermsInfoClicked -> {
                // Nothing happens until a coverage has been selected and its conditions found.
                val conditions = termsConditions ?: return
                router.openJalveFen(
                    MbbJalveFenScreenParams(
                        header = conditions.header,
                        subheader = conditions.subheader,
                        widgets = conditions.allWidgetsOrEmpty(),
                    ),
                )
            }
        }
    }

    public override fun perform(event: MbbCoverageEvent)
    {
        handleEvent(event)
    }
}
