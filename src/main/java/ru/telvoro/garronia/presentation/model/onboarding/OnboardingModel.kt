/*
 * Describes one onboarding screen: a title resource, optional operation details, icon bullets, and
 * a required primary button plus an optional secondary one, whose actions return as
 * ActionButtonClick events.
 */
package ru.telvoro.garronia.presentation.model.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import garronia.res.GarroNiaStrings

@Immutable
data class OnboardingModel(
    @StringRes val titleRes: Int,
    val fraudOperation: FraudOperationModel? = null,
    val bullets: List<BulletModel>,
    val primaryButton: ButtonModel,
    val secondaryButton: ButtonModel? = null,
) {
    @Immutable
    data class ButtonModel(
        @StringRes val textRes: Int = GarroNiaStrings.garronia_onboarding_btn_title,
        val action: ButtonAction,
        val isLoading: Boolean = false
    )

    enum class ButtonAction {
        CALL_TO_BANK_IN_APP,
        CALL_TO_BANK_IN_SYSTEM,
        CHECK_OPERATIONS,
        APPROVE_SINGLE_OPERATION,
        DISAPPROVE_SINGLE_OPERATION
    }

    @Immutable
    data class BulletModel(
        @DrawableRes val iconRes: Int,
        val text: String
    )
}
