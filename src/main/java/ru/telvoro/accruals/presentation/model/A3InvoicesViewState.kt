/*
 * Describes the invoices screen as header data, meaning title, subtitle, optional icon URL and a
 * tooltip flag, plus exactly one screen state, and is marked @Immutable for Compose.
 */
package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class A3InvoicesViewState(
    val titleParams: TitleParams,
    val screenState: ScreenState,
) : CoreViewState {
    data class TitleParams(
        val title: String,
        val subtitle: String,
        val iconUrl: String?,
        val isEditSubscriptionTooltipVisible: Boolean,
    )

    /**
     * Sealed, so the screen is in only one of Loading, Error, EmptyStatus or Content at a time.
     */
    sealed class ScreenState {
        data object Loading : ScreenState()

        data object Error : ScreenState()

        data class EmptyStatus(
            val emptyStatusTitle: String,
        ) : ScreenState()

        data class Content(
            val invoices: List<InvoiceModel>,
        ) : ScreenState() {
            /**
             * The amount is already text, so any formatting happens before this state is built.
             */
            data class InvoiceModel(
                val id: String,
                val title: String,
                val detail: String?,
                val amount: String,
                val position: Int,
            )
        }
    }
}
