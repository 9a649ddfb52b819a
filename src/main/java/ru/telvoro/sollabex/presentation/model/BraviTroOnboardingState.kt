/*
 * Models the onboarding screen's four states: full-screen loading, a business error, a
 * resource-built error with optional retry, or content.
 */
package ru.telvoro.sollabex.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel

@Stable
sealed class BraviTroOnboardingState : CoreViewState {

    data object FullScreenLoading : BraviTroOnboardingState()

    @Immutable
    data class BusinessErrorState(val businessErrorModel: BraviTroBusinessErrorModel) : BraviTroOnboardingState()

    /**
     * Built from Android resource ids. The retry control stays hidden and message stays null
     * unless set.
     */
    @Immutable
    data class ErrorState(
        @DrawableRes val iconResId: Int,
        @ColorRes val iconContentColorResId: Int,
        @ColorRes val iconBackgroundColorResId: Int,
        @StringRes val titleResId: Int,
        val isTryAgainVisible: Boolean = false,
        val message: String? = null,
    ) : BraviTroOnboardingState()

    /**
     * isLoading keeps content on screen during a request, unlike FullScreenLoading.
     */
    @Immutable
    data class Content(
        val isLoading: Boolean = false,
    ) : BraviTroOnboardingState()
}
