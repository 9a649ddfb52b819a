/*
 * Single no-argument call that shows a popup and returns nothing.
 */
package ru.telvoro.sso

interface PopupActions {
    fun showPopup()
}
