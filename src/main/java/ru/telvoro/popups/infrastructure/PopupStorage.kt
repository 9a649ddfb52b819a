/*
 * Stores a nullable popup-shown flag, so null stays distinct from true and false.
 */
package ru.telvoro.popups.infrastructure

internal interface PopupStorage {
    fun isPopupShown(): Boolean?
    fun setPopupShown(value: Boolean?)
}
