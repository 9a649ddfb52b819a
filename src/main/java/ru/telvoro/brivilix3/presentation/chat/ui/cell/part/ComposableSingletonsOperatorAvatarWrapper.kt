/*
 * Private composables for the operator avatar pieces: an empty body, the wrapper around a
 * placeholder avatar, the placeholder alone, and the wrapper on a surface-coloured background.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import theme.ColorTokens

@Composable
private fun renderEmptyOperatorAvatar() {
}

@Composable
private fun renderOperatorAvatarWrapper() {
  OperatorAvatarWrapper(content = { PlaceholderAvatar() })
}

@Composable
private fun renderPlaceholderOperatorAvatar() {
  PlaceholderAvatar()
}

@Composable
private fun renderOperatorAvatarStyled() {
  Surface(color = ColorTokens.surfaceColor) {
    OperatorAvatarWrapper(content = { PlaceholderAvatar() })
  }
}
