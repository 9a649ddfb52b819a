/*
 * Two private composables that both draw PlaceholderError with its default arguments, so they
 * render the same.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable

@Composable
private fun renderPlaceholderErrorDefault() {
  PlaceholderError()
}

@Composable
private fun renderPlaceholderErrorAlt() {
  PlaceholderError()
}
