/*
 * Describes the providers list as exactly one of four cases: loading, error, empty, or content
 * holding the operator items to display.
 */
package ru.telvoro.prideno.presentation.model.providers

import androidx.compose.runtime.Stable
import app.util2.ListFormatter
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem

@Stable
sealed interface ProvidersState {
    
    data object Loading : ProvidersState
    
    data object Error : ProvidersState
    
    data object Empty : ProvidersState
    
    data class Content(
        val providers: ListFormatter<UiOperatorItem.Operator>
    ) : ProvidersState
}
