/*
 * Models the purchase screen as a closed set of states: a loading skeleton, filled content with
 * one account, or an error that carries an event as its action.
 */
package ru.telvoro.lorbevo.presentation.model.purchase

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Marks every state as unchanging after construction, so Compose may skip recomposing when an
 * equal state arrives.
 */
@Immutable
sealed interface MbbPurchaseViewState : CoreViewState {
    data object Skeleton : MbbPurchaseViewState

    /**
     * Holds display-ready strings and drawable resource ids; buttonIsLoading defaults to false.
     */
    data class Content(
        val title: String,
        val accountsTitle: String,
        val startDateTitle: String,
        val startDate: String,
        val startDateSubtitle: String?,
        @DrawableRes val startDateEndIconRes: Int,
        @DrawableRes val accountsIconRes: Int,
        @DrawableRes val accountsEndIconRes: Int?,
        val buttonText: String,
        val purchaseStatementMessage: String,
        val purchaseStatementLink: String,
        val purchaseStatementUrl: String,
        val buttonIsLoading: Boolean = false,
        val account: PurchaseAccount
    ) : MbbPurchaseViewState {

        @Immutable
        data class PurchaseAccount(
            val accountNumber: String,
            val title: String,
            val subtitle: String
        )
    }

    /**
     * Every field has a default, so Error() alone yields null texts and a new RetryClicked action.
     */
    data class Error(
        val description: String? = null,
        val buttonText: String? = null,
        val action: MbbPurchaseEvent = MbbPurchaseEvent.RetryClicked()
    ) : MbbPurchaseViewState
}
