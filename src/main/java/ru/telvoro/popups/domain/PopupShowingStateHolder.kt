/*
 * Stores a PopupState through setState, returns it or null from getState, and exposes visibility
 * and events.
 */
package ru.telvoro.popups.domain

import app.flow.Flow2
import app.flow.Flow3
import app.popup.PopupState

interface PopupShowingStateHolder {
    fun getVisibility(): Flow2<*>
    fun getEvents(): Flow3<*>
    fun setState(state: PopupState)
    fun getState(): PopupState?
}
