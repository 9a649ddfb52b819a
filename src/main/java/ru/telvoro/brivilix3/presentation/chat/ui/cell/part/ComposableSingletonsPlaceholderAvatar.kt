/*
 * A single private composable that draws PlaceholderAvatar with no arguments.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable

@Composable
private fun renderPlaceholderAvatarPreview() {
  PlaceholderAvatar()
}
