/*
 * Backs the rounding replenishment settings screen. On creation it shows a skeleton, loads
 * rounding details for the target account and records a settings-view analytics event. The loaded
 * details are cached in roundingDetails. Each choice of rounding step or multiplier replaces that
 * cache with a copy and rebuilds the Content state from it in updateContent. Saving reads the same
 * cache, sends a save request through the interactor and closes the screen once it succeeds, and
 * load and save failures go to RoundingErrorConsumer.
 */
package meldalia.replenishment

import app.meldalia.mapper.RegularReplenishmentResources
import app.bridge5.MultiActionAdapter
import meldalia.MeldaliaStringRes
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentDetailsEntity
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentSaveRequestEntity
import ru.telvoro.meldalia.domain.interactor.ConfirmReplenishmentActivationInteractor
import ru.telvoro.meldalia.domain.interactor.RoundingReplenishmentInteractor
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentEvent
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentState
import ru.telvoro.meldalia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class RoundingReplenishmentViewModel(
    private val params: RoundingReplenishmentScreenParams,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val interactor: RoundingReplenishmentInteractor,
    private val stateMapper: RegularReplenishmentResources,
    private val analytics: MultiActionAdapter,
    private val confirmActivationInteractor: ConfirmReplenishmentActivationInteractor,
    private val useExampleAmount: Boolean
) : BaseViewModel() {

    /**
     * This stays null until the first load succeeds. Until then, step and multiplier clicks, save
     * and updateContent all do nothing.
     */
    private var roundingDetails: RoundingReplenishmentDetailsEntity? = null
    /**
     * Holds the Job of the load in progress, so a retry cancels an earlier load that is still
     * running.
     */
    internal var loadJob: Job? = null

    init {
        updateState(RoundingReplenishmentState.Skeleton(useExampleAmount))
        launchCoroutine(
            exceptionHandler = RoundingErrorConsumer(this, 1),
            block = { updateRoundingDetails() }
        )
        // The replenishment counts as new when the screen was opened without a replenishmentId.
        analytics.trackMeldaliaSettingsView(
            replenishmentType = ReplenishmentType.ROUNDING,
            isNewReplenishment = params.replenishmentId == null
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a RoundingReplenishmentEvent makes this cast throw
        // ClassCastException.
        event as RoundingReplenishmentEvent
        handleEvent(event)
    }

    private fun handleEvent(event: RoundingReplenishmentEvent) {
        when (event) {
            is RoundingReplenishmentEvent.RetryClick -> {
                // Retry repeats the init sequence: skeleton first, then a fresh load.
                updateState(RoundingReplenishmentState.Skeleton(useExampleAmount))
                launchCoroutine(
                    exceptionHandler = RoundingErrorConsumer(this, 1),
                    block = { updateRoundingDetails() }
                )
            }

            is RoundingReplenishmentEvent.OnRoundingStepClick -> {
                // The safe-call copy keeps roundingDetails null if details were never loaded.
                roundingDetails = roundingDetails?.copy(
                    selectedRoundingType = event.roundingType
                )
                updateContent()
            }

            RoundingReplenishmentEvent.BackClick -> router.closeScreen()
            RoundingReplenishmentEvent.OnSaveClick -> save(overrideQuestionShown = false)
            is RoundingReplenishmentEvent.OnMultiplierClick -> {
                roundingDetails = roundingDetails?.copy(selectedMultiplier = event.multiplier)
                updateContent()
            }
        }
    }

    internal fun save(overrideQuestionShown: Boolean) {
        // Save silently does nothing when details are missing or no rounding type is selected.
        val details = roundingDetails ?: return
        val selectedType = details.selectedRoundingType ?: return
        val selectedMultiplier = details.selectedMultiplier
        // The current state must be Content; if the screen is still in Skeleton, this cast throws
        // ClassCastException.
        stateData = (stateData as RoundingReplenishmentState.Content).copy(isLoading = true)

        val saveRequestEntity = RoundingReplenishmentSaveRequestEntity(
            replenishmentId = params.replenishmentId,
            toAccountId = params.targetAccountId,
            roundingType = selectedType,
            roundingMultiplier = selectedMultiplier,
            overrideQuestionShown = overrideQuestionShown
        )

        // The save event is tracked before the request runs, so it is recorded even if saving
        // fails.
        analytics.trackMeldaliaSave(
            replenishmentType = ReplenishmentType.ROUNDING
        )

        // getOrThrow rethrows a failed Result inside the coroutine, so the failure reaches
        // RoundingErrorConsumer. On success the screen has already been closed.
        launchCoroutine(
            exceptionHandler = RoundingErrorConsumer(this, 0),
            block = {
                interactor
                    .saveRounding(saveRequestEntity)
                    .onSuccess {
                        router.closeScreen()
                    }
                    .getOrThrow()
            }
        )
    }

    private suspend fun updateRoundingDetails() {
        // The previous load is cancelled before this coroutine's own job is recorded.
        loadJob?.cancel()
        loadJob = coroutineContext.job
        roundingDetails = interactor
            .getRoundingDetails(
                targetAccountId = params.targetAccountId,
                replenishmentId = params.replenishmentId
            ).getOrThrow()
        updateContent()
        // This is reached only when the load succeeds. If getOrThrow throws, loadJob keeps
        // pointing at this job until the next load cancels it.
        loadJob = null
    }

    private fun updateContent() {
        val details = roundingDetails ?: return
        // Inside this block resourceManager is the mapper's own resource manager
        val state: RoundingReplenishmentState.Content = with(stateMapper) {
            // With no available rounding types, the let is skipped and the state falls back to an
            // empty Content that carries only useExampleAmount.
            details.availableRoundingTypes.firstOrNull()?.let { firstRoundingType ->
                val rounding = details.availableRoundingTypes.find { it.type == details.selectedRoundingType }
                    ?: firstRoundingType
                // The type's name is read as the rounding step. A non-numeric name gives 0, which
                // later makes the example subtitle empty.
                val roundingAmount = rounding.name.toIntOrNull() ?: 0
                // Selected multipliers below 1 are treated as 1, both in the text and when marking
                // the selected chip.
                val multiplier = details.selectedMultiplier.coerceAtLeast(1)
                val info = rounding.infoTip
                val title = if (useExampleAmount) {
                    resourceManager.getFormattedString(
                        MeldaliaStringRes.meldalia_rounding_tip_title,
                        details.examplePurchaseAmount
                    )
                } else {
                    info?.title.orEmpty()
                }
                val subtitle = if (useExampleAmount) {
                    val purchaseAmount = details.examplePurchaseAmount
                    // Worked example: purchase 137 with step 10 gives remainder 7, additional 3
                    // and rounded amount 140. With multiplier 2, the with-multiplier text shows 6.
                    // A purchase of 140 leaves remainder 0, so the subtitle is empty.
                    val remainder = if (roundingAmount > 0) purchaseAmount % roundingAmount else 0
                    val additionalToRounding = if (roundingAmount > 0 && remainder != 0) {
                        roundingAmount - remainder
                    } else {
                        0
                    }
                    val roundedAmount = purchaseAmount + additionalToRounding
                    val additionalWithMultiplier = additionalToRounding * multiplier
                    if (additionalToRounding > 0) {
                        if (multiplier > 1) {
                            resourceManager.getFormattedString(
                                MeldaliaStringRes.meldalia_rounding_tip_subtitle_with_multiplier,
                                roundedAmount,
                                additionalToRounding,
                                multiplier,
                                additionalWithMultiplier
                            )
                        } else {
                            resourceManager.getFormattedString(
                                MeldaliaStringRes.meldalia_rounding_tip_subtitle_default,
                                roundedAmount,
                                additionalToRounding
                            )
                        }
                    } else {
                        ""
                    }
                } else {
                    info?.subtitle.orEmpty()
                }

                // Steps are marked selected against the resolved rounding rather than the raw
                // selection, so the fallback first type appears selected.
                RoundingReplenishmentState.Content(
                    roundingAmountSteps = details.availableRoundingTypes.map { type ->
                        RoundingReplenishmentState.Content.RoundingAmountStepModel(
                            roundingType = type.type,
                            roundingAmountName = type.name,
                            isSelected = rounding.type == type.type
                        )
                    },
                    multipliers = details.availableMultipliers.map { multiplierValue ->
                        RoundingReplenishmentState.Content.MultiplierModel(
                            multiplier = multiplierValue,
                            name = resourceManager.getFormattedString(
                                MeldaliaStringRes.meldalia_rounding_multiplier_chip_title,
                                multiplierValue
                            ),
                            isSelected = multiplier == multiplierValue
                        )
                    },
                    isBtnLoading = false,
                    useExampleAmount = useExampleAmount,
                    roundingTipTitle = title,
                    roundingTipSubtitle = subtitle
                )
            } ?: RoundingReplenishmentState.Content(
                useExampleAmount = useExampleAmount
            )
        }
        // The Content state rebuilt from the cached details replaces whatever the screen showed
        // before.
        updateState(newState = state)
    }

}
