/*
 * Three singleton user actions the screen sends; sealed, so handlers can match them exhaustively.
 */
package ru.telvoro.sydetia.presentation.model.importantconsider

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ImportantConsiderEvent : CoreViewEvent {
    data object SaveAccountClick : ImportantConsiderEvent
    data object CloseAccountClick : ImportantConsiderEvent
    data object BackClick : ImportantConsiderEvent
}
