/*
 * Main page events: an accept click that carries the clicked View, and a signal that the view was
 * destroyed.
 */
package ru.telvoro.eltavo.presentation.model

import android.view.View

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class MainPageEvent : CoreViewEvent {

    data class AcceptMainPageClickEvent(val view: View) : MainPageEvent()

    object OnDestroyViewEvent : MainPageEvent()

}
