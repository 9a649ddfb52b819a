package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

// Shows the loaded image, an error placeholder or a skeleton while loading.
internal val attachedImageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val state by painter.state.collectAsState()
    when (state) {
        is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
        is AsyncImagePainter.State.Error -> PlaceholderError()
        else -> PlaceholderSkeleton()
    }
}
