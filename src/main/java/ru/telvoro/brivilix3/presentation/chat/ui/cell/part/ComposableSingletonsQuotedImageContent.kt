/*
 * Keeps one image-content lambda, which passes its SubcomposeAsyncImageScope receiver to a
 * function that decides what to draw.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

// Composable-лямбды, хранимые как синглтоны

internal val lambda_1_subcomposeImageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    subcomposeImageContent(this)
}

@Composable
private fun subcomposeImageContent(scope: SubcomposeAsyncImageScope) {

    // collectAsState subscribes to the painter's state flow, so each state change triggers
    // recomposition and a new pick below.
    val painterState by scope.painter.state.collectAsState()

    // Success draws the loaded image and Error draws the error placeholder; every other state,
    // such as loading or empty, falls to the skeleton placeholder.
    when (painterState) {
        is AsyncImagePainter.State.Success -> scope.SubcomposeAsyncImageContent()
        is AsyncImagePainter.State.Error -> PlaceholderError()
        else -> PlaceholderSkeleton()
    }
}
