/*
 * Image load outcome: Loading, Loaded with an ImageBitmap, or Error. The class is sealed, so when
 * checks over it can be exhaustive.
 */
package ru.telvoro.brivilix3.presentation.chats.ui.part

import androidx.compose.ui.graphics.ImageBitmap

internal sealed class ImageState {
    data object Loading : ImageState()
    data class Loaded(val bitmap: ImageBitmap) : ImageState()
    data object Error : ImageState()
}
