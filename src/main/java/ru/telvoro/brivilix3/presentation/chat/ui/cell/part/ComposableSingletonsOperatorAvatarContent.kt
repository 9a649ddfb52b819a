/*
 * Picks what an async-loaded operator avatar shows by reading the painter's load state from the
 * given subcomposition scope.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

@Composable
private fun renderOperatorAvatarContent(scope: SubcomposeAsyncImageScope) {
  // Collecting the state flow recomposes this block on each state change, so the skeleton is
  // replaced once loading ends.
  val state by scope.painter.state.collectAsState()
  // Loaded image, placeholder avatar on error, skeleton while nothing is loaded yet
  when (state) {
    is AsyncImagePainter.State.Success -> scope.SubcomposeAsyncImageContent()
    is AsyncImagePainter.State.Error -> PlaceholderAvatar()
    else -> PlaceholderSkeleton()
  }
}
