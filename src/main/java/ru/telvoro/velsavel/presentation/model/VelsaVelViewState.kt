/*
 * Models the screen's states: a loaded Content state with source and destination transfer lists,
 * two error variants that each carry a title, button text and icon, and a Skeleton placeholder.
 */
package ru.telvoro.velsavel.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity

@Immutable
internal sealed class VelsaVelViewState : CoreViewState {
    /**
     * Defaults to empty and only Content overrides it, so the error and Skeleton states always
     * report an empty title.
     */
    open val navBarTitle: String = ""

    @Immutable
    data class Content(
        override val navBarTitle: String,
        val source: List<TransferUnitModel>,
        val destination: List<TransferUnitModel>,
        val initSourcePosition: Int,
        val initDestinationPosition: Int,
        val sourceAccounts: List<TaldeTroAccountEntity> = emptyList(),
        val destinationAccounts: List<TaldeTroAccountEntity> = emptyList(),
        val buttonTitle: String,
        val buttonIsLoading: Boolean = false
    ) : VelsaVelViewState()

    /**
     * Has the same fields as Error but is a separate type, so callers can tell the no-accounts
     * case apart by type alone.
     */
    data class NoAccountsError(
        val title: String,
        val buttonTitle: String,
        @DrawableRes val iconRes: Int,
    ) : VelsaVelViewState()

    data class Error(
        val title: String,
        val buttonTitle: String,
        @DrawableRes val iconRes: Int,
    ) : VelsaVelViewState()

    data object Skeleton : VelsaVelViewState()
}
