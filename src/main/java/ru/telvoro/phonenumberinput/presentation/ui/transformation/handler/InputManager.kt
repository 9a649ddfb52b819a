/*
 * Runs typed text through either a filter or a mask, each returning an InputResult, and exposes
 * the resulting text, raw value, cursor and validity.
 */
package ru.telvoro.phonenumberinput.presentation.ui.transformation.handler

import app.phonecode.InputResult

interface InputManager {
    fun applyFilter(text: String): InputResult
    fun applyMask(text: String): InputResult
    fun getText(): String?
    fun clearInput()
    fun getRawValue(): String
    fun getCursorPosition(): Int
    fun isValid(): Boolean
}
