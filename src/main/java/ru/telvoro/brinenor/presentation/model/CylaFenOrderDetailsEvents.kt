/*
 * Two singleton view events, Back and Retry, in a sealed class so that a when over them stays
 * exhaustive.
 */
package ru.telvoro.brinenor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CylaFenOrderDetailsEvents : CoreViewEvent {

  data object Back : CylaFenOrderDetailsEvents()

  data object Retry : CylaFenOrderDetailsEvents()

}
