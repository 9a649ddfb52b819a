/*
 * Shows a customer's progress toward a promotion prize as an amount and a transaction count
 * measured against their minimums. On construction it collects the interactor's flow in
 * viewModelScope, caches each emitted ActionCustomerProgress and renders it through showProgress.
 * It also tracks a success event when the prize has a code. perform either sends clicks to the
 * router or re-renders state: BackClick redraws the cached progress, or the initial state if none
 * has arrived yet. prize.winText and prize.winConditions must be non-null, since construction and
 * every render require them.
 */
package promotions.presentation.bonus

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import promotions.navigation.PromotionsStringResources
import resource.holder.ResourceManagerHolder
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.promotions.domain.entity.ActionCustomerProgress
import ru.telvoro.promotions.domain.entity.PrizeEntity
import ru.telvoro.promotions.domain.interactor.PromotionsInteractor
import ru.telvoro.promotions.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.promotions.presentation.model.ProgressEvent
import ru.telvoro.promotions.presentation.model.ProgressState
import ru.telvoro.promotions.presentation.navigation.Router
import ru.telvoro.uiext.formatAmount

class PromotionsProgressViewModel(
    private val promotionsInteractor: PromotionsInteractor,
    private val resourceManager: ResourceManager,
    private val router: Router,
    internal val analyticsEventHandler: AmplitudeAnalyticsEventHandler,
    private val mapper: ResourceManagerHolder,
    internal val prize: PrizeEntity,
    internal val promotionId: String?
) : BaseViewModel<ProgressState, ProgressEvent>(
    ProgressState.provideInitialSate(
        requireNotNull(prize.winText),
        requireNotNull(prize.winConditions)
    )
) {

    /**
     * Holds the last progress from the flow and stays null until the first emission; BackClick
     * uses it to choose its fallback.
     */
    internal var customerProgress: ActionCustomerProgress? = null

    init {
        // The collection lives as long as viewModelScope, so each later emission re-renders the
        // screen until the view model is cleared.
        promotionsInteractor.getFlow()
            .onEach { actionCustomerProgress ->
                customerProgress = actionCustomerProgress
                showProgress(actionCustomerProgress)
            }
            .launchIn(viewModelScope)

        val prizeCode = prize.prizeCode
        // Success analytics fire once per instance, at construction, and only when the prize has a
        // code; promotionId may be null.
        if (prizeCode != null) {
            analyticsEventHandler.trackSuccess(
                prizeCode,
                promotionId
            )
        }
    }

    override fun perform(viewEvent: ProgressEvent) {
        when (viewEvent) {
            is ProgressEvent.MoreClick -> {
                val pdfLink = prize.pdfLink
                // Without a PDF link, the error is tracked and the screen switches to
                // ProgressState.Error.
                if (pdfLink != null) router.openExternalLink(
                    pdfLink,
                    resourceManager.getString(PromotionsStringResources.promotions_pdf_title)
                )
                else {
                    analyticsEventHandler.trackError(
                        AmplitudeAnalyticsEventHandler.ErrorReason.PDF_FILE_NOT_LOADED,
                        promotionId
                    )
                    updateState(ProgressState.Error)
                }
            }

            is ProgressEvent.FaqClick -> router.navigateToTab(requireNotNull(prize.visualType))
            is ProgressEvent.GoToMainScreen -> router.goBack()
            is ProgressEvent.BackClick -> {
                // A local copy is needed because a mutable property cannot be smart-cast after the
                // null check.
                val progress = customerProgress
                if (progress != null) {
                    showProgress(progress)
                } else {
                    updateState(
                        ProgressState.provideInitialSate(
                            requireNotNull(prize.winText),
                            requireNotNull(prize.winConditions)
                        )
                    )
                }
            }

        }
    }

    internal fun showProgress(progress: ActionCustomerProgress) {
        // Both texts are required again on each render, so a prize that lacks either one throws
        // IllegalArgumentException here.
        val winText = requireNotNull(prize.winText)
        val winConditions = requireNotNull(prize.winConditions)
        val resources = mapper.resourceManager

        // Completed once both the amount and the number of transactions (including held ones) reach the minimum
        val isCompleted =
            progress.completedAmount + progress.holdAmount >= progress.minAmount &&
                progress.completedTransactions + progress.holdTransactions >= progress.minTransactions
        // Held amounts count toward progress just as completed ones do.
        val currentAmount = (progress.completedAmount + progress.holdAmount).toLong()
        // Example: 700 completed plus 300 held gives 1000 against a minAmount of 2000, which
        // yields 0.5. The value is not capped, so overshooting gives more than 1. A minAmount of 0
        // gives Infinity, or NaN if the current amount is also 0.
        val amountProgress = currentAmount.toFloat() / progress.minAmount
        val currentTransactions = progress.completedTransactions + progress.holdTransactions

        // Once completed, the prize's winConditions subtitle is replaced by a fixed completed
        // string.
        val subtitle = if (isCompleted) {
            resources.getString(PromotionsStringResources.promotions_success_subtitle_completed)
        } else {
            winConditions
        }
        val titleRes = if (isCompleted) {
            PromotionsStringResources.promotions_progress_title_completed
        } else {
            PromotionsStringResources.promotions_progress_title_in_progress
        }
        val subtitleRes = if (isCompleted) {
            PromotionsStringResources.promotions_progress_subtitle_completed
        } else {
            PromotionsStringResources.promotions_progress_subtitle_in_progress
        }
        // Shows the current and minimum counts with held transactions included, for example 3 of
        // 5.
        val transactionsDescription = resources.getFormattedString(
            PromotionsStringResources.promotions_progress_transaction_description,
            currentTransactions,
            progress.minTransactions
        )
        // Each target's met flag is computed on its own, so one can be true while isCompleted is
        // still false.
        val transactionsCompleted = currentTransactions >= progress.minTransactions
        val amountDescription = resources.getFormattedString(
            PromotionsStringResources.promotions_progress_amount_description,
            formatAmount(currentAmount),
            formatAmount(progress.minAmount)
        )

        // Counts are narrowed with toInt for the state. The last flag comes from amountProgress,
        // so 1000 of 1000 gives 1.0 and marks the amount target as reached.
        updateState(
            ProgressState.Success(
                winText,
                subtitle,
                titleRes,
                subtitleRes,
                false,
                isCompleted,
                progress.minTransactions.toInt(),
                currentTransactions.toInt(),
                transactionsDescription,
                transactionsCompleted,
                amountProgress,
                amountDescription,
                amountProgress >= 1.0f
            )
        )
    }
}
