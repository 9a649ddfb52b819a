/*
 * Models the picture drawn for a map point, as a drawable resource, a ready bitmap, or an Android
 * view.
 */
package ru.telvoro.locationmap.presentation.model

import android.graphics.Bitmap
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
sealed interface PointImage {
    /**
     * Drawable and bitmap variants share this sealed parent, apart from the view variant.
     */
    sealed class ResourceImage : PointImage {
        data class Drawable(@DrawableRes val resId: Int) : ResourceImage()
        data class BitmapImage(val bitmap: Bitmap) : ResourceImage()
    }

    data class ViewImage(val view: View) : PointImage
}
