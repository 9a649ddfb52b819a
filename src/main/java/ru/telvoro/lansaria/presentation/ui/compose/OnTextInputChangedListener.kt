/*
 * Declares a @Stable single-method callback that receives the current input text.
 */
package ru.telvoro.lansaria.presentation.ui.compose

import androidx.compose.runtime.Stable

@Stable
fun interface OnTextInputChangedListener {

    fun onTextChanged(text: String)
}
