/*
 * Exposes a reference to AccountDetailsState's tabSelectedData property, which works as a getter
 * on any state.
 */
package app.accountdetails

import ru.telvoro.brimemex.presentation.model.AccountDetailsState

internal object TabSelectedDataProperty {
    val instance = AccountDetailsState::tabSelectedData
}
