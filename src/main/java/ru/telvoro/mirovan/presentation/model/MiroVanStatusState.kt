/*
 * Immutable view state for a status screen that combines a status block (icon, optional title and
 * subtitle, two display flags), optional continue-button text and a single action-button choice;
 * implementing CoreViewState ties it to the shared MVVM state type.
 */
package ru.telvoro.mirovan.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import loanrequest.LoanRequestStringIds
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class MiroVanStatusState(
    val status: Status,
    val buttonContinueText: String?,
    val actionButtonState: ActionButtonState,
) : CoreViewState {

    /**
     * Each variant fixes its own label resource through this constructor parameter; it is null for
     * None and can be null for OpenUrl, so readers must handle a missing label.
     */
    sealed class ActionButtonState(
        @StringRes val actionButtonStringRes: Int?,
    ) {
        data object None : ActionButtonState(null)

        data object OpenLoanShowcase : ActionButtonState(
            actionButtonStringRes = LoanRequestStringIds.mirovan_status_action_button_new_order,
        )

        data object SendMeNotification : ActionButtonState(
            actionButtonStringRes = LoanRequestStringIds.lrw_decline_for_restrictions_action_button_text,
        )

        /**
         * The id is passed straight up to actionButtonStringRes, so buttonStringRes and
         * actionButtonStringRes always hold the same value.
         */
        data class OpenUrl(
            val url: String,
            @StringRes val buttonStringRes: Int?,
        ) : ActionButtonState(
            actionButtonStringRes = buttonStringRes,
        )
    }

    @Immutable
    data class Status(
        @DrawableRes val iconRes: Int,
        val title: String?,
        val subtitle: String?,
        val isRemovable: Boolean,
        val isMonochrome: Boolean,
    )
}
