/*
 * Keeps the last bitmap passed to setBitmap. Others can read it but can change it only through
 * that method.
 */
package successscreen3

import ru.telvoro.successscreenv2.di.PreviousScreenBitmapHolder

internal class PreviousScreenBitmapStore : PreviousScreenBitmapHolder {
    var bitmap: AndroidBitmapImage? = null
        private set

    override fun setBitmap(bitmap: AndroidBitmapImage) {
        this.bitmap = bitmap
    }
}
