/*
 * Sealed CoreViewEvent set of data-free objects covering URI loading overrides, going back, a
 * WebView HTTP error, and two error-state buttons.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface IxberixEvent : CoreViewEvent {
    data object HandleURILoadingOverriding : IxberixEvent
    data object GoBack : IxberixEvent
    data object WebViewHttpError : IxberixEvent
    data object OnErrorPrimaryBtnClicked : IxberixEvent
    data object OnErrorSecondaryBtnClicked : IxberixEvent
}
