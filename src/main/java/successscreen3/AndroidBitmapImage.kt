/*
 * Wraps an Android Bitmap as the BitmapImage used by the success screen.
 */
package successscreen3

import android.graphics.Bitmap
import ru.telvoro.successscreenv2.di.BitmapImage

data class AndroidBitmapImage(
    val bitmap: Bitmap,
) : BitmapImage
