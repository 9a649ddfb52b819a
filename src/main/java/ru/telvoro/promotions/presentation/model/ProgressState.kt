/*
 * Models the state of a promotion progress screen as either a data-free Error or a Success.
 * Success carries the titles, string resource ids, loading and completion flags, and two progress
 * tracks: a transaction count against a minimum, and a Float amount progress. Each track has its
 * own description and badge flag. The companion builds the starting Success shown while loading.
 */
package ru.telvoro.promotions.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import promotions.navigation.PromotionsStringResources
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface ProgressState : CoreViewState {

    /**
     * Holds no data, so every error renders identically.
     */
    data object Error : ProgressState

    @Immutable
    data class Success(
        val title: String,
        val subtitle: String,
        @StringRes val progressTitle: Int,
        @StringRes val progressSubtitle: Int,
        val isLoading: Boolean = false,
        val isCompleted: Boolean = false,
        val minProgressTransactions: Int,
        val completedNumberTransactions: Int,
        val transactionProgressDescription: String,
        val transactionProgressWithBadge: Boolean,
        val amountProgress: Float,
        val amountProgressDescription: String,
        val amountProgressWithBadge: Boolean
    ) : ProgressState

    companion object {
        /**
         * Returns a Success with isLoading true, in-progress string resources, zero counters and
         * progress, empty descriptions and no badges, so the given titles show before real data
         * arrives.
         */
        fun provideInitialSate(title: String, subtitle: String): Success = Success(
            title = title,
            subtitle = subtitle,
            progressTitle = PromotionsStringResources.promotions_progress_title_in_progress,
            progressSubtitle = PromotionsStringResources.promotions_progress_subtitle_in_progress,
            isLoading = true,
            isCompleted = false,
            minProgressTransactions = 0,
            completedNumberTransactions = 0,
            transactionProgressDescription = "",
            transactionProgressWithBadge = false,
            amountProgress = 0F,
            amountProgressDescription = "",
            amountProgressWithBadge = false
        )
    }

}
