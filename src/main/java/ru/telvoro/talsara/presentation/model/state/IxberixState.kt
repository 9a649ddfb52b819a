/*
 * Lists the screen states for handling an Ixberix URI: processing it, loading, showing a page by
 * URL in a web view, or an error.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface IxberixState : CoreViewState {

    data object ProcessIxberixUri : IxberixState

    data object Loading : IxberixState

    data class WebView(val url: String) : IxberixState

    /**
     * Carries one Type value naming which of six error kinds occurred.
     */
    data class Error(val type: Type) : IxberixState {

        enum class Type {

            ACCESS_DENIED,

            UNAVAILABLE,

            UNKNOWN_ERROR,

            LOADING_FAILED,

            ACCOUNT_NOT_CONFIRMED,

            PASSPORT_NOT_CONFIRMED,
        }
    }
}
