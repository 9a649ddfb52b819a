/*
 * Two view states for bank recipient selection: loading, and a data state with no fields.
 */
package ru.telvoro.solmelin.presentation.model.bankrecipient

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
internal sealed interface SelectBankRecipientState : CoreViewState {

    object LoadingState : SelectBankRecipientState

    object DataState : SelectBankRecipientState

}
