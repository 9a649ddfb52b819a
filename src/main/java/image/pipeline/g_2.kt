@file:JvmName("g_2")

package image.pipeline

import android.graphics.Bitmap
import fa.a_2
import fa.i_2

/**
 * Converts the image of [result] to a [Bitmap] with a supported config and runs
 * each of the request's interceptors on it.
 */
suspend fun a(
    result  //тот результат
    : ExecuteResult,
    request: wa.g_2, //запрос загрузки
    options: wa.l_2, //опции
    eventListener: fa.f_2,
): ExecuteResult {
    // An empty list returns result untouched, with no bitmap conversion.
    val interceptors = i_2.d(request, wa.h_2.a) as List<*>

    if (interceptors.isEmpty()) {
        // Nothing needs the image as a bitmap.
        return result
    }

    val image = result.image

    // Skip any images that can't be or don't want to be sampled.
    if (image !is a_2 &&
        !(i_2.d(request, wa.h_2.d) as Boolean)
    ) {
        return result
    }

    val bitmap: Bitmap

    if (image is a_2) {
        // If the config isn't supported, copy the image into a new bitmap with a
        // compatible config.
        val requestedConfig = image.a.config ?: Bitmap.Config.ARGB_8888
        // The existing bitmap is reused only when its config is in coil3.util.e_2.a; otherwise the
        // image is drawn into a new bitmap.
        bitmap = if (requestedConfig in coil3.util.e_2.a) {
            image.a
        } else {
            sr.a_2.B(
                i_2.b(image, options.a.resources),
                i_2.e(options, wa.i_2.b) as Bitmap.Config,
                options.b,
                options.c,
                options.d == xa.c_2.INEXACT,
            )
        }
    } else {
        // Convert the current image into a new bitmap.
        bitmap = sr.a_2.B(
            i_2.b(image, options.a.resources),
            i_2.e(options, wa.i_2.b) as Bitmap.Config,
            options.b,
            options.c,
            options.d == xa.c_2.INEXACT,
        )
    }

    // Execute each of the interceptors that need the bitmap.
    for (index in 0 until interceptors.size) {
        // No entry can be run here: a non-null one fails the cast, a null one the call.
        if (interceptors[index] != null) throw ClassCastException()
        throw NullPointerException()
    }

    // Only the image changes; the sampled flag, data source and disk cache key carry over from
    // result.
    return ExecuteResult(
        image = a_2(bitmap),
        isSampled = result.isSampled,
        dataSource = result.dataSource,
        diskCacheKey = result.diskCacheKey
    )
}
