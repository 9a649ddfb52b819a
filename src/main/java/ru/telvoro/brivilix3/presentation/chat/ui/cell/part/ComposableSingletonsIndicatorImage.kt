/*
 * Private composables that draw IndicatorImage switched off and on, with each of the two states
 * appearing in two functions.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable

@Composable
private fun renderIndicatorImageOff() {
  IndicatorImage(false)
}

@Composable
private fun renderIndicatorImageOn() {
  IndicatorImage(true)
}

@Composable
private fun renderIndicatorImageOnVariant() {
  IndicatorImage(true)
}

@Composable
private fun renderIndicatorImageOffVariant() {
  IndicatorImage(false)
}
